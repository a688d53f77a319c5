package unnamed;

// Dimen ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuDimens extends DimenResourceIds {
    public static int common_oval_button_icon_size = R.dimen.common_oval_button_icon_size;
    public static int common_oval_horizontal_padding = R.dimen.common_oval_horizontal_padding;
    public static int context_menu_horizontal_margin = R.dimen.context_menu_horizontal_margin;
    public static int context_menu_image_preview_max_size = R.dimen.context_menu_image_preview_max_size;
    public static int context_menu_list_view_margin = R.dimen.context_menu_list_view_margin;
    public static int context_menu_list_width = R.dimen.context_menu_list_width;
    public static int context_menu_shadow = R.dimen.context_menu_shadow;
    public static int context_menu_top_container_max_height_tablet = R.dimen.context_menu_top_container_max_height_tablet;
    public static int context_menu_top_container_width_land_tablet = R.dimen.context_menu_top_container_width_land_tablet;
    public static int context_menu_vertical_margin = R.dimen.context_menu_vertical_margin;
    public static int default_disabled_alpha = R.dimen.default_disabled_alpha;
    public static int download_item_left_margin = R.dimen.download_item_left_margin;
}
