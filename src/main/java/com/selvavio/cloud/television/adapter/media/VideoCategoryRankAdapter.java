/*
 * Binds a ranked video list; the rank comes from the row's adapter position, so it follows list
 * order, and isSearch picks which count each row shows the next time it binds.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemCategoryRankBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/**
 * Ranked videos: place, poster, title and the count the list is ordered by (searches in search
 * mode, detail views otherwise). A tap opens the video as UserModel.startMediaDetailActivity decides.
 */
public class VideoCategoryRankAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemCategoryRankBinding> {
    /**
     * False by default, so rows show the detail count until isSearch(true) is called.
     */
    private boolean mSearch;

    public VideoCategoryRankAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_category_rank, data);
    }

    public void isSearch(boolean search) {
        mSearch = search;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemCategoryRankBinding binding, int position) {
        // Adapter position is zero-based: the first row, position 0, shows "1".
        binding.tvRankNumber.setText(String.valueOf(position + 1));
        GlideUtil.displayImage(binding.ivRankPoster, item.getPosterUrl());
        binding.tvRankTitle.setText(item.getTitle());
        // E.g. in search mode 120 searches show "搜索 120"; otherwise 3400 detail views show "热度
        // 3400".
        binding.tvRankHeat.setText(mSearch ? "搜索 " + item.getXjSearchTimes() : "热度 " + item.getXjDetailTimes());
        binding.getRoot().setOnClickListener(v -> UserModel.startMediaDetailActivity(v.getContext(), item));
    }
}
