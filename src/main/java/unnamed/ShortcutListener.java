package unnamed;

/** The quick bar's shortcut page's link to its toolbar: a shortcut's tap and the page's editing. */
public interface ShortcutListener {
    void onShortcutClicked(ShortcutData shortcut);

    /** 2 while the shortcuts are being edited, 0 after. */
    void onModifyStatusChanged(int type);
}
