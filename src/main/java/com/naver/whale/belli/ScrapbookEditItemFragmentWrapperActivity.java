package com.naver.whale.belli;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.AccountStateHolder;
import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuIntegers;
import unnamed.ContextMenuLayouts;
import unnamed.DelegateProvider;
import unnamed.HostDelegate;
import unnamed.ScrapbookHostDelegate;
import unnamed.SettingsHostActivity;
import unnamed.SettingsNavigator;
import unnamed.StatusBarUtils;

/**
 * Hosts ScrapbookEditItemFragment as a standalone activity. The fragment's result becomes this
 * activity's result.
 */
public class ScrapbookEditItemFragmentWrapperActivity extends ChromeBaseAppCompatActivity implements DelegateProvider, SettingsHostActivity {
    public SettingsNavigator bottomController;

    @Override
    public SettingsNavigator getBottomController() {
        return bottomController;
    }

    @Override
    public HostDelegate createDelegate() {
        return new ScrapbookHostDelegate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the account theme after a configuration change, then repaints the container
        // background.
        AccountStateHolder.INSTANCE.applyToActivity(this, false, true, true);
        findViewById(ContextMenuIds.fragment_container)
                .setBackgroundColor(getColor(ContextMenuColors.default_bg_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ContextMenuLayouts.scrapbook_edit_item_fragment_wrapper_activity_layout);

        AccountStateHolder.INSTANCE.applyToWindow(getWindow());
        StatusBarUtils.applyWindowStyle(null, getWindow(), getResources().getInteger(
                ContextMenuIntegers.min_screen_width_bucket) >= 2);

        // The launching intent must carry extras, including "item", or the next line fails on a
        // null bundle.
        Bundle bundle = getIntent().getExtras();
        bundle.putParcelable("fragment_listener", new ScrapbookEditItemFragmentWrapperActivity$1(this));

        ScrapbookEditItemFragment editItemFragment = new ScrapbookEditItemFragment();
        // With false, the fragment's onBackPressed returns true, and the fragment itself finishes
        // this activity through closeEditor.
        bundle.putBoolean("close_on_back_press", false);
        editItemFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(ContextMenuIds.fragment_container, editItemFragment, null, 1);
        transaction.i(true, true);

        // The fragment reaches this controller through getBottomController for its dialogs.
        bottomController = new SettingsNavigator(
                this, (ViewGroup) findViewById(android.R.id.content), null);
    }

    @Override
    public void onBackPressed() {
        Fragment edit =
                getSupportFragmentManager().findFragmentById(ContextMenuIds.fragment_container);
        // super.onBackPressed is never called, so back never closes the activity directly. Closing
        // happens only through the editor.
        if (edit instanceof BackPressable) {
            ((BackPressable)edit).onBackPressed();
        }
    }
}
