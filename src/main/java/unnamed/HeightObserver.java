package unnamed;

/** Hears the bottom toolbar's height change (written from BottomToolbarPhoneWhale's call). */
public interface HeightObserver {
    void onHeightChanged(int height);
}
