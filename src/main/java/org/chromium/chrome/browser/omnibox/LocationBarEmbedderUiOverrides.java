package org.chromium.chrome.browser.omnibox;

import org.chromium.build.annotations.NullMarked;

/**
 * Exposes toggle and state to allow overriding specific operations and/or metadata of the location
 * bar and related UI.
 *
 * <p>Currently supports editing-allowed and suggestions-allowed.
 */
@NullMarked
public class LocationBarEmbedderUiOverrides {
    /**
     * By default nothing is overridden and both editing and suggestions are allowed.
     */
    public boolean overridden;
    public boolean allowEditing = true;
    public boolean allowSuggestions = true;

    /**
     * Returns whether any overrides are present or not.
     *
     * @return True if an override has been enabled.
     */
    public boolean isOverridden() {
        return overridden;
    }

    // Accessors for queries on supported overrides.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public boolean isEditingAllowed() {
        return allowEditing;
    }

    public boolean areSuggestionsAllowed() {
        return allowSuggestions;
    }

    // Accessors to the supported overrides.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public LocationBarEmbedderUiOverrides enableOverride() {
        // The setters do not set this flag, so isOverridden() stays false until enableOverride()
        // is called. Each method returns this so calls can be chained.
        overridden = true;
        return this;
    }

    public LocationBarEmbedderUiOverrides setEditingAllowed(boolean enabled) {
        allowEditing = enabled;
        return this;
    }

    public LocationBarEmbedderUiOverrides setSuggestionsAllowed(boolean enabled) {
        allowSuggestions = enabled;
        return this;
    }
}
