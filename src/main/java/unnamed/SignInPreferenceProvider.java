package unnamed;

/** The sign-in screen's {@link PreferenceProvider}: its login rows hold no preferences. */
public class SignInPreferenceProvider implements PreferenceProvider {}
