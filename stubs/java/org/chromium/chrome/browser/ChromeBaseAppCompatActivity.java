// Stand-in for Chromium's org.chromium.chrome.browser.ChromeBaseAppCompatActivity, the base of the
// browser's AppCompat activities; here only its edge-to-edge manager, which none is set up for.
package org.chromium.chrome.browser;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager;

public abstract class ChromeBaseAppCompatActivity extends AppCompatActivity {
    @Nullable
    public EdgeToEdgeManager getEdgeToEdgeManager() {
        return null;
    }
}
