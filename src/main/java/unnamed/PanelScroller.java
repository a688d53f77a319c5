package unnamed;

import org.chromium.base.ObserverList;

/**
 * The scroller of a panel over the bottom toolbar (written from BottomToolbarPhoneWhale's calls:
 * its panel, and the page listener the toolbar removes when it is destroyed).
 */
public class PanelScroller {
    public PanelLayout panel;
    public final ObserverList<PageChangeListener> listeners = new ObserverList<>();

    public void removeListener(PageChangeListener listener) {
        listeners.removeObserver(listener);
    }
}
