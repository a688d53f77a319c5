/*
 * When the toast's hide animation ends, removes the listener from that animation, clears the
 * toast's reference to it and cancels the toast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.navercorp.nid.toast.NidCustomToast;

public final class ToastHideListener extends AnimatorListenerAdapter {
  public final NidCustomToast toast;
  
  public ToastHideListener(NidCustomToast toastView) {
    this.toast = toastView;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    NidCustomToast nidCustomToast = this.toast;
    ViewPropertyAnimator hideAnimation = nidCustomToast.hideAnimation;
    // The listener is removed first, so later use of the same animator does not call back into
    // this toast.
    if (hideAnimation != null)
      hideAnimation.setListener(null); 
    nidCustomToast.hideAnimation = null;
    nidCustomToast.cancel();
  }
}
