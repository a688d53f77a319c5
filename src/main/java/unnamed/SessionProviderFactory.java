/*
 * Creates a new SessionProvider on each call and ignores the given registry.
 */
package unnamed;

public final class SessionProviderFactory implements LoaderFactory {
    @Override
    public final Loader create(LoaderRegistry registry) {
        return new SessionProvider();
    }
}
