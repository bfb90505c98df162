/*
 * Turns TkLifeRespDTO entries of AppTkConfigRespVO into name rows; the whole entry, not only a
 * URL, goes to TkWebViewActivity.start, which takes no Context argument.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.databinding.ItemTkPlatformBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.ui.TkWebViewActivity;

import java.util.List;

/** Partner platforms by name; a tap opens the platform's page. */
public class TkPlatformAdapter extends BaseBindingAdapter<AppTkConfigRespVO.TkLifeRespDTO, ItemTkPlatformBinding> {
    public TkPlatformAdapter(List<AppTkConfigRespVO.TkLifeRespDTO> data) {
        super(R.layout.item_tk_platform, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppTkConfigRespVO.TkLifeRespDTO item, ItemTkPlatformBinding binding, int position) {
        // Name only; no icon is loaded.
        binding.tvPlatformName.setText(item.getName());
        // The listener captures this bind's item, so a recycled row opens the platform it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> TkWebViewActivity.start(item));
    }
}
