package unnamed;

/**
 * What the scrapbook's screens (contents, search, category, setting) tell the fragment that hosts
 * them: a message to show, and that their data changed.
 */
public interface ScrapbookFragmentCallback {
    void showMessage(int message, Runnable onComplete);

    /** A message with a text of its own; by default as showMessage. */
    default void showActionMessage(int message, Runnable onComplete, String text) {
        showMessage(message, onComplete);
    }

    void onUpdated();
}
