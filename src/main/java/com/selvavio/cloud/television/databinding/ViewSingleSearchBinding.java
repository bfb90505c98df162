/*
 * Gives typed access to a result card: the CardView root, a poster ImageView, and five TextViews
 * for a name, three tags and a description. The protected constructor assigns every field once.
 * ViewSingleSearchBindingImpl calls it with views found in the inflated tree, so the set of views
 * stays fixed for the life of the binding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.view_single_search. */
public abstract class ViewSingleSearchBinding extends ViewDataBinding {
  public final CardView cdResultRoot;
  public final ImageView ivResultPoster;
  public final TextView tvResultName;
  public final TextView tvTag1;
  public final TextView tvTag2;
  public final TextView tvTag3;
  public final TextView tvResultDesc;

  protected ViewSingleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cdResultRoot, ImageView ivResultPoster, TextView tvResultName, TextView tvTag1, TextView tvTag2, TextView tvTag3, TextView tvResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdResultRoot = cdResultRoot;
    this.ivResultPoster = ivResultPoster;
    this.tvResultName = tvResultName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvResultDesc = tvResultDesc;
  }
}
