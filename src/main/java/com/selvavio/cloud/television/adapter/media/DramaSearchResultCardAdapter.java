/*
 * Binds short-drama search hits as full-width rows, like DramaSearchResultAdapter plus an episode
 * line; each row is filled from its DJXDrama and the keyword field.
 */
package com.selvavio.cloud.television.adapter.media;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.drama.XjDramaDetailActivity;
import com.selvavio.cloud.television.databinding.ItemSingleDramaBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Short drama rows: cover, title, episodes and description. A tap opens the drama's detail. */
public class DramaSearchResultCardAdapter extends BaseBindingAdapter<DJXDrama, ItemSingleDramaBinding> {
    public volatile String mKeyword;

    public DramaSearchResultCardAdapter(List<DJXDrama> data) {
        super(R.layout.item_single_drama, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, DJXDrama item, ItemSingleDramaBinding binding, int position) {
        GlideUtil.displayImage(binding.ivDramaCover, item.coverImage);
        binding.tvDramaTitle.setText(VideoHintAdapter.light(item.title, mKeyword));
        // Episode count and description in one line, e.g. total 80 and desc "X" give "共80集 X"; a
        // null desc appears as the text null.
        binding.tvDramaDesc.setText("共" + item.total + "集 " + item.desc);
        // Replaced on each bind so the listener matches the drama the row currently holds.
        binding.getRoot().setOnClickListener(v -> XjDramaDetailActivity.start(v.getContext(), item.id, item.index, 0L));
    }
}
