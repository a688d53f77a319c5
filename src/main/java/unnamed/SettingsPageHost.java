package unnamed;

/**
 * A screen that hosts settings-style pages and makes the provider of their preferences (the
 * account sign-in screen; nothing else implements or calls it).
 */
public interface SettingsPageHost {
    PreferenceProvider createPreferenceProvider();
}
