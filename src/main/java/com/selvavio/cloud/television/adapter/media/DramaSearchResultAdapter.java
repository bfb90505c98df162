/*
 * Binds short-drama search hits into horizontal cards; bindView fills each row from its DJXDrama
 * and the keyword field, and the card's tap goes straight to XjDramaDetailActivity.
 */
package com.selvavio.cloud.television.adapter.media;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.drama.XjDramaDetailActivity;
import com.selvavio.cloud.television.databinding.ItemDramaHorizontalBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Short dramas in a row: cover and title. A tap opens the drama's detail. */
public class DramaSearchResultAdapter extends BaseBindingAdapter<DJXDrama, ItemDramaHorizontalBinding> {
    /**
     * Read only at bind time: rows already bound keep the highlight computed then, and a null
     * keyword shows plain titles.
     */
    public volatile String mKeyword;

    public DramaSearchResultAdapter(List<DJXDrama> data) {
        super(R.layout.item_drama_horizontal, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, DJXDrama item, ItemDramaHorizontalBinding binding, int position) {
        GlideUtil.displayImage(binding.ivDramaCover, item.coverImage);
        binding.tvDramaTitle.setText(VideoHintAdapter.light(item.title, mKeyword));
        // Set again on every bind so a recycled row opens the drama it now shows, not an earlier
        // one.
        binding.getRoot().setOnClickListener(v -> XjDramaDetailActivity.start(v.getContext(), item.id, item.index, 0L));
    }
}
