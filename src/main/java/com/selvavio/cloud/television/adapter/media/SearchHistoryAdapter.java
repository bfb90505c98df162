/*
 * Shows past search keywords as chips, one String per row.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ItemSearchHistoryBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;

/** Search history: one keyword chip per entry. */
public class SearchHistoryAdapter extends BaseBindingAdapter<String, ItemSearchHistoryBinding> {
    public SearchHistoryAdapter() {
        // Takes no initial list, unlike the other adapters in this package.
        super(R.layout.item_search_history);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, String item, ItemSearchHistoryBinding binding, int position) {
        // The keyword is shown as-is, with no highlight and no tap handler set here.
        binding.tvHistoryKeyword.setText(item);
    }
}
