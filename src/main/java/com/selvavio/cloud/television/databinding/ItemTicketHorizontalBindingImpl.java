/*
 * Binds a ticket row. setVariable routes BR.adapter and BR.bean to the matching setter, each
 * setter stores its value, marks the binding dirty and asks the base class for a rebind, and
 * executeBindings later copies the bean's name into the text view and points the root's click at
 * the adapter. A single dirty flag covers both variables.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.VideoTicketAdapter;
import com.selvavio.cloud.television.bean.media.AppJfshowTicketRespVO;

public class ItemTicketHorizontalBindingImpl extends ItemTicketHorizontalBinding {
    /**
     * Only the ticket name has an id mapping, at slot 1; the constructor takes the root from its
     * own parameter instead of from the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_ticket_name, 1);
    }
    /**
     * Kept as a field because executeBindings attaches the click listener to the root.
     */
    private final View mboundView0;
    /**
     * Starts true, so hasPendingBindings reports work before the first executeBindings has run.
     */
    private boolean mDirty = true;

    public ItemTicketHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: the root's slot 0 and the name view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTicketHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = root;
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Both setters end up here, so a change to either variable marks the whole row dirty and
        // the next pass redoes both the text and the listener.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known ids; a value of the wrong class for one of them
        // throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((VideoTicketAdapter) variable);
        } else if (BR.bean == variableId) {
            setBean((AppJfshowTicketRespVO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable VideoTicketAdapter adapter) {
        this.mAdapter = adapter;
        invalidateAll();
    }

    @Override
    public void setBean(@Nullable AppJfshowTicketRespVO bean) {
        this.mBean = bean;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are updated, so a setter called during this pass sets the flag
        // again instead of being lost.
        mDirty = false;
        // The lambda captures this local bean, so a tap always sends the bean from the latest
        // pass; a later setBean only affects taps after the next rebind replaces the listener.
        VideoTicketAdapter adapter = mAdapter;
        AppJfshowTicketRespVO bean = mBean;
        // A null bean gives the name view null text rather than keeping the old name.
        TextViewBindingAdapter.setText(this.tvTicketName, bean == null ? null : bean.getName());
        // For example, after setAdapter(a) and setBean(t), a tap calls a.ticketDetail(t); after
        // setAdapter(null) and a rebind, the listener is removed.
        this.mboundView0.setOnClickListener(adapter == null ? null : v -> adapter.ticketDetail(bean));
    }
}
