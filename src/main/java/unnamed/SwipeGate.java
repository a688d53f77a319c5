package unnamed;

/**
 * A view that takes the toolbar swipe's touches (BottomToolbarPhoneWhale implements it; the first
 * commit names no member of it).
 */
public interface SwipeGate {}
