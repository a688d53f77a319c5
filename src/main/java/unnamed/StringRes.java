package unnamed;

// String ids, under another name.
public abstract class StringRes extends StringResourceIds {
    public static int custom_recommendation_popup_guidance = R.string.custom_recommendation_popup_guidance;
    public static int custom_recommendation_popup_title = R.string.custom_recommendation_popup_title;
    public static int one_line_recommendation_popup_confirm_when_start = R.string.one_line_recommendation_popup_confirm_when_start;
    public static int one_line_recommendation_popup_guidance_when_start = R.string.one_line_recommendation_popup_guidance_when_start;
    public static int one_line_recommendation_popup_title_when_start = R.string.one_line_recommendation_popup_title_when_start;
    public static int prefs_custom_menu = R.string.prefs_custom_menu;
    public static int prefs_custom_menu_guide = R.string.prefs_custom_menu_guide;
    public static int prefs_custom_menu_minimum_guide = R.string.prefs_custom_menu_minimum_guide;
    public static int image_crop_too_big_alert = R.string.image_crop_too_big_alert;
    public static int naver_belly_login_callback_url = R.string.naver_belly_login_callback_url;
    public static int naver_scrapbook_login_callback_url = R.string.naver_scrapbook_login_callback_url;
    public static int download_location_download_to_default_folder = R.string.download_location_download_to_default_folder;
    public static int download_location_name_exists = R.string.download_location_name_exists;
    public static int download_location_name_too_long = R.string.download_location_name_too_long;
}
