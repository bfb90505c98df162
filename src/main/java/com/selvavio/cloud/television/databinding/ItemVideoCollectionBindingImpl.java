/*
 * Binds a video collection row. Views are found through a four-entry id map: the root, poster and
 * title stay private to this class, while the rating bar and ranking text go to the parent. Either
 * setter sets the dirty flag and requests a rebind, and executeBindings then copies the bean's
 * title, loads its poster through GlideUtil and points the root's click at the adapter.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.VideoCollectionAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.utils.GlideUtil;

public class ItemVideoCollectionBindingImpl extends ItemVideoCollectionBinding {
    /**
     * Slots do not follow the parent's field order: 1 ranking text, 2 poster, 3 title, 4 rating
     * bar. The constructor's casts depend on these exact indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_recommend_ranking, 1);
        sViewsWithIds.put(R.id.iv_collection_poster, 2);
        sViewsWithIds.put(R.id.tv_collection_title, 3);
        sViewsWithIds.put(R.id.rb_media_rank, 4);
    }
    /**
     * Held because the click listener is attached to the root view.
     */
    private final View mboundView0;
    /**
     * Poster and title are private since only executeBindings writes to them.
     */
    private final ImageView mboundView2;
    private final TextView mboundView3;
    /**
     * Starts true, so the binding counts as pending until its first pass.
     */
    private boolean mDirty = true;

    public ItemVideoCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemVideoCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 1 because the parent constructor takes the rating bar
        // first.
        super(bindingComponent, root, 0, (RatingBar) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = root;
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // One flag covers both variables, so changing either redoes the title, the poster load and
        // the listener.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout; a known id with a value of the wrong class throws ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((VideoCollectionAdapter) variable);
        } else if (BR.bean == variableId) {
            setBean((AppVideosRespVO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable VideoCollectionAdapter adapter) {
        this.mAdapter = adapter;
        invalidateAll();
    }

    @Override
    public void setBean(@Nullable AppVideosRespVO bean) {
        this.mBean = bean;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset before the views are touched, so a setter called during this pass leaves the
        // binding dirty for another rebind.
        mDirty = false;
        // Local copies fix the values for this pass; the click lambda keeps this bean until a
        // later pass installs a new listener.
        VideoCollectionAdapter adapter = mAdapter;
        AppVideosRespVO bean = mBean;
        TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getTitle());
        // GlideUtil is called again on each pass with the poster URL, even when only the adapter
        // changed.
        GlideUtil.displayImage(this.mboundView2, bean == null ? null : bean.getPosterUrl());
        // For example, after setAdapter(a) and setBean(v), a tap calls a.videoDetail(v); after
        // setAdapter(null), the next pass removes the listener.
        this.mboundView0.setOnClickListener(adapter == null ? null : v -> adapter.videoDetail(bean));
    }
}
