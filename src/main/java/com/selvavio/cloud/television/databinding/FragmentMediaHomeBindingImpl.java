/*
 * Binds the media-home layout, whose root is the refresh container, to its two fields without any
 * variables. mapBindings fills a two-slot array, with the root going to slot 0 and the list to
 * slot 1 through sViewsWithIds.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.jingbin.library.ByRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentMediaHomeBindingImpl extends FragmentMediaHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list needs an id entry; the SwipeRefreshLayout reaches slot 0 as the root,
        // which is why it has no entry here.
        sViewsWithIds.put(R.id.rv_recommend_home, 1);
    }

    public FragmentMediaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMediaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (ByRecyclerView) bindings[1]);
        // Clears the root's layout tag, then stores this binding on it so the view can lead back
        // to the binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
