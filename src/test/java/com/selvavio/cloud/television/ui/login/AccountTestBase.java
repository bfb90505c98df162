package com.selvavio.cloud.television.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.mine.MineFragment;
import com.selvavio.cloud.television.ui.search.JobTestBase;
import com.selvavio.cloud.television.viewmodel.login.LoginPhoneViewModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Helpers of the account and Mine tab job tests. */
public abstract class AccountTestBase extends JobTestBase {

    /** The Mine tab's page of the started app. */
    protected View mine(HomeActivity home) {
        tap(text(home.findViewById(R.id.tab_home), "我的"));
        await(() -> fragment(home, MineFragment.class) != null && fragment(home, MineFragment.class).getView() != null);
        return fragment(home, MineFragment.class).getView();
    }

    /** Waits until the app starts the activity, then creates it. */
    protected <A extends Activity> A started(Class<A> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(type);
    }

    /** Logs in with an SMS code (the code the server made), as the SMS page's view model does. */
    protected void login(String phone) {
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.phone.set(phone);
        String before = ApiServer.lastSmsCode(phone);
        vm.sendCode();
        await(() -> ApiServer.lastSmsCode(phone) != null && !ApiServer.lastSmsCode(phone).equals(before));
        vm.code.set(ApiServer.lastSmsCode(phone));
        vm.smsLogin();
        await(() -> UserModel.getInstance().isLogin());
    }

    /** Asks the server for a fresh code for the number and types it into the field. */
    protected void code(View sendButton, EditText field, String phone) {
        String before = ApiServer.lastSmsCode(phone);
        tap(sendButton);
        await(() -> ApiServer.lastSmsCode(phone) != null && !ApiServer.lastSmsCode(phone).equals(before));
        field.setText(ApiServer.lastSmsCode(phone));
    }

    /** The shown EditText with the given hint. */
    protected static EditText edit(View root, String hint) {
        if (root instanceof EditText && root.isShown() && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page's own views, without the shell's title bar and drawer. */
    protected static View root(Activity activity) {
        return activity.findViewById(R.id.container);
    }

    /** Lets pending calls answer when nothing on screen tells that they did. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            await(() -> true);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the button with the given text in the dialog on top. */
    protected static void answer(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(text(dialog.getWindow().getDecorView(), button));
    }
}
