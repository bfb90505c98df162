/*
 * Binds videos into a horizontal preview row through the layout's bean variable, plus a poster
 * loaded in code; a tap opens the video through UserModel.startMediaDetailActivity.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemMediaCollectionBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Mine tab preview row; a tap opens the video. */
public class VideoCollectionHorizontalAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemMediaCollectionBinding> {
    public VideoCollectionHorizontalAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_media_collection, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemMediaCollectionBinding binding, int position) {
        binding.setBean(item);
        // Runs the pending binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous bean's text while scrolling.
        binding.executePendingBindings();
        // The poster is loaded here, apart from the bean binding.
        GlideUtil.displayImage(binding.ivMediaPoster, item.getPosterUrl());
        binding.getRoot().setOnClickListener(v -> UserModel.startMediaDetailActivity(v.getContext(), item));
    }
}
