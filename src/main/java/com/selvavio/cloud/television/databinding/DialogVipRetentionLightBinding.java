/*
 * Binds the dialog_vip_retention_light layout, whose child ids and field types match those of
 * DialogVipRetentionBinding while the root is a FrameLayout instead of a CardView. The inflate
 * overloads create the tree and call bind, which finds each of the nine children by id, in a set
 * order, before constructing anything. Because both bindings share child field names, code that
 * reads only those fields looks the same for either layout; only getRoot's type differs.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavio.cloud.television.R;

public final class DialogVipRetentionLightBinding implements ViewBinding {
  /**
   * The FrameLayout root; this is the type that sets this binding apart from the card-rooted
   * retention binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvVipRetention;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogEnd;

  @NonNull
  public final TextView tvDialogMain;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelectFeedback;

  /**
   * Only View methods are available on this field, since bind looks it up as a plain View.
   */
  @NonNull
  public final View viewFeedback;

  @NonNull
  public final View viewFeedbackRight;

  private DialogVipRetentionLightBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvVipRetention, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogEnd, @NonNull TextView tvDialogMain, @NonNull TextView tvSelect1,
      @NonNull TextView tvSelect2, @NonNull TextView tvSelectFeedback,
      @NonNull View viewFeedback, @NonNull View viewFeedbackRight) {
    this.rootView = rootView;
    this.rvVipRetention = rvVipRetention;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogEnd = tvDialogEnd;
    this.tvDialogMain = tvDialogMain;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelectFeedback = tvSelectFeedback;
    this.viewFeedback = viewFeedback;
    this.viewFeedbackRight = viewFeedbackRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRetentionLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRetentionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_vip_retention_light, parent, false);
    // parent must be non-null when this is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRetentionLightBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the id just searched, so the error below
    // names that view; lookups after the first missing one do not run.
    missingId: {
      id = R.id.rv_vip_retention;
      RecyclerView rvVipRetention = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRetention == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_end;
      TextView tvDialogEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEnd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_main;
      TextView tvDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMain == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select_feedback;
      TextView tvSelectFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFeedback == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      View viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_feedback_right;
      View viewFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackRight == null) {
        break missingId;
      }

      // Every child was found; rootView must be a FrameLayout or the cast throws.
      return new DialogVipRetentionLightBinding((FrameLayout) rootView, rvVipRetention,
          tvDialogContent, tvDialogEnd, tvDialogMain, tvSelect1, tvSelect2, tvSelectFeedback,
          viewFeedback, viewFeedbackRight);
    }
    // Resolves the id to its resource name and throws, so binding to a tree from another layout
    // fails fast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
