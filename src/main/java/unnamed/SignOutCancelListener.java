package unnamed;

import android.content.DialogInterface;

/** A sign-out confirmation's negative button: only closes the dialog. */
public class SignOutCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
