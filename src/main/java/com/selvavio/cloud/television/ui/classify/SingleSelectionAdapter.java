/*
 * Binds each filter option to a chip that shows its label and is drawn selected when its flag is
 * set. The adapter never changes the flag, so the caller must update it and refresh.
 */
package com.selvavio.cloud.television.ui.classify;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ItemSingleSelectionBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;

import java.util.List;

/** Filter chips, the chosen one highlighted. */
public class SingleSelectionAdapter extends BaseBindingAdapter<ScreenParamsBean, ItemSingleSelectionBinding> {
    public SingleSelectionAdapter(List<ScreenParamsBean> data) {
        super(R.layout.item_single_selection, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, ScreenParamsBean item, ItemSingleSelectionBinding binding, int position) {
        binding.tvSelectionName.setText(item.getName());
        // The selected state picks the chip's highlighted drawables and text colors.
        binding.tvSelectionName.setSelected(item.isSelect());
    }
}
