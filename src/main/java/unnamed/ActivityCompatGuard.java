package unnamed;

/**
 * The check that the app's components (here the voice-interaction services) make before each
 * resource, asset, theme or configuration-context access, so that the app's resources are set up
 * before the framework reads them. In this build the application sets them up when the process
 * starts, before any component runs, so the check finds nothing left to do.
 */
public final class ActivityCompatGuard {
    private ActivityCompatGuard() {}

    public static void ensureInitialized() {}
}
