package com.selvavio.cloud.television.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvavio.cloud.television.AppTestBase;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of the home, rank, classify and search job tests: a tall screen so lists lay out whole. */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class JobTestBase extends AppTestBase {

    protected HomeActivity home() {
        SpLogicEngine.setPrivacyAgree(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> shows(home.getWindow().getDecorView(), "樱花街的夏天"));
        // the start's VIP recommendation comes once the update check answers: put it away, so later dialogs are on top
        if (UserModel.getInstance().showRechargeVip() && !UserModel.getInstance().isVip()) {
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.rv_vip_retention) != null);
            ShadowDialog.getLatestDialog().dismiss();
        }
        return home;
    }

    /** Waits with the clock running, so posted and delayed work (frames, debounce, timers) happens. */
    protected void await(BooleanSupplier condition) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps after the global click debounce has passed. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, checked against the expected class. */
    protected static Intent next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <A extends Activity> A open(Class<A> expected) {
        return Robolectric.buildActivity(expected, next(expected)).setup().get();
    }

    /** The row or card that holds the shown text: its nearest tappable ancestor. */
    protected static View card(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    protected static TextView text(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** A fragment of the class, searched through the child fragment managers too. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            F child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
