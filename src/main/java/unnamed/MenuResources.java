package unnamed;

// Menu resource ids, under the name the settings editors import.
public abstract class MenuResources {
    public static int setting_custom_feature_confirm_menu = R.menu.setting_custom_feature_confirm_menu;
    public static int setting_custom_menu_confirm_menu = R.menu.setting_custom_menu_confirm_menu;
    public static int belly_item_edit_page_menu = R.menu.belly_item_edit_page_menu;
    public static int search_settings_menu = R.menu.search_settings_menu;
}
