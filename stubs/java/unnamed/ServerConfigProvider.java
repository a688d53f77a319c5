// Stand-in for Chromium's GlobalDiscardableReferencePool (the pool the image fetcher keeps its
// images in), under the name its callers use.
package unnamed;

public class ServerConfigProvider {
    private static final ServerConfigProvider POOL = new ServerConfigProvider();

    public static ServerConfigProvider get() {
        return POOL;
    }
}
