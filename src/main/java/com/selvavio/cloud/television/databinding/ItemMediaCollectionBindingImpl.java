/*
 * Binds one video record to a collection item, showing the bean's title in the name TextView. The
 * poster ImageView is located and handed up but not set by this class. setBean stores the bean,
 * sets dirty bit 1, notifies BR.bean observers and requests a rebind; executeBindings then clears
 * the flags and writes the title. Only the flag word is guarded by the object's lock.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;

public class ItemMediaCollectionBindingImpl extends ItemMediaCollectionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the mapped array is the root, so the poster sits in slot 1 and the name in
        // slot 2.
        sViewsWithIds.put(R.id.iv_media_poster, 1);
        sViewsWithIds.put(R.id.tv_media_name, 2);
    }
    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemMediaCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array for the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMediaCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (TextView) b[2]);
        setRootTag(root);
        // Queues a first bind so the name text is set even if setBean is never called.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other variable id yields false; a wrong object type for BR.bean fails at the cast.
        if (BR.bean != variableId) return false;
        setBean((AppVideosRespVO) variable);
        return true;
    }

    @Override public void setBean(AppVideosRespVO bean) {
        this.mBean = bean;
        synchronized (this) { mDirtyFlags |= 1; }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Clearing before reading mBean ensures a setBean arriving mid-bind leaves the flags dirty
        // for another pass.
        synchronized (this) { mDirtyFlags = 0; }
        AppVideosRespVO b = mBean;
        // A null bean passes null, blanking any title left over from an earlier bean in a recycled
        // item.
        TextViewBindingAdapter.setText(this.tvMediaName, b == null ? null : b.getTitle());
    }
}
