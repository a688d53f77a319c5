package com.naver.whale.browserlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.TwoStatePreference;

import com.naver.whale.browserlock.activity.BrowserLockBaseActivity;
import com.naver.whale.browserlock.activity.BrowserLockMode;
import com.naver.whale.browserlock.activity.BrowserLockPasswordActivity;
import com.naver.whale.browserlock.activity.BrowserLockPatternActivity;
import com.naver.whale.browserlock.activity.PasswordView;
import com.naver.whale.browserlock.activity.PatternCanvas;
import com.naver.whale.preferences.MainPreferencesWhaleTest;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.preferences.BrowserLockPreference;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * The browser lock: a password or a pattern is set on its screen, then the lock screen that
 * BrowserLock.startBrowserLock opens lets the right key through and refuses a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserLockTest {
    @Before
    public void setUp() {
        BrowserLock.init(RuntimeEnvironment.getApplication());
    }

    private static <T extends BrowserLockBaseActivity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent setIntent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(BrowserLockBaseActivity.EXTRA_MODE, BrowserLockMode.MAKE_NEW);
    }

    /** Starts the lock screen as a feature does, and opens the screen it asked for. */
    private static Intent lock(Map<String, Object> extras) {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BrowserLock.startBrowserLock(caller, extras, BrowserLock.LockedFeature.BOOKMARK);
        return Shadows.shadowOf(caller).getNextStartedActivity();
    }

    private static void type(BrowserLockPasswordActivity activity, String key) {
        PasswordView view = activity.findViewById(R.id.password_view);
        for (char c : key.toCharArray()) view.append(String.valueOf(c));
        ShadowLooper.idleMainLooper();
    }

    private static void draw(BrowserLockPatternActivity activity, int... dots) {
        PatternCanvas canvas = activity.findViewById(R.id.pattern_canvas);
        float cell = canvas.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] / 3) * cell + cell / 2;
            float y = (dots[i] % 3) * cell + cell / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
            if (i == dots.length - 1) {
                canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void passwordIsSetThenUnlocksAndAWrongOneIsRefused() {
        BrowserLockPasswordActivity set = open(BrowserLockPasswordActivity.class,
                setIntent(BrowserLockPasswordActivity.class));
        type(set, "1234");
        assertFalse(set.isFinishing());
        assertEquals(set.getString(R.string.password_lock_desc_check_text),
                text(set, R.id.password_desc_view));
        type(set, "1234");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(set).getResultCode());
        assertTrue(BrowserLock.isBrowserLockEnable());
        assertFalse(BrowserLock.isBrowserLockPattern());

        Map<String, Object> extras = new HashMap<>();
        extras.put("BROWSER_LOCK_UTIL_HISTORY_HOST", "example.com");
        Intent started = lock(extras);
        assertEquals(BrowserLockPasswordActivity.class.getName(),
                started.getComponent().getClassName());
        BrowserLockPasswordActivity unlock = open(BrowserLockPasswordActivity.class, started);
        type(unlock, "0000");
        assertFalse(unlock.isFinishing());
        assertEquals(unlock.getString(R.string.password_lock_hint_wrong_with_original_text),
                text(unlock, R.id.password_hint_view));
        type(unlock, "1234");
        assertTrue(unlock.isFinishing());
        Intent result = Shadows.shadowOf(unlock).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(unlock).getResultCode());
        // The caller's extras come back with the result, for BrowserLockMediator.handleLockResult.
        assertEquals(BrowserLock.LockedFeature.BOOKMARK,
                result.getSerializableExtra(BrowserLock.LOCKED_FEATURE_KEY));
        assertEquals("example.com", result.getStringExtra("BROWSER_LOCK_UTIL_HISTORY_HOST"));
    }

    /**
     * The lock screen the main activity asked for: a wrong key is refused, the right one answers
     * the main activity, and the screen closes.
     */
    private static void answerLock(ChromeTabbedActivity main) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BrowserLock.LockedFeature.APPLAUNCH,
                asked.intent.getSerializableExtra(BrowserLock.LOCKED_FEATURE_KEY));
        ActivityController<BrowserLockPasswordActivity> lock =
                Robolectric.buildActivity(BrowserLockPasswordActivity.class, asked.intent).setup();
        type(lock.get(), "0000");
        assertFalse(lock.get().isFinishing());
        type(lock.get(), "1234");
        assertTrue(lock.get().isFinishing());
        Shadows.shadowOf(main).receiveResult(asked.intent, Shadows.shadowOf(lock.get()).getResultCode(),
                Shadows.shadowOf(lock.get()).getResultIntent());
        lock.pause().stop().destroy();
    }

    @Test
    public void browserAsksForTheKeyAtItsStartAndWhenItComesBack() {
        ActivityController<BrowserLockPasswordActivity> set = Robolectric.buildActivity(
                BrowserLockPasswordActivity.class, setIntent(BrowserLockPasswordActivity.class)).setup();
        type(set.get(), "1234");
        type(set.get(), "1234");
        set.pause().stop().destroy();
        assertTrue(BrowserLock.isAppLaunchLockMode());
        // A new start of the process: the lock is armed (an earlier test's unlock is forgotten).
        BrowserLockUtil.setEnabled(true);

        FirstRunStatus.setFirstRunFlowComplete(true);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        ChromeLauncherActivity.class));
        ActivityController<ChromeLauncherActivity> launcher =
                Robolectric.buildActivity(ChromeLauncherActivity.class, home).setup();
        ActivityController<ChromeTabbedActivity> main = Robolectric.buildActivity(
                ChromeTabbedActivity.class,
                Shadows.shadowOf(launcher.get()).getNextStartedActivityForResult().intent).setup();
        launcher.pause().stop().destroy();
        answerLock(main.get());
        main.get().getActivityTab().loadUrl("https://example.com/a");

        // Left and come back to: the lock asks again, and the right key returns to the page.
        main.pause().stop();
        assertTrue(BrowserLockUtil.isEnabled());
        main.restart().resume();
        answerLock(main.get());
        assertFalse(BrowserLockUtil.isEnabled());
        assertEquals("https://example.com/a", main.get().getActivityTab().getUrl().getSpec());
        // Unlocked, the browser in front again asks no more.
        main.pause().resume();
        assertEquals(null, Shadows.shadowOf(main.get()).getNextStartedActivityForResult());
    }

    /**
     * Settings, Browser lock: the switch takes a new password, typed twice, and turns the lock on;
     * the browser, just unlocked, asks nothing on the way back, but asks once it was left.
     */
    @Test
    public void theLockPageTurnsTheLockOnAndTheBrowserAsksForTheKeyWhenItComesBack() {
        ActivityController<ChromeTabbedActivity> main =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ActivityController<SettingsActivity> settings = MainPreferencesWhaleTest.openSettingsPage(
                main.get(), R.string.prefs_browser_lock_setting);
        main.pause().stop();
        MainPreferencesWhaleTest.tapRow(settings.get(), R.string.browser_lock_setting_switch_title);
        ShadowActivity.IntentForResult asked =
                Shadows.shadowOf(settings.get()).getNextStartedActivityForResult();
        ActivityController<BrowserLockPasswordActivity> set =
                Robolectric.buildActivity(BrowserLockPasswordActivity.class, asked.intent).setup();
        type(set.get(), "1234");
        type(set.get(), "1234");
        Shadows.shadowOf(settings.get()).receiveResult(asked.intent,
                Shadows.shadowOf(set.get()).getResultCode(), Shadows.shadowOf(set.get()).getResultIntent());
        set.pause().stop().destroy();
        BrowserLockPreference page = (BrowserLockPreference) settings.get().getMainFragment();
        assertTrue(((TwoStatePreference) page.findPreference("browser_lock_setting_switch")).isChecked());
        assertTrue(BrowserLock.isAppLaunchLockMode());

        settings.pause();
        main.restart().resume();
        settings.stop().destroy();
        assertEquals(null, Shadows.shadowOf(main.get()).getNextStartedActivityForResult());
        main.pause().stop();
        assertTrue(BrowserLockUtil.isEnabled());
        main.restart().resume();
        answerLock(main.get());
    }

    @Test
    public void patternIsSetThenUnlocksAndAWrongOneIsRefused() {
        BrowserLockPatternActivity set = open(BrowserLockPatternActivity.class,
                setIntent(BrowserLockPatternActivity.class));
        draw(set, 0, 1, 2, 5);
        assertEquals(set.getString(R.string.pattern_lock_desc_check_text),
                text(set, R.id.pattern_desc_text));
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(set).getResultCode());
        assertTrue(BrowserLock.isBrowserLockPattern());

        Intent started = lock(new HashMap<>());
        assertEquals(BrowserLockPatternActivity.class.getName(),
                started.getComponent().getClassName());
        BrowserLockPatternActivity unlock = open(BrowserLockPatternActivity.class, started);
        draw(unlock, 0, 1);
        assertEquals(unlock.getString(R.string.pattern_lock_hint_short_pattern),
                text(unlock, R.id.pattern_hint_text));
        draw(unlock, 0, 3, 6, 7);
        assertFalse(unlock.isFinishing());
        assertEquals(unlock.getString(R.string.pattern_lock_hint_wrong_with_original_text),
                text(unlock, R.id.pattern_hint_text));
        draw(unlock, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(unlock).getResultCode());
    }

    @Test
    public void mismatchedConfirmationStartsOverAndFiveWrongTriesOfferTheReset() {
        BrowserLockPasswordActivity set = open(BrowserLockPasswordActivity.class,
                setIntent(BrowserLockPasswordActivity.class));
        type(set, "1234");
        type(set, "4321");
        assertFalse(set.isFinishing());
        assertFalse(BrowserLock.isBrowserLockEnable());
        assertEquals(set.getString(R.string.password_lock_hint_wrong_with_prev_text),
                text(set, R.id.password_hint_view));
        type(set, "5555");
        type(set, "5555");
        assertTrue(BrowserLock.isBrowserLockEnable());

        BrowserLockPasswordActivity unlock =
                open(BrowserLockPasswordActivity.class, lock(new HashMap<>()));
        View reset = unlock.findViewById(R.id.password_reset_button);
        for (int i = 0; i < 4; i++) type(unlock, "1234");
        assertEquals(View.GONE, reset.getVisibility());
        type(unlock, "1234");
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(unlock.isFinishing());
        assertEquals(2, Shadows.shadowOf(unlock).getResultCode());
        assertTrue(Shadows.shadowOf(unlock).getResultIntent()
                .getBooleanExtra(BrowserLock.RESET_KEY, false));

        // Backing out of the password screen answers 2 (declined), without the reset.
        BrowserLockPasswordActivity back =
                open(BrowserLockPasswordActivity.class, lock(new HashMap<>()));
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(2, Shadows.shadowOf(back).getResultCode());
        assertFalse(Shadows.shadowOf(back).getResultIntent()
                .getBooleanExtra(BrowserLock.RESET_KEY, false));
    }

    @Test
    public void resetRunsEachStepInTurnThenTheFinalStepOnce() {
        BrowserLockResetDelegate reset = new BrowserLockResetDelegate();
        StringBuilder ran = new StringBuilder();
        reset.addAction(clearData -> {
            ran.append("history").append(clearData ? "+" : "-").append(' ');
            reset.runNextAction();
        });
        // A step that waits for a callback stops the chain until it calls runNextAction.
        Runnable[] pending = new Runnable[1];
        reset.addAction(clearData -> {
            ran.append("downloads ");
            pending[0] = reset::runNextAction;
        });
        reset.startReset(true, clearData -> {
            ran.append("first ");
            reset.runNextAction();
        }, clearData -> ran.append("final"));
        assertEquals("first history+ downloads ", ran.toString());
        pending[0].run();
        assertEquals("first history+ downloads final", ran.toString());
        // The final step runs once.
        reset.runNextAction();
        assertEquals("first history+ downloads final", ran.toString());
    }
}
