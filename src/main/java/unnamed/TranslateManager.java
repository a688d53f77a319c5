package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.tab.Tab;

/**
 * The browser's page-translation state (written from its callers, the address bars): whether a
 * tab's page offers a translation, the bars that follow the translate mode (each with its normal or
 * secret mode), and the observers of the translate state.
 */
public final class TranslateManager {
    public static final TranslateManager INSTANCE = new TranslateManager();

    /** An address bar that follows the translate mode. */
    public interface ModeListener {
        void onTranslateModeChanged();
    }

    /** Hears the translate state of the current page change. */
    public interface StateObserver {
        void onTranslateStateChanged();
    }

    public final ObserverList<StateObserver> observers = new ObserverList<>();
    /** The mode listeners, each with whether its bar is in secret (incognito) mode. */
    private final Map<ModeListener, Boolean> mModeListeners = new LinkedHashMap<>();

    private TranslateManager() {}

    public void addListener(ModeListener listener, boolean incognito) {
        mModeListeners.put(listener, incognito);
    }

    public void removeListener(ModeListener listener) {
        mModeListeners.remove(listener);
    }

    /** A page offers its translation while the engine's translate bar stands for its tab. */
    public boolean isTranslatable(Tab tab) {
        return tab != null && TranslateCompactInfoBar.a0(tab) != null;
    }
}
