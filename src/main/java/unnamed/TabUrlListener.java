package unnamed;

/** Hears the current tab's URL change (written from BottomToolbarPhoneWhale, which implements it). */
public interface TabUrlListener {
    void onTabUrlChanged(String newUrl);
}
