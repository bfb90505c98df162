package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;

/** Pre-search banner: the home banner's page in a row layout. */
public class SearchBannerAdapter extends HomeBannerAdapter {
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_banner_media2;
    }
}
