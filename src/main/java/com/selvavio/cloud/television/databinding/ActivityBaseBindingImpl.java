/*
 * Fills ActivityBaseBinding from a four-slot array. Slot 0 is the root DrawerLayout, and the
 * include table makes mapBindings put the title and drawer-menu bindings at slots 2 and 3. No
 * variables or fields are observed, so binding only toggles the dirty flag.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvavio.cloud.television.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    // The drawer menu is included in the root (slot 0), the title bar in the content column (binding_1).
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    static {
        // Each setIncludes call gives the slot of the enclosing view, the included layout's name,
        // the slot that receives its binding, and its layout resource. The three arrays are
        // parallel and one element long here.
        sIncludes.setIncludes(0, new String[] {"drawer_mine_menu2"}, new int[] {3}, new int[] {R.layout.drawer_mine_menu2});
        sIncludes.setIncludes(1, new String[] {"view_base_title"}, new int[] {2}, new int[] {R.layout.view_base_title});
    }
    private long mDirtyFlags = -1;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 holds only the container of the title include and is not passed on. Casting b[2]
        // and b[3] to binding types works because include slots receive bindings, not views.
        super(bindingComponent, root, 0, (DrawerLayout) b[0], (ViewBaseTitleBinding) b[2], (DrawerMineMenu2Binding) b[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
