package unnamed;

/**
 * A bookmark page that takes the back press itself: true when it did (the main list goes up a
 * folder or leaves selection mode).
 */
public interface BackHandler {
    boolean handleBackPressed();
}
