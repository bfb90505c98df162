/*
 * Wraps a data binding in a RecyclerView holder whose item view is the binding's root, and keeps
 * the binding so bind code can reach it.
 */
package com.selvavio.cloud.television.infra.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseBindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
