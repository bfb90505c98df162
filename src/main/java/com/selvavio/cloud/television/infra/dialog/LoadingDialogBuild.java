/*
 * Builds a loading dialog in the transparent dialog style that shows the given tip text. A touch
 * outside does not cancel it, and the caller must show and dismiss it.
 */
package com.selvavio.cloud.television.infra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.selvavio.cloud.television.R;

public class LoadingDialogBuild {
    public static Dialog createLoadingDialog(Context context, String tips) {
        Dialog dialog = new Dialog(context, R.style.DialogTransparent);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.text_tip)).setText(tips);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
