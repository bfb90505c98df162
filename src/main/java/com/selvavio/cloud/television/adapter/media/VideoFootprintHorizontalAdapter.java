/*
 * Binds videos into a horizontal preview row with the same steps as
 * VideoCollectionHorizontalAdapter but its own footprint layout: bean binding, then poster, then
 * tap to UserModel.startMediaDetailActivity.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemMediaFootprintBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Mine tab preview row; a tap opens the video. */
public class VideoFootprintHorizontalAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemMediaFootprintBinding> {
    public VideoFootprintHorizontalAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_media_footprint, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemMediaFootprintBinding binding, int position) {
        binding.setBean(item);
        // Forces the bean's bindings to apply immediately, so recycled rows update before they are
        // drawn.
        binding.executePendingBindings();
        GlideUtil.displayImage(binding.ivMediaPoster, item.getPosterUrl());
        // Reset per bind so the listener targets the video currently in this row.
        binding.getRoot().setOnClickListener(v -> UserModel.startMediaDetailActivity(v.getContext(), item));
    }
}
