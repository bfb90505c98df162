/*
 * Binds the dialog_wechat_pay_qr layout: the FrameLayout root, an ImageView for the QR image, a
 * FrameLayout reached through tv_pay_success and a close image. inflate builds the tree and calls
 * bind, which requires all three children before creating the object.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavio.cloud.television.R;

public final class DialogWechatPayQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWechatPayQr;

  @NonNull
  public final FrameLayout tvPaySuccess;

  @NonNull
  public final ImageView viewCloseDialog;

  private DialogWechatPayQrBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWechatPayQr, @NonNull FrameLayout tvPaySuccess,
      @NonNull ImageView viewCloseDialog) {
    this.rootView = rootView;
    this.ivWechatPayQr = ivWechatPayQr;
    this.tvPaySuccess = tvPaySuccess;
    this.viewCloseDialog = viewCloseDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPayQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_wechat_pay_qr, parent, false);
    // Throws if true with a null parent, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPayQrBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order; the first one that returns null breaks out with id set to its id,
    // and the rest are skipped.
    missingId: {
      id = R.id.iv_wechat_pay_qr;
      ImageView ivWechatPayQr = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPayQr == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      FrameLayout tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.view_close_dialog;
      ImageView viewCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseDialog == null) {
        break missingId;
      }

      // Every child was found; the root must be a FrameLayout or this cast throws.
      return new DialogWechatPayQrBinding((FrameLayout) rootView, ivWechatPayQr, tvPaySuccess,
          viewCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
