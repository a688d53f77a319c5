package unnamed;

/** Views of the find-and-sign-up view (nid_find_and_sign_up_view), looked up by its owner view and handed in. */
public final class IconHolder {
  public final androidx.appcompat.widget.AppCompatImageView icon;

  public IconHolder(androidx.appcompat.widget.AppCompatImageView icon) {
    this.icon = icon;
  }
}
