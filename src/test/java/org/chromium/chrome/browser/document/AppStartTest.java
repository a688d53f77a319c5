package org.chromium.chrome.browser.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.base.SplitChromeApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start as Android runs it: the manifest's application, then the launcher activity that the
 * home screen's intent resolves to, which hands the intent on to the browser's main activity.
 * With -Dstart.show=true it also prints the main screen's visible views (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsThroughApplicationAndLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SplitChromeApplication);
        assertSame(app, ContextUtils.getApplicationContext());

        PackageManager pm = app.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = pm.resolveActivity(home, 0);
        assertNotNull(launcher);
        ActivityInfo info = launcher.activityInfo;
        String launcherClass = info.targetActivity != null ? info.targetActivity : info.name;
        assertEquals(ChromeLauncherActivity.class.getName(), launcherClass);

        // A link from another app resolves to the launcher too.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(launcherClass, pm.resolveActivity(link, 0).activityInfo.name);

        home.setComponent(new ComponentName(app, launcherClass));
        Activity activity = Robolectric.buildActivity(ChromeLauncherActivity.class, home).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        assertEquals("org.chromium.chrome.browser.ChromeTabbedActivity",
                next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());

        if (Boolean.getBoolean("start.show")) show(next);
    }

    @SuppressWarnings("unchecked")
    private static void show(Intent intent) {
        Class<? extends Activity> main;
        try {
            main = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + intent.getComponent().getClassName()
                    + " is not in this build yet (README, \"Start\")");
            return;
        }
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        StringBuilder out = new StringBuilder("START: " + main.getSimpleName() + "\n");
        tree(activity.getWindow().getDecorView(), "  ", out);
        System.out.print(out);
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }
}
