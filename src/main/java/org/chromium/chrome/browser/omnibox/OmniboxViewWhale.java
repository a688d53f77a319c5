package org.chromium.chrome.browser.omnibox;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdownEmbedder;

/**
 * The omnibox's suggestion page as the location bar drives it (OmniboxViewWhaleImpl is the view):
 * its delegate and model, showing and hiding, back and scroll state, a pending selection and the
 * keyboard's bottom buttons. Written from the view's overrides and the location-bar delegate's
 * calls; p, s and w keep the R8 names they use.
 */
public interface OmniboxViewWhale {
    /** The address bar the page asks for URLs, the tab and the keyboard. */
    void setDelegate(OmniboxDelegateWhale delegate);

    /** The model whose suggestions the page shows; the page observes it. */
    void setModel(OmniboxModelWhale model);

    void setEmbedder(OmniboxSuggestionsDropdownEmbedder embedder);

    /** Hears the page's touches go down and up. */
    void setGestureObserver(OmniboxSuggestionsDropdown.GestureObserver observer);

    /** The container at the bottom (the bubbles and the keyboard's buttons). */
    ViewGroup getParentView();

    /** The list of suggestions for the typed text. */
    View getUrlSuggestionContainer();

    /** The bottom bar of suggestions. */
    View getSuggestionBottomContainer();

    /** The suggestions shown before anything is typed. */
    View getPageSuggestionContainer();

    /** Whether a selection waits to be handed over. */
    boolean hasRestoreToken();

    /** A selection to hand over later. */
    void setRestoreToken(int selection);

    /** Hands the waiting selection over once (-1: none). */
    int consumeRestoreToken();

    boolean w();

    void destroy();

    /** Shows the page. */
    void show();

    /** Hides the page, then runs the callback. */
    void hide(Runnable onHidden);

    /** Whether the shown list is scrolled to its top. */
    boolean isScrolledToTop();

    /** Takes a back press; false when the page has nothing to close. */
    boolean onBackPressed();

    /** Lets the address bar lose focus a moment later. */
    void p();

    /** Which keyboard buttons show: typing help, and copying the URL. */
    void s(boolean typingEnabled, boolean copyEnabled);
}
