/*
 * Binds the web video layout by mapping its two view ids to slots 1 and 2, casting them to the
 * parent's ImageView and WebView fields, and then marking the binding dirty. There are no
 * variables or observable fields, so setVariable rejects every id and onFieldChange never asks for
 * a rebind; the only state is the dirty flag that executeBindings clears.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityWebVideoBindingImpl extends ActivityWebVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close_page, 1);
        sViewsWithIds.put(R.id.wb_content, 2);
    }
    private long mDirtyFlags = -1;

    public ActivityWebVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (WebView) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    /**
     * Synchronized like the writers of mDirtyFlags, so a reader on another thread sees the latest
     * value.
     */
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
