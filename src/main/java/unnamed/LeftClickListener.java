package unnamed;

/** Told of a click on a PageTitleLayout's left slot. */
public interface LeftClickListener {
    void onLeftClick();
}
