/*
 * Hosts the item editor as a full-screen activity and turns the editor's result into the activity
 * result. onCreate reuses the intent's extras as the fragment's arguments, adds a ResultListener
 * and sets close_on_back_press to false, then places the fragment in the container. Back presses
 * go to the fragment, whose closeEditor first calls the listener and then finishes this activity,
 * so the result is set before the finish; the listener copies the result bundle into the intent
 * and sets RESULT_OK or RESULT_CANCELED.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuIntegers;
import unnamed.ContextMenuLayouts;

public class ScrapbookEditItemFragmentWrapperActivity extends ChromeBaseAppCompatActivity implements SnackbarManager.SnackbarManageable {
    public SnackbarManager bottomController;

    @Override
    public SnackbarManager getSnackbarManager() {
        return bottomController;
    }

    public SnackbarManager getBottomController() {
        return bottomController;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change night mode and the container background are applied again,
        // so the colours follow the new configuration.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, false, true, true, null);
        findViewById(ContextMenuIds.fragment_container)
                .setBackgroundColor(getColor(ContextMenuColors.default_bg_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ContextMenuLayouts.scrapbook_edit_item_fragment_wrapper_activity_layout);

        WhaleThemeManager.getInstance().applyNavigationBarColor(getWindow());
        // The last argument is true when the screen-width bucket resource is 2 or more.
        StatusBarColorController.applyDefaultStatusBarColor(null, getWindow(), getResources().getInteger(
                ContextMenuIntegers.min_screen_width_bucket) >= 2);

        // getExtras returns null for an intent without extras, so this activity must be started
        // with extras, including "item".
        Bundle bundle = getIntent().getExtras();
        bundle.putParcelable("fragment_listener", new ResultListener(this));

        ScrapbookEditItemFragment editItemFragment = new ScrapbookEditItemFragment();
        // With false, the editor's onBackPressed reports each press as handled after closing
        // itself.
        bundle.putBoolean("close_on_back_press", false);
        editItemFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(ContextMenuIds.fragment_container, editItemFragment, null)
                .commitAllowingStateLoss();

        // Snackbars for this activity cover its whole content view; getSnackbarManager hands this
        // manager to code that looks it up through the activity.
        bottomController = new SnackbarManager(
                this, (ViewGroup) findViewById(android.R.id.content), null);
    }

    @Override
    public void onBackPressed() {
        Fragment edit =
                getSupportFragmentManager().findFragmentById(ContextMenuIds.fragment_container);
        // super.onBackPressed is never called, so the editor alone decides what back does, and it
        // finishes the activity through closeEditor.
        if (edit instanceof BackPressable) {
            ((BackPressable)edit).onBackPressed();
        }
    }

    public static class ResultListener implements ScrapbookManager.FragmentResultListener {
        /**
         * A listener rebuilt from a parcel has no activity, and its onFragmentResult then returns
         * without doing anything.
         */
        public static final Creator<ResultListener> CREATOR = new Creator<ResultListener>() {
            @Override
            public ResultListener createFromParcel(android.os.Parcel in) {
                return new ResultListener(null);
            }

            @Override
            public ResultListener[] newArray(int size) {
                return new ResultListener[size];
            }
        };

        public final ScrapbookEditItemFragmentWrapperActivity activity;

        public ResultListener(ScrapbookEditItemFragmentWrapperActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFragmentResult(int resultCode, Bundle extras) {
            Activity activity = this.activity;
            if (activity == null) return;
            if (extras != null) {
                // Result extras are merged into this activity's launch intent, which is returned
                // as the result data, so the caller also gets back the extras it sent.
                activity.getIntent().putExtras(extras);
            }
            activity.setResult(resultCode == ResultCode.RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    activity.getIntent());
        }
    }
}
