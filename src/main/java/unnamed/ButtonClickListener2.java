/*
 * Forwards a click to the click handler, passing the bound ChromeImageButton's w field; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.widget.ChromeImageButton;

public final class ButtonClickListener2 implements View.OnClickListener {
   public final ChromeImageButton button;
   public final ClickHandler clickHandler;

   public ButtonClickListener2(ChromeImageButton button, ClickHandler clickHandler) {
      this.button = button;
      this.clickHandler = clickHandler;
   }

   @Override
   public final void onClick(View view) {
      this.clickHandler.onButtonClicked(this.button.w);
   }
}
