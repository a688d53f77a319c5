package unnamed;

// Layout ids, under another name.
public abstract class LayoutRes extends LayoutResources {
    public static int scrapbook_setting_provider_youtube_login_layout = R.layout.scrapbook_setting_provider_youtube_login_layout;
    public static int download_location_custom_popup_activity = R.layout.download_location_custom_popup_activity;
}
