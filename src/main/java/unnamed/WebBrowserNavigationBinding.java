package unnamed;

/** Views of the in-app browser navigation bar (nid_web_browser_navigation_view), looked up by its owner view and handed in. */
public final class WebBrowserNavigationBinding {
  public final androidx.appcompat.widget.AppCompatImageView back;
  public final androidx.appcompat.widget.AppCompatImageView exit;
  public final androidx.appcompat.widget.AppCompatImageView forward;
  public final androidx.appcompat.widget.AppCompatImageView refresh;

  public WebBrowserNavigationBinding(androidx.appcompat.widget.AppCompatImageView back, androidx.appcompat.widget.AppCompatImageView exit, androidx.appcompat.widget.AppCompatImageView forward, androidx.appcompat.widget.AppCompatImageView refresh) {
    this.back = back;
    this.exit = exit;
    this.forward = forward;
    this.refresh = refresh;
  }
}
