/*
 * Builds a consent screen on a light-mode layout that shows the privacy notice and swallows back
 * presses, so the user must press one of its two buttons. The notice is a spannable string with
 * emphasised wording and three clickable ranges. Each range opens PolicyWebViewActivity with the
 * "user" or "privacy" page key. Agreeing stores consent through SpLogicEngine, starts app config
 * loading and closes the screen after a delay or a dialog. Refusing goes through two dialogs, and
 * the second can record refusal and exit the app.
 */
package com.selvavio.cloud.television.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityPrivacyStatementBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class PrivacyStatementActivity extends BaseXjActivity<NoViewModel, ActivityPrivacyStatementBinding> {

    @Override
    protected int getContentView() {
        return R.layout.activity_privacy_statement;
    }

    @Override
    protected boolean isLightMode() {
        return true;
    }

    @Override
    protected void initViewData() {
        // Pads the bottom of the button row by the navigation-bar inset so the buttons sit above
        // that bar. Returning the insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            bindingView.llOperateBtn.setPadding(0, 0, 0, navBar.bottom);
            return insets;
        });
        hideBaseTitle();
        showContentView();

        bindingView.tvAppName.setText("欢迎使用" + UserModel.getInstance().getAppName());

        // The app name is inserted into item 1, so its length shifts every later offset. That is
        // why each span below finds its range with indexOf at runtime rather than using fixed
        // indices.
        var content = "我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n\n1、您在使用" + UserModel.getInstance().getAppName() + "各项产品或服务时，app前台或静默状态下或在后台运行时将会收集和读取与具体功能相关的个人信息(IMEI/MEID/ANDROID ID/IDFA/OPENUDID/GUID/build_serial/GAID、SIM卡ISIM或ICCID信息）、手机粘贴板/剪切板、MAC地址、IP地址、ADID、安卓匿名设备标识符（OAID/VAID/AAID）、位置信息、WIFI列表、磁力、加速度、陀螺仪传感器、应用安装列表(应用列表)，用以提供基础投放和反作弊能力的分析统计服务。\n\n2、APP将收集IMEI、IMSI、设备 MAC 地址、SUPI、SUCI、软件安装列表、位置、联系人、 通话记录、日历、短信、本机电话号码、图片、音视频等个人信息。频率为10分钟/次，用以提供基础投放和反作弊能力的分析统计服务，以及提供播放加速功能。\n\n3、您可以随时查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n4、我们将收集到的您的搜索、浏览记录、使用习惯等个人信息，用于定向推送或广告精准营销，还会收集您的手机粘贴板/剪切板信息，动态匹配优惠券等活动。并且提供关闭该功能选项的开关（详见隐私政策）。\n\n5、未经您的再次同意，我们不会将上述信息用于您未授权的其他用途或目的。\n";
        var sp = new SpannableStringBuilder();
        sp.append(content);
        var text1 = "app前台或静默状态下或在后台运行时";
        // text1 appears once in content, so indexOf gives its only range.
        sp.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf(text1), content.indexOf(text1) + text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//加粗
        // Bold, size 17 and underline all cover the same range as text1. The inclusive/exclusive
        // flag matters only if text is later inserted at the span's edges.
        sp.setSpan(new AbsoluteSizeSpan(17, true), content.indexOf(text1), content.indexOf(text1) + text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字体大小17
        sp.setSpan(new UnderlineSpan(), content.indexOf(text1), content.indexOf(text1) + text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//下划线

        // "《用户协议》" is 6 characters, hence end = start + 6. If content is reworded and the text
        // disappears, indexOf returns -1 and setSpan throws.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The first argument is the title shown on the policy screen, and "user" is the
                // page key sent in the request URL.
                PolicyWebViewActivity.start(PrivacyStatementActivity.this, "用户协议", "user");
            }
        }, content.indexOf("《用户协议》"), content.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResColor(R.color.rgb_88_160_245)), content.indexOf("《用户协议》"),
                content.indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The title here reads 隐私协议 although the link text is 《隐私政策》. The page key
                // "privacy" selects the page.
                PolicyWebViewActivity.start(PrivacyStatementActivity.this, "隐私协议", "privacy");
            }
        }, content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResColor(R.color.rgb_88_160_245)), content.indexOf("《隐私政策》"),
                content.indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The third link covers "详见隐私政策" in item 4, which is also 6 characters long, so the same
        // +6 end applies. It opens the same privacy page as the 《隐私政策》 link.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PolicyWebViewActivity.start(PrivacyStatementActivity.this, "隐私协议", "privacy");
            }
        }, content.indexOf("详见隐私政策"), content.indexOf("详见隐私政策") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResColor(R.color.rgb_88_160_245)), content.indexOf("详见隐私政策"),
                content.indexOf("详见隐私政策") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans. Without it the links are coloured
        // but do nothing.
        bindingView.tvAmjStatement.setMovementMethod(LinkMovementMethod.getInstance());
        bindingView.tvAmjStatement.setText(sp);
    }

    @Override
    protected void initListener() {
        // An enabled callback with an empty body consumes every back press, so back never closes
        // this screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) { // 自定义屏蔽返回按钮事件
            @Override
            public void handleOnBackPressed() {

            }
        });
        // The debouncing listener drops rapid repeat taps, so agreePermission is not started twice
        // by a double tap.
        bindingView.tvConfirmAgree.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                agreePermission();
            }
        });
        bindingView.tvDisAgree.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Refusing opens a dialog whose first callback agrees after all and whose second
                // opens an exit dialog. In the exit dialog the first callback is empty, which
                // leaves the user on this screen. The second stores refusal and exits the app.
                DialogHelper.showPermissionDialog(PrivacyStatementActivity.this, () -> agreePermission(), () -> {
                    DialogHelper.showPermissionExitDialog(PrivacyStatementActivity.this, () -> {
                    }, () -> {
                        SpLogicEngine.setPrivacyAgree(false);
                        AppUtils.exitApp();
                    });
                });
            }
        });
    }

    /**
     * Consent is stored before config loading starts with argument false. The progress dialog
     * stays up until one of the two finish paths below runs.
     */
    private void agreePermission() {
        SpLogicEngine.setPrivacyAgree(true);
        showProgressDialog("正在初始化..");
        UserModel.getInstance().initAppConfig(false);

        bindingView.tvConfirmAgree.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 222 ms after the tap. The callback passed here dismisses the progress
                // dialog and finishes the screen.
                var isShow = DialogHelper.showPosterVipDialog(false, () -> {
                    dismissProgressDialog();
                    finish();
                });
                // A result of 0 takes the fallback path: wait another 2000 ms, then dismiss and
                // finish, about 2.2 s after the tap in total. Any other value leaves closing to
                // the callback handed to the dialog.
                if (isShow == 0) {
                    bindingView.tvConfirmAgree.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            finish();
                        }
                    }, 2000);
                }
            }
        }, 222);
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void onRefresh() {

    }

}
