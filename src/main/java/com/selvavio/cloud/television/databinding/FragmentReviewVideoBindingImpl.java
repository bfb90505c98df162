/*
 * Builds the review-video binding by walking the inflated view tree once and handing each view it
 * finds to the abstract parent. sViewsWithIds maps each layout id to a slot, and mapBindings fills
 * a 16-slot array from the tree. The private constructor then casts slots 1 to 15 into the
 * parent's fields; slot 0, the root, is not stored. The overrides do no binding work, because no
 * variable or observable field is handled.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentReviewVideoBindingImpl extends FragmentReviewVideoBinding {
    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * run.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_video_operate, 1);
        sViewsWithIds.put(R.id.ll_feedback_comment, 2);
        sViewsWithIds.put(R.id.tv_support_me, 3);
        sViewsWithIds.put(R.id.tv_video_search, 4);
        sViewsWithIds.put(R.id.tv_share_wechat, 5);
        sViewsWithIds.put(R.id.tv_vip_recharge, 6);
        sViewsWithIds.put(R.id.cv_tk_platform, 7);
        sViewsWithIds.put(R.id.tv_tk_title, 8);
        sViewsWithIds.put(R.id.rv_tk_platform, 9);
        sViewsWithIds.put(R.id.cd_drama_recommend, 10);
        sViewsWithIds.put(R.id.rv_drama_recommend, 11);
        sViewsWithIds.put(R.id.cd_novel_recommend, 12);
        sViewsWithIds.put(R.id.rv_novel_recommend, 13);
        sViewsWithIds.put(R.id.cd_video_recommend, 14);
        sViewsWithIds.put(R.id.rv_video_recommend, 15);
    }

    public FragmentReviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds (15), which leaves slot 0 for the
        // root. Adding an id means raising this count too, or the new slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentReviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Each cast assumes
        // the view found under that id has the stated type; a type change in the layout fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (CardView) bindings[10]
            , (RecyclerView) bindings[11]
            , (CardView) bindings[12]
            , (RecyclerView) bindings[13]
            , (CardView) bindings[14]
            , (RecyclerView) bindings[15]);
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be mapped back to its binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There is nothing to invalidate or rebind: setVariable rejects every id by returning false,
     * and no field change is ever reported.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
