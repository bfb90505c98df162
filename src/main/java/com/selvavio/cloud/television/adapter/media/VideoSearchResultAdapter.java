/*
 * Binds video search hits into horizontal rows: poster, title highlighted by
 * VideoHintAdapter.light with the keyword field, and a tap routed through
 * UserModel.startMediaDetailActivity with the row's Context.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemMediaHorizontalBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Video search results in a row: poster and title. A tap opens the video as UserModel.startMediaDetailActivity decides. */
public class VideoSearchResultAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemMediaHorizontalBinding> {
    /**
     * Read at each bind; null or empty leaves titles plain, and rows already bound keep the old
     * highlight.
     */
    public volatile String mKeyword;

    public VideoSearchResultAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_media_horizontal, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemMediaHorizontalBinding binding, int position) {
        GlideUtil.displayImage(binding.ivMediaPoster, item.getPosterUrl());
        binding.tvMediaTitle.setText(VideoHintAdapter.light(item.getTitle(), mKeyword));
        // Replaced on every bind so a recycled row opens the video it now holds.
        binding.getRoot().setOnClickListener(v -> UserModel.startMediaDetailActivity(v.getContext(), item));
    }
}
