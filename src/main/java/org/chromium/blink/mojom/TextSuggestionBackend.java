/*
 * Declares six one-way calls for applying, deleting and tracking text and spell-check suggestions;
 * none returns a result. MANAGER supplies the proxy and stub that carry these calls as messages.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TextSuggestionBackend extends Interface {

    public static final Interface.Manager<TextSuggestionBackend, TextSuggestionBackend.Proxy>
            MANAGER = TextSuggestionBackend_Internal.MANAGER;

    void applySpellCheckSuggestion(String suggestion);

    void applyTextSuggestion(int markerTag, int suggestionIndex);

    void deleteActiveSuggestionRange();

    void onNewWordAddedToDictionary(String word);

    void onSuggestionMenuClosed();

    void suggestionMenuTimeoutCallback(int maxNumberOfSuggestions);

    public interface Proxy extends TextSuggestionBackend, Interface.Proxy {}
}
