package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.devtool.Terminal;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsIntentFactory;

/**
 * The developer options page, opened in the settings host: its switch shows the categories, and its
 * terminal runs a typed command through the page's command processor and shows what it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleDeveloperOptionsPreferenceTest {
    @After
    public void tearDown() {
        WhalePreferenceManager.getInstance().setDebugToolEnabled(false);
        WhaleDevPreferenceManager.getInstance().setExamModeEnableKiosk(true);
    }

    /** The page as the settings host opens a page: its intent names the fragment. */
    public static SettingsActivity openPage() {
        return Robolectric.buildActivity(SettingsActivity.class, SettingsIntentFactory.createIntent(
                RuntimeEnvironment.getApplication(), WhaleDeveloperOptionsPreference.class.getName(), null))
                .setup().visible().get();
    }

    /** A finger on the page's row of this title (scrolled to), at the row's centre. */
    public static void tapRow(SettingsActivity host, String key) {
        WhaleDeveloperOptionsPreference page = (WhaleDeveloperOptionsPreference) host.getMainFragment();
        page.scrollToPreference(key);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.getListView();
        String title = page.findPreference(key).getTitle().toString();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(android.R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Down and up at the view's centre, sent to its window. */
    public static void tap(View view) {
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSwitchShowsTheOptionsAndTheTerminalRunsHelp() {
        SettingsActivity host = openPage();
        WhaleDeveloperOptionsPreference page = (WhaleDeveloperOptionsPreference) host.getMainFragment();
        assertEquals(host.getString(gen.base_module.R.string.prefs_developer_options), host.getTitle());
        assertNull(page.findPreference(WhaleDeveloperOptionsPreference.etc_open_terminal));

        tapRow(host, WhaleDeveloperOptionsPreference.use_developer_options);
        assertTrue(WhalePreferenceManager.getInstance().isDebugToolEnabled());
        assertNotNull(page.findPreference(WhaleDeveloperOptionsPreference.etc_open_terminal));

        // Back on the page, its rows act: the terminal opens over it.
        host.finish();
        host = openPage();
        tapRow(host, WhaleDeveloperOptionsPreference.etc_open_terminal);
        Terminal terminal = (Terminal) host.getSupportFragmentManager().findFragmentByTag(Terminal.TAG);
        assertTrue(terminal.getDialog().isShowing());
        TextView output = terminal.getDialog().findViewById(unnamed.R.id.terminal_output);
        EditText input = terminal.getDialog().findViewById(unnamed.R.id.et_input);

        // Typed as the keyboard types, then its done key.
        InputConnection keyboard = input.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("help", 1);
        keyboard.performEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Usages:\n\thelp\n\taddtab count\n\ttabs?\n", output.getText().toString());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void theSwitchTurnedOnBringsBackRowsThatAct() {
        SettingsActivity host = openPage();
        tapRow(host, WhaleDeveloperOptionsPreference.use_developer_options);
        WhaleDeveloperOptionsPreference page = (WhaleDeveloperOptionsPreference) host.getMainFragment();
        assertNotNull(page.findPreference(WhaleDeveloperOptionsPreference.server_pip));
        tapRow(host, WhaleDeveloperOptionsPreference.etc_open_terminal);
        Terminal terminal = (Terminal) host.getSupportFragmentManager().findFragmentByTag(Terminal.TAG);
        assertTrue(terminal.getDialog().isShowing());
    }
}
