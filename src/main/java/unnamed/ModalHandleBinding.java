package unnamed;

/** Views of the modal sheet handle (nid_modal_handle_view), looked up by its owner view and handed in. */
public final class ModalHandleBinding {
  public final android.widget.RelativeLayout handle;

  public ModalHandleBinding(android.widget.RelativeLayout handle) {
    this.handle = handle;
  }
}
