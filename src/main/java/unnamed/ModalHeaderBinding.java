package unnamed;

/** Views of the modal sheet header (nid_modal_header_view), looked up by its owner view and handed in. */
public final class ModalHeaderBinding {
  public final com.navercorp.nid.login.ui.widget.NidAddOtherIdView addOtherId;
  public final com.navercorp.nid.login.ui.widget.NidFindAndSignUpView findAndSignUp;
  public final android.widget.RelativeLayout option;

  public ModalHeaderBinding(com.navercorp.nid.login.ui.widget.NidAddOtherIdView addOtherId, com.navercorp.nid.login.ui.widget.NidFindAndSignUpView findAndSignUp, android.widget.RelativeLayout option) {
    this.addOtherId = addOtherId;
    this.findAndSignUp = findAndSignUp;
    this.option = option;
  }
}
