package unnamed;

/** The host's side of the toolbar swipe (written from TouchHandler's use): moves to the tab beside the current one. */
public interface SessionDelegate {
    void onSwipeToTab(boolean next);
}
