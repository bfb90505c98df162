/*
 * Binds each category to a chip that shows its name and is drawn selected when the item's select
 * flag is set. The adapter only reads that flag, so code that changes it must refresh the list.
 */
package com.selvavio.cloud.television.ui.classify;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO;
import com.selvavio.cloud.television.databinding.ItemMainCategoryBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;

import java.util.List;

/** Category chips, the chosen one highlighted. */
public class CategoryAdapter extends BaseBindingAdapter<MediaCategoryRespVO, ItemMainCategoryBinding> {
    public CategoryAdapter(List<MediaCategoryRespVO> data) {
        super(R.layout.item_main_category, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, MediaCategoryRespVO item, ItemMainCategoryBinding binding, int position) {
        binding.tvCategoryName.setText(item.getName());
        // setSelected switches the chip's selected-state drawables and text colors.
        binding.tvCategoryName.setSelected(item.isSelect());
    }
}
