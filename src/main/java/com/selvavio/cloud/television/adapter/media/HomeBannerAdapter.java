/*
 * Gives the banner library one page layout and fills each page from an AppVideosRespVO;
 * SearchBannerAdapter changes only the layout by overriding getLayoutId.
 */
package com.selvavio.cloud.television.adapter.media;

import android.widget.ImageView;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/** Home banner: a video's poster with its title. */
public class HomeBannerAdapter extends BaseBannerAdapter<AppVideosRespVO> {
    @Override
    protected int getLayoutId(int viewType) {
        // The same layout for every viewType, so all pages look alike.
        return R.layout.item_banner_media;
    }

    @Override
    protected void bindData(BaseViewHolder<AppVideosRespVO> holder, AppVideosRespVO data, int position, int pageSize) {
        GlideUtil.displayImage((ImageView) holder.findViewById(R.id.iv_banner_poster), data.getPosterUrl());
        holder.setText(R.id.tv_banner_title, data.getTitle());
    }
}
