// Stand-in for jingbin's BySkeleton: entry point that binds a placeholder list to a RecyclerView.
package me.jingbin.library.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class BySkeleton {
    public static ByRVItemSkeletonScreen.Builder bindItem(RecyclerView recyclerView) {
        return new ByRVItemSkeletonScreen.Builder(recyclerView);
    }
}
