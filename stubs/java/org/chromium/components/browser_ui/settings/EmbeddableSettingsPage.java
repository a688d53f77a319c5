// Stand-in for Chromium's org.chromium.components.browser_ui.settings.EmbeddableSettingsPage (browser UI code that can't be had here):
// a settings page that gives its title to the settings screen showing it, and the kind of animation it opens with.
package org.chromium.components.browser_ui.settings;

import org.chromium.base.supplier.ObservableSupplier;

public interface EmbeddableSettingsPage {
    ObservableSupplier<String> getPageTitle();

    /** The page's transition: 0 a tween animation, 1 a property animation. */
    default int getAnimationType() {
        return 0;
    }
}
