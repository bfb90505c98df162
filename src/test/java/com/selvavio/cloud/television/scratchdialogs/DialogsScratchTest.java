package com.selvavio.cloud.television.scratchdialogs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.infra.dialog.LoadingDialogBuild;
import com.selvavio.cloud.television.utils.DialogBuild;
import com.selvavio.cloud.television.utils.MoneyUtils;
import com.selvavio.cloud.television.utils.PhoneNumberUtils;
import com.selvavio.cloud.television.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsScratchTest {
    static void png(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        root.draw(new Canvas(bitmap));
        try (var s = new FileOutputStream(new File("/tmp/dlg-" + name + ".png"))) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, s); }
        System.out.println(name + " " + w + "x" + h);
    }

    @Test
    public void all() throws Exception {
        try { server.ApiServer.start(6068); } catch (Exception e) { System.out.println("server: " + e); }
        assertEquals("19.9", MoneyUtils.fenToYuanStr(1990));
        assertEquals("138****5678", PhoneNumberUtils.maskPhoneNumber("13812345678", 3, 4));
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        boolean[] ran = new boolean[1];
        DialogHelper.showHintDialog(a, "标题", "消息内容", "", "确定", "取消", () -> ran[0] = true, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(View.GONE, d.findViewById(R.id.tv_dialog_end).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        png(d.getWindow().getDecorView(), "hint");
        d.findViewById(R.id.tv_select_1).performClick();
        assertTrue(ran[0]);
        assertFalse(d.isShowing());

        DialogBuild.show(a, "服务器提示");
        d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.tv_select_2).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        png(d.getWindow().getDecorView(), "build");
        d.dismiss();

        DialogHelper.showFeedbackDialog(a, "意见反馈", null, null);
        d = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        png(d.getWindow().getDecorView(), "feedback");
        ((EditText) d.findViewById(R.id.et_vip_opinion)).setText("很好用");
        d.findViewById(R.id.tv_input_commit).performClick();
        for (int i = 0; i < 100 && d.isShowing(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("feedback dialog showing after commit: " + d.isShowing() + " toast=" + ShadowToast.getLatestToast());

        Dialog l = LoadingDialogBuild.createLoadingDialog(a, "加载中..");
        l.show();
        AnimationDrawable ad = (AnimationDrawable) ((ImageView) l.findViewById(R.id.img_progress)).getDrawable();
        assertEquals(3, ad.getNumberOfFrames());
        shadowOf(Looper.getMainLooper()).idle();
        png(l.getWindow().getDecorView(), "loading");
        l.dismiss();

        ToastUtils.showToastError("出错了");
        shadowOf(Looper.getMainLooper()).idle();
        View tv = ShadowToast.getLatestToast().getView();
        assertEquals("出错了", ((TextView) tv.findViewById(android.R.id.message)).getText().toString());

        DialogHelper.showVipRetention(a, false, null, "<p>会员<b>特惠</b></p>", null, null, "会员详情", "稍后再说", null, null);
        d = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        png(d.getWindow().getDecorView(), "retention");
        assertEquals("会员特惠", ((TextView) d.findViewById(R.id.tv_dialog_main)).getText().toString());
    }
}
