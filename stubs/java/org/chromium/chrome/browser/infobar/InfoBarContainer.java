// Stand-in for Chromium's org.chromium.chrome.browser.infobar.InfoBarContainer (a tab's info bars): only the members the project calls; it keeps each tab's bars and tells its observers.
package org.chromium.chrome.browser.infobar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.base.ObserverList;
import org.chromium.components.infobars.InfoBar;

public class InfoBarContainer {
    /** Hears info bars come and go. */
    public interface InfoBarContainerObserver {
        default void onAddInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isFirst) {}

        default void onRemoveInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isLast) {}

        default void onInfoBarContainerAttachedToWindow(boolean hasInfoBars) {}

        default void onInfoBarContainerShownRatioChanged(InfoBarContainer container, float shownRatio) {}
    }

    private static final Map<Object, InfoBarContainer> sContainers = new WeakHashMap<>();
    private final ObserverList<InfoBarContainerObserver> mObservers = new ObserverList<>();
    private final List<InfoBar> mInfoBars = new ArrayList<>();

    /** The container of a tab's info bars (obfuscated name of get(Tab)). */
    public static InfoBarContainer u(Object tab) {
        synchronized (sContainers) {
            InfoBarContainer container = sContainers.get(tab);
            if (container == null) {
                container = new InfoBarContainer();
                sContainers.put(tab, container);
            }
            return container;
        }
    }

    public void addObserver(InfoBarContainerObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(InfoBarContainerObserver observer) {
        mObservers.removeObserver(observer);
    }

    public void addInfoBar(InfoBar infoBar) {
        mInfoBars.add(infoBar);
        for (InfoBarContainerObserver o : mObservers) o.onAddInfoBar(this, infoBar, mInfoBars.size() == 1);
    }

    public void removeInfoBar(InfoBar infoBar) {
        if (!mInfoBars.remove(infoBar)) return;
        for (InfoBarContainerObserver o : mObservers) o.onRemoveInfoBar(this, infoBar, mInfoBars.isEmpty());
    }

    private android.view.ViewGroup mParentView;

    /** The view the bars show in (a tab may move them, e.g. into a popup's container). */
    public void setParentView(android.view.ViewGroup parentView) {
        mParentView = parentView;
    }

    public List<InfoBar> getInfoBarsForTesting() {
        return mInfoBars;
    }
}
