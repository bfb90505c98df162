/*
 * Checks the data binding setup under Robolectric. One test nests a page layout into the
 * `activity_base` shell the same way a base activity does, then checks the shell's view stubs, its
 * nested bindings and the page's views. The other walks every layout in `R.layout`, keeps those
 * the generated mapper knows, and checks that each binds to a class named after the layout.
 * Failures are collected so a single run reports every bad layout.
 */
package com.selvavio.cloud.television.databinding;

import static org.junit.Assert.*;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.DataBinderMapperImpl;
import com.selvavio.cloud.television.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pages inflate through DataBindingUtil into the activity_base shell, and every mapper layout finds its binding. */
@RunWith(RobolectricTestRunner.class)
public class PageBindingTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own started activity as the
     * inflation context.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void pageInflatesIntoTheShellAsBaseXjActivityDoes() {
        // Both layouts are inflated with no parent and left detached; the page is then added into
        // the shell's container by hand.
        ActivityBaseBinding base = DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false);
        ActivityHomeBinding page = DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false);
        // -1 is `MATCH_PARENT` for both width and height.
        page.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        ((RelativeLayout) base.getRoot().findViewById(R.id.container)).addView(page.getRoot());
        // The shell goes into the activity's window so that `activity.findViewById` can reach the
        // stubs.
        activity.getWindow().setContentView(base.getRoot());
        // `ViewStub.inflate()` replaces the stub in the hierarchy, so each stub id can be looked
        // up and inflated only once.
        View loading = ((ViewStub) activity.findViewById(R.id.vs_loading)).inflate();
        assertTrue(((ImageView) loading.findViewById(R.id.img_progress)).getDrawable() instanceof AnimationDrawable);
        assertNotNull(((ViewStub) activity.findViewById(R.id.vs_error_refresh)).inflate());
        // The shell's root view and its drawer field are the same object.
        assertSame(base.getRoot(), base.dlMineMenu);
        assertSame(base, DataBindingUtil.getBinding(base.getRoot()));
        assertNotNull(base.viewTitle.llSearchRoot);
        assertNotNull(base.viewTitle.llAppDispense);
        assertNotNull(base.viewMineMenu.tvUserVip2);
        assertNotNull(page.tabHome);
        assertNotNull(page.vpHome);
    }

    @Test
    public void everyMapperLayoutBindsToItsImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> bad = new ArrayList<>();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // The mapper looks layouts up by the tag "layout/<name>_0" and returns 0 for one that
            // has no binding, which is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            count++;
            StringBuilder impl = new StringBuilder();
            // Each underscore-separated part is capitalised, so "activity_home" gives
            // "ActivityHome" and the expected class is "ActivityHomeBindingImpl".
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                // A `FrameLayout` parent is passed only so the root gets layout params; with
                // attach false it is not added to it.
                ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(f.getInt(null), new FrameLayout(activity), false));
                if (binding == null || !binding.getClass().getSimpleName().equals(impl + "BindingImpl")) bad.add(name + ": " + binding);
            } catch (RuntimeException e) {
                bad.add(name + ": " + e);
            }
        }
        // The number of binding layouts is fixed at 100; adding or removing one makes this fail
        // until it is updated.
        assertEquals(100, count);
        // Comparing as a string makes a failure print each bad layout and what it bound to.
        assertEquals("[]", bad.toString());
    }
}
