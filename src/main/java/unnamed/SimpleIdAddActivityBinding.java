package unnamed;

/** Views of the add-account screen (nid_activity_simple_id_add), looked up by its owner view and handed in. */
public final class SimpleIdAddActivityBinding {
  public final androidx.core.widget.NestedScrollView root;
  public final android.widget.ImageView buttonBack;
  public final android.widget.Button loginButton;
  public final com.navercorp.nid.login.ui.widget.NidLoginFormView loginForm;
  public final android.widget.ImageView logo;
  public final com.navercorp.nid.login.passkey.ui.widget.PasskeyButton passkeyButton;
  public final android.widget.TextView textErrorMessage;

  public SimpleIdAddActivityBinding(androidx.core.widget.NestedScrollView root, android.widget.ImageView buttonBack, android.widget.Button loginButton, com.navercorp.nid.login.ui.widget.NidLoginFormView loginForm, android.widget.ImageView logo, com.navercorp.nid.login.passkey.ui.widget.PasskeyButton passkeyButton, android.widget.TextView textErrorMessage) {
    this.root = root;
    this.buttonBack = buttonBack;
    this.loginButton = loginButton;
    this.loginForm = loginForm;
    this.logo = logo;
    this.passkeyButton = passkeyButton;
    this.textErrorMessage = textErrorMessage;
  }
}
