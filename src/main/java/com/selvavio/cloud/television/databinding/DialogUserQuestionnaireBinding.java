/*
 * Holds direct references to the views of the dialog_user_questionnaire layout, so callers read
 * them from fields instead of looking them up by id. Both inflate overloads create the layout and
 * hand the new tree to bind, which finds each required child in a fixed order and only then builds
 * the object. bind can also be called on a tree inflated elsewhere. Every field is final, so
 * nothing changes after construction.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavio.cloud.television.R;

public final class DialogUserQuestionnaireBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the given view to FrameLayout,
   * so a layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputFunction;

  @NonNull
  public final EditText etInputMedia;

  @NonNull
  public final EditText etInputOriginal;

  @NonNull
  public final EditText etWorkTogether;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final CardView llOpinion;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInputCommit;

  @NonNull
  public final ImageView viewCloseDialog;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogUserQuestionnaireBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInputFunction, @NonNull EditText etInputMedia,
      @NonNull EditText etInputOriginal, @NonNull EditText etWorkTogether,
      @NonNull LinearLayout llForm, @NonNull CardView llOpinion,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInputCommit,
      @NonNull ImageView viewCloseDialog) {
    this.rootView = rootView;
    this.etInputFunction = etInputFunction;
    this.etInputMedia = etInputMedia;
    this.etInputOriginal = etInputOriginal;
    this.etWorkTogether = etWorkTogether;
    this.llForm = llForm;
    this.llOpinion = llOpinion;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputCommit = tvInputCommit;
    this.viewCloseDialog = viewCloseDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout parameters from the XML are
   * not applied.
   */
  @NonNull
  public static DialogUserQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never asks the inflater to attach, so the parent only supplies layout
    // parameters. Attaching is done below so that root is the inflated view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_questionnaire, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first view that
    // was not found; checks run in this order and only that first absent id is reported.
    missingId: {
      id = R.id.et_input_function;
      EditText etInputFunction = ViewBindings.findChildViewById(rootView, id);
      if (etInputFunction == null) {
        break missingId;
      }

      id = R.id.et_input_media;
      EditText etInputMedia = ViewBindings.findChildViewById(rootView, id);
      if (etInputMedia == null) {
        break missingId;
      }

      id = R.id.et_input_original;
      EditText etInputOriginal = ViewBindings.findChildViewById(rootView, id);
      if (etInputOriginal == null) {
        break missingId;
      }

      id = R.id.et_work_together;
      EditText etWorkTogether = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTogether == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llOpinion;
      CardView llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_commit;
      TextView tvInputCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCommit == null) {
        break missingId;
      }

      id = R.id.view_close_dialog;
      ImageView viewCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseDialog == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root cast comes last, so a missing
      // child is reported before a wrong root type is.
      return new DialogUserQuestionnaireBinding((FrameLayout) rootView, etInputFunction,
          etInputMedia, etInputOriginal, etWorkTogether, llForm, llOpinion, tvDialogTitle,
          tvInputCommit, viewCloseDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
