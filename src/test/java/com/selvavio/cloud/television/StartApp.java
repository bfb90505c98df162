/*
 * Boots the app under Robolectric with native graphics, as its launcher intent would, and lets the
 * main looper run. If the first activity has started another, the test sets that one up, prints
 * and draws it, and clicks its tv_confirm_agree view when present. It ends by printing the first
 * activity's visible texts and writing its window to a PNG under target/. Nothing is asserted; the
 * results are the console output and the image files.
 */
package com.selvavio.cloud.television;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start command: the app from its launcher intent, as a new user opens it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestBase.outsideHostsRefused();
        AppTestBase.pushServicesUnbindable();
        server.ApiServer.start(6068);
        var app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<Activity> home = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();
        settle(1500);
        // The shadow records the intents the activity started. Null means nothing further was
        // opened, and the consent steps are skipped.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            Activity consent = Robolectric.buildActivity(cls, next).setup().get();
            settle(500);
            show(consent, "consent");
            View agree = consent.findViewById(consent.getResources().getIdentifier("tv_confirm_agree", "id", app.getPackageName()));
            // A screen without the agree button is still printed and drawn, but nothing is
            // clicked.
            if (agree != null) {
                agree.performClick();
                System.out.println("-- agreed");
            }
            settle(4000);
        }
        show(activity, "home");
    }

    /**
     * Advances the main looper's clock by 100 ms per step while sleeping 50 ms of real time, so
     * background threads can post their results. settle(1500) runs about 30 steps, which moves the
     * clock forward by up to roughly 3 s.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        texts(root);
        // A window that has not been laid out has size 0, so 1080 by 1920 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File out = new File("target/start-" + name + ".png");
        try (var stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   window drawn to " + out.getPath());
    }

    private static void texts(View view) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are replaced so each text prints on one line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
