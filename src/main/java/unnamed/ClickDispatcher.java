/*
 * Click listener that chooses its action from an integer id fixed at construction and casts the
 * stored target to match. Ids 0 and 1 switch between a pair of radio buttons held by a
 * VerifyOptionSelector; any other id calls onClickCancel on a ModalButtonListener.
 */
package unnamed;

import android.view.View;

import com.navercorp.nid.login.ui.widget.NidRadioButtonView;

public final class ClickDispatcher implements View.OnClickListener {
     public final Object target;
     public final int id;

     public ClickDispatcher(Object object, int id) {
         this.id = id;
         this.target = object;
     }

     @Override
     public final void onClick(View view) {
         VerifyOptionViews holder;

         // The target's type must match the id, or the cast in the chosen branch throws
         // ClassCastException.
         switch (this.id) {
             case 0:
                 VerifyOptionSelector selector = (VerifyOptionSelector) this.target;
                 holder = selector.views;
                 NidRadioButtonView rbSNS = holder.snsButton;
                 // Acts only when the SNS button's u field is false; it then calls i on that
                 // button and j on the SMS button.
                 if (!rbSNS.u) {
                     rbSNS.i();
                     holder.smsButton.j();
                 }
                 break;
             case 1:
                 VerifyOptionSelector selector2 = (VerifyOptionSelector) this.target;
                 holder = selector2.views;
                 NidRadioButtonView rbSMS = holder.smsButton;
                 // Mirror of case 0 with the buttons swapped, and here j on the SNS button runs
                 // before i on the SMS button.
                 if (!rbSMS.u) {
                     holder.snsButton.j();
                     rbSMS.i();
                 }
                 break;
             default:
                 ModalButtonListener modalButtonListener = (ModalButtonListener) this.target;
                 modalButtonListener.onClickCancel();
                 break;
         }
     }
}
