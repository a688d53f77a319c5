package unnamed;

// Colour ids, under another name.
public abstract class ColorRes extends ColorResourceIds {
    public static int new_tab_whale_logo_short_cut_item_title = R.color.new_tab_whale_logo_short_cut_item_title;
    public static int new_tab_bright_theme_short_cut_item_title = R.color.new_tab_bright_theme_short_cut_item_title;
    public static int new_tab_dark_theme_short_cut_item_title = R.color.new_tab_dark_theme_short_cut_item_title;
}
