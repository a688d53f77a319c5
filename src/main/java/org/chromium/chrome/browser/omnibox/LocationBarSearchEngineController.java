/*
 * Declares what a location bar search engine controller offers: reset, an optional icon, a search
 * type provider, enabling, showing and hiding.
 */
package org.chromium.chrome.browser.omnibox;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface LocationBarSearchEngineController {
    void reset();

    @Nullable Drawable getIcon();

    void setSearchTypeProvider(LocationBarSearchTypeProvider provider);

    void setEnabled(boolean value);

    void show();

    void hide();
}
