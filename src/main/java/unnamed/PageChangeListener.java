package unnamed;

/** Hears a panel scroller's page change (the bottom toolbar holds one; the first commit names no member). */
public interface PageChangeListener {}
