package unnamed;

// View ids, under another name.
public abstract class IdRes extends ViewIds {
    public static int shortcutDeleteContainer = R.id.shortcutDeleteContainer;
    public static int shortcutDelete = R.id.shortcutDelete;
    public static int new_tab_shortcut_item_tag_is_readonly = R.id.new_tab_shortcut_item_tag_is_readonly;
    public static int download_location_custom_view = R.id.download_location_custom_view;
    public static int file_location_text = R.id.file_location_text;
}
