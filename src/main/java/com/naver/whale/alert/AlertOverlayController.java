package com.naver.whale.alert;

import java.util.EnumSet;

/**
 * Keeps which full-screen layouts (app menu, recent content, tab overview) currently cover the
 * browser, so that alerts such as snackbars stay hidden while one is showing.
 */
public final class AlertOverlayController {
    /** The layouts that cover the browser while they are shown. */
    public enum OverlayLayoutType {
        APP_MENU,
        RECENT_CONTENT,
        OVERVIEW
    }

    public static final AlertOverlayController INSTANCE = new AlertOverlayController();

    private final EnumSet<OverlayLayoutType> shownOverlays = EnumSet.noneOf(OverlayLayoutType.class);

    private AlertOverlayController() {}

    public void addOverlay(OverlayLayoutType type) {
        shownOverlays.add(type);
    }

    public void removeOverlay(OverlayLayoutType type) {
        shownOverlays.remove(type);
    }

    /** The same as {@link #addOverlay}, under the name the tab overview calls. */
    public void addOverlayLayout(OverlayLayoutType type) {
        addOverlay(type);
    }

    /** The same as {@link #removeOverlay}, under the name the tab overview calls. */
    public void removeOverlayLayout(OverlayLayoutType type) {
        removeOverlay(type);
    }

    /** Whether any overlay layout is shown. */
    public boolean isShowing() {
        return !shownOverlays.isEmpty();
    }
}
