package unnamed;

/** A settings page whose colours follow the settings theme (WhaleSettingsTheme) while its view lives. */
public interface ThemedFragment {
}
