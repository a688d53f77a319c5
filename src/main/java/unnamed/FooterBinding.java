package unnamed;

/** Views of the login footer (nid_view_footer), looked up by its owner view and handed in. */
public final class FooterBinding {
  public final android.widget.LinearLayout root;
  public final android.view.View divider;
  public final android.widget.TextView account;
  public final android.widget.TextView help;

  public FooterBinding(android.widget.LinearLayout root, android.view.View divider, android.widget.TextView account, android.widget.TextView help) {
    this.root = root;
    this.divider = divider;
    this.account = account;
    this.help = help;
  }
}
