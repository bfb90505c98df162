/*
 * Maps seven view ids to slots 1 to 7 and fills an eight-slot array with mapBindings. The
 * constructor casts those slots in order into ActivityClassifyBinding. No dirty flag is kept:
 * invalidateAll and executeBindings do nothing, and hasPendingBindings always reports false.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.jingbin.library.ByRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {
    /**
     * Each value is the array index cast in the constructor. For example, R.id.rv_grid_media at 2
     * becomes the ByRecyclerView argument, so the two must move together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.rv_grid_media, 2);
        sViewsWithIds.put(R.id.fl_faker_video, 3);
        sViewsWithIds.put(R.id.iv_faker_gaussian, 4);
        sViewsWithIds.put(R.id.ll_vip_recharge, 5);
        sViewsWithIds.put(R.id.tv_play_reward, 6);
        sViewsWithIds.put(R.id.rl_ad_content, 7);
    }

    public ActivityClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameter order. A mismatch in view type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (ByRecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]);
        // Clears the root's layout tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is bound, so no rebind is ever requested.
     */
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
