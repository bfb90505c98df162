/*
 * Binds the dialog_vip_retention layout, whose root is a CardView, holding a RecyclerView, six
 * text views and two plain views. inflate creates the tree and passes it to bind; bind searches
 * for each of the nine children in turn and fails on the first one it cannot find, so callers
 * never see a half-filled binding. getRoot returns the card, and the fields give callers the list
 * and selectable text views without further lookups.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavio.cloud.television.R;

public final class DialogVipRetentionBinding implements ViewBinding {
  /**
   * Typed as CardView because this layout's root is a card; bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exposed so the caller can attach an adapter and layout manager; this class sets neither.
   */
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
   * Declared as plain View, so callers get only View methods, such as visibility or click
   * listeners, without a cast.
   */
  @NonNull
  public final View viewFeedback;

  @NonNull
  public final View viewFeedbackRight;

  private DialogVipRetentionBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_vip_retention, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRetentionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the error path knows which view was absent; the
    // order of steps decides which id is reported when several are missing.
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

      // Reached only after all nine lookups succeed; the root must be a CardView or this cast
      // throws.
      return new DialogVipRetentionBinding((CardView) rootView, rvVipRetention, tvDialogContent,
          tvDialogEnd, tvDialogMain, tvSelect1, tvSelect2, tvSelectFeedback, viewFeedback,
          viewFeedbackRight);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
