package unnamed;

/**
 * A settings page that gives the settings screen its title, as a value that may change while the
 * page is shown.
 */
public interface TitledFragment {
    PreferenceEnvironment getPageTitle();
}
