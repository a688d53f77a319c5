package unnamed;

/**
 * Integer resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class IntegerResourceIds {
    public static int common_oval_button_text_size = R.integer.common_oval_button_text_size;
    public static int min_screen_width_bucket = R.integer.min_screen_width_bucket;
    public static int reload_button_level_reload = R.integer.reload_button_level_reload;
    public static int whale_shortcut_page_owner_omnibox = R.integer.whale_shortcut_page_owner_omnibox;
    public static int works_on_min_screen_width_bucket = R.integer.works_on_min_screen_width_bucket;
}
