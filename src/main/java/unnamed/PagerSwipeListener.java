package unnamed;

/** Hears a downward swipe start on the bottom toolbar's pager (written from its call). */
public interface PagerSwipeListener {
    void onSwipeStart();
}
