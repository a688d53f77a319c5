package unnamed;

/** Views of the rounded button (nid_rounded_button_view), looked up by its owner view and handed in. */
public final class RoundedButtonBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final androidx.appcompat.widget.AppCompatButton button;
  public final com.airbnb.lottie.LottieAnimationView progressAnimation;
  public final android.widget.FrameLayout progressContainer;

  public RoundedButtonBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatButton button, com.airbnb.lottie.LottieAnimationView progressAnimation, android.widget.FrameLayout progressContainer) {
    this.root = root;
    this.button = button;
    this.progressAnimation = progressAnimation;
    this.progressContainer = progressContainer;
  }
}
