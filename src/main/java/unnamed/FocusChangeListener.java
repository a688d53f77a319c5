/*
 * Focus listener shared by the ID and password fields of a login form: kind 0 serves the ID field
 * and any other value the password field. On gaining focus it sets the pressed background, shows
 * the cursor, hides the indicator view and passes the field to the form's callback. On losing
 * focus it clears the background and shows the indicator. Only the ID branch also reports every
 * focus change through onIdFocusChanged. The ID branch ends with form.c() and the password branch
 * with form.d().
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.navercorp.nid.login.ui.widget.NidLoginFormView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public FocusChangeListener(NidLoginFormView formView, int kind) {
      this.kind = kind;
      this.formView = formView;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      NidLoginFormView form;
      EditTextHolder holder;
      switch(this.kind) {
      case 0:
         form = this.formView;
         holder = form.k;
         LoginFormCallback callback = form.w;
         // The callback field may be null, so each use checks it first.
         if (callback != null) {
            callback.onIdFocusChanged(hasFocus);
         }

         if (hasFocus) {
            View idBackground = holder.idBackground;
            TextView idInput = holder.idInput;
            Context context = form.getContext();
            idBackground.setBackground(Utils.loadDrawable(DrawableIds.nid_edit_text_view_id_press_background, context));
            idInput.setCursorVisible(true);
            // 4 is View.INVISIBLE, and the 0 used on focus loss is View.VISIBLE.
            holder.indicatorView.setVisibility(4);
            callback = form.w;
            if (callback != null) {
               callback.onFieldFocused(idInput);
            }
         } else {
            // Clearing the background with null removes the drawable rather than restoring a
            // default one.
            holder.idBackground.setBackground(null);
            holder.indicatorView.setVisibility(0);
         }

         form.c();
         break;
      default:
         form = this.formView;
         holder = form.k;
         if (hasFocus) {
            View pwBackground = holder.pwBackground;
            TextView pwInput = holder.pwInput;
            Context context = form.getContext();
            pwBackground.setBackground(Utils.loadDrawable(DrawableIds.nid_edit_text_view_pw_press_background, context));
            pwInput.setCursorVisible(true);
            holder.indicatorView.setVisibility(4);
            LoginFormCallback formCallback = form.w;
            if (formCallback != null) {
               formCallback.onFieldFocused(pwInput);
            }
         } else {
            holder.pwBackground.setBackground(null);
            holder.indicatorView.setVisibility(0);
         }

         form.d();
      }

   }

   public final int kind;
   public final NidLoginFormView formView;
}
