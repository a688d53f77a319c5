package unnamed;

/** Told of a click on a PageTitleLayout's right slot. */
public interface RightClickListener {
    void onRightClick();
}
