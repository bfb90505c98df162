/*
 * Drives a RecyclerView from a list of rows and one data-binding item layout. onCreateViewHolder
 * inflates the layout into a BaseBindingHolder. onBindViewHolder wires the optional click listener
 * and passes the row to the subclass's bindView. The data methods change the list and notify the
 * view.
 */
package com.selvavio.cloud.television.infra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a data-binding item layout. The list given to the constructor is kept
 * by reference, so callers may change it and call notifyDataSetChanged().
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingHolder<B>> {
    private final int mLayoutId;
    private final List<T> mData;
    private OnItemClickListener<T> mItemClickListener;

    public BaseBindingAdapter(@LayoutRes int layoutId) {
        this(layoutId, new ArrayList<>());
    }

    public BaseBindingAdapter(@LayoutRes int layoutId, List<T> data) {
        mLayoutId = layoutId;
        // A null list becomes a new empty list, so mData is never null.
        mData = data == null ? new ArrayList<>() : data;
    }

    /**
     * Called on every bind, including for recycled holders, so it must set every view it uses.
     */
    protected abstract void bindView(BaseBindingHolder holder, T item, B binding, int position);

    @NonNull
    @Override
    public BaseBindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BaseBindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingHolder<B> holder, int position) {
        if (mItemClickListener != null) {
            // The row is looked up when tapped, through getAdapterPosition, so inserts made after
            // binding still report the right item. A position outside the list, such as -1 for a
            // removed row, is ignored.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mData.size()) mItemClickListener.onItemClick(mData.get(pos), pos);
            });
        }
        bindView(holder, mData.get(position), holder.binding, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows with a copy of the given ones. */
    public void setNewData(List<T> data) {
        // Passing the adapter's own list skips the clear, which would otherwise empty that list
        // before addAll copies from it. Passing null just empties the rows.
        if (data != mData) {
            mData.clear();
            if (data != null) mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        // Notifies only the appended range. For example, 5 rows plus 3 new ones reports an
        // insertion at 5 with a count of 3.
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T itemData, int itemPosition);
    }
}
