package unnamed;

import java.util.ArrayList;

/** Takes the quick bar's shortcut list (written from BottomToolbarPhoneWhale, which implements it). */
public interface ShortcutsListener {
    void setShortcuts(ArrayList shortcuts);
}
