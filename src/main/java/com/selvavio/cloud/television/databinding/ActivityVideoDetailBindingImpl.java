/*
 * Finds the six views of the video detail layout and hands them to the parent's fields. The static
 * table gives each view id a slot, the public constructor has mapBindings fill an array with the
 * views by slot, and the private constructor casts each slot to its field type. With no variables
 * or observable fields, every rebinding hook is a no-op.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {
    /**
     * Maps a resource id to its slot in the array mapBindings returns; for example
     * R.id.vp_video_detail goes to slot 5, which the private constructor casts to ViewPager2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_ad_banner, 1);
        sViewsWithIds.put(R.id.tab_video_detail, 2);
        sViewsWithIds.put(R.id.tv_video_play, 3);
        sViewsWithIds.put(R.id.tv_video_collect, 4);
        sViewsWithIds.put(R.id.vp_video_detail, 5);
        sViewsWithIds.put(R.id.fl_ad_feed, 6);
    }

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six mapped ids take 1 to 6, and no id claims slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (MagicIndicator) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[5]
            , (FrameLayout) bindings[6]);
        // Clears the root's plain tag once mapBindings has read it, before setRootTag stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * invalidateAll schedules nothing and hasPendingBindings stays false, so
     * executePendingBindings never has work here.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
