package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;

/**
 * The base of the browser's web login screens (the Whale Space login): it runs the screen's
 * hooks at creation (the back handling, then the view), on a configuration change, and for an
 * intent that reaches the running screen.
 */
public abstract class BaseLoginActivity extends ChromeBaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBackCallback();
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        handleConfigurationChanged(configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (!handleNewIntent(intent)) super.onNewIntent(intent);
    }

    public abstract void registerBackCallback();

    public abstract void handleConfigurationChanged(Configuration configuration);

    public abstract void initView();

    /** Whether the screen offers the browser's side drawer. */
    public abstract boolean isDrawerEnabled();

    /** Takes an intent that reaches the running screen; false leaves it to the activity. */
    public abstract boolean handleNewIntent(Intent intent);
}
