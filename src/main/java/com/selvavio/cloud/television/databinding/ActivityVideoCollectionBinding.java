/*
 * Holds the video collection screen's refresh layout and grid list as final fields, set once by
 * the protected constructor; no bindable variables are declared.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.jingbin.library.ByRecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_video_collection. */
public abstract class ActivityVideoCollectionBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshSrl;
  public final ByRecyclerView rvGridMedia;

  /**
   * Argument order matches bindings[1] and bindings[2] in the implementation.
   */
  protected ActivityVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshSrl, ByRecyclerView rvGridMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshSrl = refreshSrl;
    this.rvGridMedia = rvGridMedia;
  }
}
