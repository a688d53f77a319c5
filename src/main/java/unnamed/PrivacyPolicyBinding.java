package unnamed;

/** Views of the privacy policy screen (nid_ure_privacy_policy_activity), looked up by its owner view and handed in. */
public final class PrivacyPolicyBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final androidx.appcompat.widget.AppCompatTextView description1;
  public final androidx.appcompat.widget.AppCompatTextView description2;
  public final androidx.appcompat.widget.AppCompatTextView description3;
  public final androidx.appcompat.widget.AppCompatImageView exit;
  public final androidx.appcompat.widget.AppCompatImageView logo;
  public final androidx.appcompat.widget.AppCompatTextView title;

  public PrivacyPolicyBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView description1, androidx.appcompat.widget.AppCompatTextView description2, androidx.appcompat.widget.AppCompatTextView description3, androidx.appcompat.widget.AppCompatImageView exit, androidx.appcompat.widget.AppCompatImageView logo, androidx.appcompat.widget.AppCompatTextView title) {
    this.root = root;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.exit = exit;
    this.logo = logo;
    this.title = title;
  }
}
