package unnamed;

/** Views of the login toast (nid_custom_toast), looked up by its owner view and handed in. */
public final class NidCustomToastBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final android.widget.TextView message;

  public NidCustomToastBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView message) {
    this.rootView = rootView;
    this.message = message;
  }
}
