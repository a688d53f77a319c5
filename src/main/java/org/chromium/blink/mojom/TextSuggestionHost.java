/*
 * Declares three calls that return nothing: show a spell-check suggestion menu at a point, show a
 * text suggestion menu at a point, or start a suggestion menu timer. manager ties the interface to
 * the factory that builds its proxy and stub.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TextSuggestionHost extends Interface {
    Manager<TextSuggestionHost, TextSuggestionHost.Proxy> manager = TextSuggestionHost_Internal.manager;

    void showSpellCheckSuggestionMenu(double caretX, double caretY, String markedText, SpellCheckSuggestion[] spellCheckSuggestions);

    void showTextSuggestionMenu(double x, double y, String markedText, TextSuggestion[] textSuggestions);

    void startSuggestionMenuTimer();

    interface Proxy extends TextSuggestionHost, Interface.Proxy {
    }
}
