// Stand-in for Chromium's org.chromium.components.omnibox.AutocompleteMatch (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.omnibox;

public class AutocompleteMatch {
}
