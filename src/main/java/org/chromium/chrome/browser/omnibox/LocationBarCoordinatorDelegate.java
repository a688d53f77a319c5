package org.chromium.chrome.browser.omnibox;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

/**
 * Hooks through which the location bar coordinator obtains its views, providers and controllers
 * and passes state to them.
 */
public interface LocationBarCoordinatorDelegate {
    void setupTab(Activity activity, Tab tab);

    void setupWindow(Activity activity, WindowAndroid window);

    void setupClipboard(UrlBarCoordinator urlBar, ClipboardManager clipboardManager, boolean incognito);

    /**
     * url may be null.
     */
    void setupTabState(Activity activity, Tab tab, boolean incognito, @Nullable String url);

    /**
     * title may be null.
     */
    void setupTitle(Activity activity, @Nullable String title);

    /**
     * activity and title must not be null.
     */
    void setupSearchBar(@NonNull Activity activity, @NonNull String title, boolean refingAllowed);

    /**
     * Create the container that holds the location bar layout.
     *
     * @param locationBarLayout location bar layout to be added to the container.
     * @return View container created.
     */
    ViewGroup createContainer(final LocationBarLayout locationBarLayout);

    /**
     * Create a stub view for the location bar layout.
     *
     * @param locationBarLayout location bar layout to host stub view.
     * @return stub view.
     */
    @Nullable
    ViewStub createStubView(LocationBarLayout locationBarLayout);

    /** Create the omnibox view. */
    OmniboxViewWhale createOmniboxView(Context context);

    /** Create the color provider for location bar. */
    @NonNull
    LocationBarColorProvider createColorProvider();

    /** Create the search engine controller. */
    LocationBarSearchEngineController createSearchEngineController(Context context,
                                                                   View searchEngineContainer,
                                                                   LocationBarCoordinator coordinator,
                                                                   LocationBarLayout locationBarLayout,
                                                                   ImageView searchEngineIcon,
                                                                   boolean isTabletLayout,
                                                                   boolean noAnimations);

    /**
     * Create the bubble suggestion generator.
     *
     * @return generator.
     */
    OmniboxBubbleSuggestionGenerator createBubbleSuggestionGenerator();

    /**
     * Receives the updated URL in each of its forms together with the user text and title.
     */
    void onUrlChanged(String publicDisplayUrl,
                      String originalDisplayUrl,
                      String fullUrlText,
                      String userText,
                      String title);

    /**
     * Receives the user text along with the previous and current text and the title.
     */
    void onSuggestionsChanged(String userText,
                              String previousText,
                              String currentText,
                              String title);

    void onColorChanged(int color);
}
