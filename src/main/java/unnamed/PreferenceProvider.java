package unnamed;

/** The preferences a {@link SettingsPageHost}'s pages read; the sign-in screen's has none. */
public interface PreferenceProvider {}
