package unnamed;

/**
 * A scrapbook page that tells whether it would take a back press itself (its search, category or
 * setting screen, or the list's own state), before the panel decides.
 */
public interface BackHandleable {
    boolean canHandleBack();
}
