// Stand-in for Chromium's ConfigurationChangedObserver: told of its activity's configuration changes.
package org.chromium.chrome.browser.lifecycle;

import android.content.res.Configuration;

public interface ConfigurationChangedObserver extends LifecycleObserver {
    void onConfigurationChanged(Configuration newConfig);
}
