/*
 * Binds the dialog_vip_opinion layout: three EditText fields, a form container, a card, two text
 * views, a text view reached through tv_link_customer and a close image. The inflate overloads
 * build the tree and pass it to bind, which resolves all nine children before creating the object,
 * so a constructed binding never holds a null field. The FrameLayout root is returned by getRoot
 * for use as the dialog's content.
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

public final class DialogVipOpinionBinding implements ViewBinding {
  /**
   * Cast from the view given to bind after every child is found; it is the whole tree, not one of
   * the fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etVipFunction;

  @NonNull
  public final EditText etVipOpinion;

  @NonNull
  public final EditText etVipPhone;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final CardView llOpinion;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInputCommit;

  @NonNull
  public final TextView tvLinkCustomer;

  @NonNull
  public final ImageView viewCloseDialog;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private DialogVipOpinionBinding(@NonNull FrameLayout rootView, @NonNull EditText etVipFunction,
      @NonNull EditText etVipOpinion, @NonNull EditText etVipPhone,
      @NonNull LinearLayout llForm, @NonNull CardView llOpinion,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInputCommit,
      @NonNull TextView tvLinkCustomer, @NonNull ImageView viewCloseDialog) {
    this.rootView = rootView;
    this.etVipFunction = etVipFunction;
    this.etVipOpinion = etVipOpinion;
    this.etVipPhone = etVipPhone;
    this.llForm = llForm;
    this.llOpinion = llOpinion;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputCommit = tvInputCommit;
    this.tvLinkCustomer = tvLinkCustomer;
    this.viewCloseDialog = viewCloseDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogVipOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the returned view is the layout's root; with true the
    // inflater would hand back the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_vip_opinion, parent, false);
    // This path dereferences parent, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpinionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the id just searched for. For example, if et_vip_phone is absent, the two EditText
    // lookups before it succeed, the break leaves id as R.id.et_vip_phone, and that name goes into
    // the message.
    missingId: {
      id = R.id.et_vip_function;
      EditText etVipFunction = ViewBindings.findChildViewById(rootView, id);
      if (etVipFunction == null) {
        break missingId;
      }

      id = R.id.et_vip_opinion;
      EditText etVipOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etVipOpinion == null) {
        break missingId;
      }

      id = R.id.et_vip_phone;
      EditText etVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (etVipPhone == null) {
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

      // This is the only child in this binding that has no counterpart in the questionnaire
      // binding; it is still required, so a layout without it fails bind.
      id = R.id.tv_link_customer;
      TextView tvLinkCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCustomer == null) {
        break missingId;
      }

      id = R.id.view_close_dialog;
      ImageView viewCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseDialog == null) {
        break missingId;
      }

      // All nine lookups passed; a root that is not a FrameLayout throws ClassCastException here.
      return new DialogVipOpinionBinding((FrameLayout) rootView, etVipFunction, etVipOpinion,
          etVipPhone, llForm, llOpinion, tvDialogTitle, tvInputCommit, tvLinkCustomer,
          viewCloseDialog);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
