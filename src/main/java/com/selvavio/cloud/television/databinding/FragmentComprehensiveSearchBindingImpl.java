/*
 * Maps the comprehensive-search layout's views into typed references without binding any variables
 * or expressions. The public constructor has mapBindings walk the root's tree into a 24-slot
 * array. That walk places id-bearing views by sViewsWithIds and builds the two included layouts as
 * their own bindings through sIncludes. The private constructor then casts slots 2 to 23 and
 * passes them to the superclass in slot order. Slot 0 is the root, passed separately, and slot 1
 * is a tagged container that gets no field.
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

public class FragmentComprehensiveSearchBindingImpl extends FragmentComprehensiveSearchBinding {
    /**
     * Sized to the same 24 slots as the array mapBindings fills, covering slots 0 through 23.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container in slot 1 holds two include tags: the first is inflated from
        // view_empty_search into slot 2 and the second from view_single_search into slot 3. That
        // is why the casts below expect binding objects in those two slots.
        sIncludes.setIncludes(1, new String[] {"view_empty_search", "view_single_search"}, new int[] {2, 3}, new int[] {R.layout.view_empty_search, R.layout.view_single_search});
        // Each entry pairs a view id with its slot, so ll_search_root lands in slot 4; the ids
        // continue through slot 23 with no slot reused.
        sViewsWithIds.put(R.id.ll_search_root, 4);
        sViewsWithIds.put(R.id.tv_search_keyword, 5);
        sViewsWithIds.put(R.id.tv_search_size, 6);
        sViewsWithIds.put(R.id.tv_media_more, 7);
        sViewsWithIds.put(R.id.rv_media_result, 8);
        sViewsWithIds.put(R.id.ll_tk_goods, 9);
        sViewsWithIds.put(R.id.tv_tk_keyword, 10);
        sViewsWithIds.put(R.id.tv_tk_more, 11);
        sViewsWithIds.put(R.id.rv_tk_result, 12);
        sViewsWithIds.put(R.id.ll_drama_root, 13);
        sViewsWithIds.put(R.id.tv_drama_keyword, 14);
        sViewsWithIds.put(R.id.tv_drama_more, 15);
        sViewsWithIds.put(R.id.rv_drama_result, 16);
        sViewsWithIds.put(R.id.ll_novel_root, 17);
        sViewsWithIds.put(R.id.tv_novel_keyword, 18);
        sViewsWithIds.put(R.id.tv_novel_more, 19);
        sViewsWithIds.put(R.id.rv_novel_result, 20);
        sViewsWithIds.put(R.id.cv_tk_platform, 21);
        sViewsWithIds.put(R.id.tv_tk_title, 22);
        sViewsWithIds.put(R.id.rv_tk_platform, 23);
    }

    public FragmentComprehensiveSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentComprehensiveSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewEmptySearchBinding) bindings[2]
            , (ViewSingleSearchBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[20]
            , (CardView) bindings[21]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[23]);
        // Clears the tags mapBindings matched on the root and on the slot-1 container, then
        // records this binding on the root so it can be retrieved from the view later.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so there is never pending work and invalidateAll has nothing
        // to schedule.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout declares no variable with that id.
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
