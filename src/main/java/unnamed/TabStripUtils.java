package unnamed;

/** Whether the tablet tab strip shows, by its setting. */
public final class TabStripUtils {
    private TabStripUtils() {}

    public static boolean shouldShow(TabStripSettings settings) {
        return settings.isShown();
    }
}
