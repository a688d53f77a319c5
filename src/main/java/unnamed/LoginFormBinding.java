package unnamed;

/** Views of the login form view (nid_login_form_view), looked up by its owner view and handed in. */
public final class LoginFormBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final androidx.appcompat.widget.AppCompatImageView deleteButton;
  public final androidx.appcompat.widget.AppCompatImageView deletePasswordButton;
  public final android.view.View divider;
  public final com.google.android.material.textfield.TextInputLayout idInputLayout;
  public final android.widget.RelativeLayout idLayout;
  public final android.widget.AutoCompleteTextView idText;
  public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
  public final android.widget.RelativeLayout passwordLayout;
  public final android.widget.AutoCompleteTextView passwordText;
  public final androidx.appcompat.widget.AppCompatImageView visiblePasswordButton;

  public LoginFormBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView deleteButton, androidx.appcompat.widget.AppCompatImageView deletePasswordButton, android.view.View divider, com.google.android.material.textfield.TextInputLayout idInputLayout, android.widget.RelativeLayout idLayout, android.widget.AutoCompleteTextView idText, com.google.android.material.textfield.TextInputLayout passwordInputLayout, android.widget.RelativeLayout passwordLayout, android.widget.AutoCompleteTextView passwordText, androidx.appcompat.widget.AppCompatImageView visiblePasswordButton) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.deletePasswordButton = deletePasswordButton;
    this.divider = divider;
    this.idInputLayout = idInputLayout;
    this.idLayout = idLayout;
    this.idText = idText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.visiblePasswordButton = visiblePasswordButton;
  }
}
