package unnamed;

// Drawable ids, under another name.
public abstract class DrawableRes extends DrawableIds {
    public static int new_tab_short_cut_add_drawable = R.drawable.new_tab_short_cut_add_drawable;
}
