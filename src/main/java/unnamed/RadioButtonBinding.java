package unnamed;

/** Views of the radio row (nid_radio_button_view), looked up by its owner view and handed in. */
public final class RadioButtonBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final androidx.appcompat.widget.AppCompatButton icon;
  public final androidx.appcompat.widget.AppCompatTextView message;

  public RadioButtonBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatButton icon, androidx.appcompat.widget.AppCompatTextView message) {
    this.root = root;
    this.icon = icon;
    this.message = message;
  }
}
