package unnamed;

/**
 * Hears the quick bar's shortcuts enter (type 2) or leave their editing (written from
 * BottomToolbarPhoneWhale, which implements it).
 */
public interface ShortcutModifyListener {
    void updateShortcutModifyStatus(int type);
}
