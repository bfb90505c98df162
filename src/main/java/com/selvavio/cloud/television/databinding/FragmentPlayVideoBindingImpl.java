/*
 * Fills the play-video binding's twenty-seven fields from the inflated layout, with no variables
 * or expressions bound. mapBindings walks the root into a 28-slot array keyed by sViewsWithIds,
 * and the private constructor casts slots 1 to 27 in field order. The root's layout tag is then
 * replaced by this binding so the view can find it.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentPlayVideoBindingImpl extends FragmentPlayVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the superclass parameter positions, 1 to 27 with none skipped, so
        // inserting an id means renumbering every later entry and cast.
        sViewsWithIds.put(R.id.iv_media_poster, 1);
        sViewsWithIds.put(R.id.iv_search_now, 2);
        sViewsWithIds.put(R.id.tv_movie_name, 3);
        sViewsWithIds.put(R.id.tv_movie_name_sub, 4);
        sViewsWithIds.put(R.id.tv_movie_director, 5);
        sViewsWithIds.put(R.id.tv_movie_actors, 6);
        sViewsWithIds.put(R.id.tv_category_name, 7);
        sViewsWithIds.put(R.id.tv_movie_region, 8);
        sViewsWithIds.put(R.id.tv_movie_language, 9);
        sViewsWithIds.put(R.id.tv_movie_number, 10);
        sViewsWithIds.put(R.id.tv_movie_alias, 11);
        sViewsWithIds.put(R.id.tv_refresh_video, 12);
        // From here on, the ids and their order equal the manifest-video table shifted by 12:
        // ll_video_operate is slot 13 here and slot 1 there, and rv_video_recommend is 27 here and
        // 15 there.
        sViewsWithIds.put(R.id.ll_video_operate, 13);
        sViewsWithIds.put(R.id.ll_feedback_comment, 14);
        sViewsWithIds.put(R.id.tv_support_me, 15);
        sViewsWithIds.put(R.id.tv_video_search, 16);
        sViewsWithIds.put(R.id.tv_share_wechat, 17);
        sViewsWithIds.put(R.id.tv_vip_recharge, 18);
        sViewsWithIds.put(R.id.cv_tk_platform, 19);
        sViewsWithIds.put(R.id.tv_tk_title, 20);
        sViewsWithIds.put(R.id.rv_tk_platform, 21);
        sViewsWithIds.put(R.id.cd_drama_recommend, 22);
        sViewsWithIds.put(R.id.rv_drama_recommend, 23);
        sViewsWithIds.put(R.id.cd_novel_recommend, 24);
        sViewsWithIds.put(R.id.rv_novel_recommend, 25);
        sViewsWithIds.put(R.id.cd_video_recommend, 26);
        sViewsWithIds.put(R.id.rv_video_recommend, 27);
    }

    public FragmentPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots hold the root at 0 and twenty-seven mapped views; no included layouts
        // are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FragmentPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that disagrees with the view's real class throws ClassCastException here, during
        // construction, rather than later when the field is used.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (CardView) bindings[19]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[21]
            , (CardView) bindings[22]
            , (RecyclerView) bindings[23]
            , (CardView) bindings[24]
            , (RecyclerView) bindings[25]
            , (CardView) bindings[26]
            , (RecyclerView) bindings[27]);
        // Drops the tag mapBindings used on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is bound, so rebinding is a no-op and no work is ever pending.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
