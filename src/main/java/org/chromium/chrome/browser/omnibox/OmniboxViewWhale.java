package org.chromium.chrome.browser.omnibox;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdownEmbedder;

/**
 * The omnibox's suggestion page as the location bar drives it (OmniboxViewWhaleImpl is the view):
 * its delegate and model, showing and hiding, back and scroll state, a pending selection and the
 * keyboard's bottom buttons. Written from the view's overrides and the location-bar delegate's
 * calls, under the R8 names they use.
 */
public interface OmniboxViewWhale {
    /** The address bar the page asks for URLs, the tab and the keyboard. */
    void k(OmniboxDelegateWhale delegate);

    /** The model whose suggestions the page shows; the page observes it. */
    void m(OmniboxModelWhale model);

    void u(OmniboxSuggestionsDropdownEmbedder embedder);

    /** Hears the page's touches go down and up. */
    void c(OmniboxSuggestionsDropdown.GestureObserver observer);

    /** The container at the bottom (the bubbles and the keyboard's buttons). */
    ViewGroup d();

    /** The list of suggestions for the typed text. */
    View e();

    /** The bottom bar of suggestions. */
    View j();

    /** The suggestions shown before anything is typed. */
    View l();

    /** Whether a selection waits to be handed over. */
    boolean o();

    /** A selection to hand over later. */
    void r(int selection);

    /** Hands the waiting selection over once (-1: none). */
    int t();

    boolean w();

    void destroy();

    /** Shows the page. */
    void f();

    /** Hides the page, then runs the callback. */
    void b(Runnable onHidden);

    /** Whether the shown list is scrolled to its top. */
    boolean h();

    /** Takes a back press; false when the page has nothing to close. */
    boolean i();

    /** Lets the address bar lose focus a moment later. */
    void p();

    /** Which keyboard buttons show: typing help, and copying the URL. */
    void s(boolean typingEnabled, boolean copyEnabled);
}
