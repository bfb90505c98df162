/*
 * Binds videos into grid cards from AppVideosRespVO; the title is highlighted by
 * VideoHintAdapter.light with the keyword field, and taps go through
 * UserModel.startMediaDetailActivity with the row's Context.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemMediaGridBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Video grid card: poster and title. A tap opens the video as UserModel.startMediaDetailActivity decides. */
public class VideoCardAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemMediaGridBinding> {
    /**
     * Null or empty keeps titles plain; a change reaches only rows bound after it.
     */
    public volatile String mKeyword;

    public VideoCardAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_media_grid, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemMediaGridBinding binding, int position) {
        GlideUtil.displayImage(binding.ivMediaPoster, item.getPosterUrl());
        binding.tvMediaTitle.setText(VideoHintAdapter.light(item.getTitle(), mKeyword));
        // Reset each bind so the recycled card opens its current video.
        binding.getRoot().setOnClickListener(v -> UserModel.startMediaDetailActivity(v.getContext(), item));
    }
}
