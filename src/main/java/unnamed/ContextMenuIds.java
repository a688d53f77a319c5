package unnamed;

// View ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuIds extends ViewIds {
    public static int download_status_background = R.id.download_status_background;
    public static int download_status_icon = R.id.download_status_icon;
    public static int download_status_lottie = R.id.download_status_lottie;
}
