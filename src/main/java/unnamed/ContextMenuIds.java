package unnamed;

// View ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuIds extends ViewIds {
    public static int download_status_background = R.id.download_status_background;
    public static int download_status_icon = R.id.download_status_icon;
    public static int download_status_lottie = R.id.download_status_lottie;
    public static int text_zoom_header = R.id.text_zoom_header;
    public static int text_zoom_preview = R.id.text_zoom_preview;
    public static int text_zoom_reset = R.id.text_zoom_reset;
    public static int text_zoom_seekbar = R.id.text_zoom_seekbar;
    public static int text_zoom_slider_row = R.id.text_zoom_slider_row;
}
