package unnamed;

import java.util.ArrayList;

import org.chromium.base.ObserverList;

/**
 * The quick bar's shortcuts that the bottom toolbars show, and the toolbars that show them (written
 * from BottomToolbarPhoneWhale's calls: it reads the list when a tab's URL changes and leaves the
 * registry when it is destroyed).
 */
public class ToolbarRegistry {
    public static final ToolbarRegistry INSTANCE = new ToolbarRegistry();

    /** The quick bar's shortcuts ({@link ShortcutData}), in their order. */
    public final ArrayList shortcuts = new ArrayList();

    public final ObserverList<ShortcutsListener> toolbars = new ObserverList<>();

    public void unregister(ShortcutsListener toolbar) {
        toolbars.removeObserver(toolbar);
    }
}
