package unnamed;

import android.content.DialogInterface;

/** The sync-error sign-out dialog's negative button: only closes the dialog. */
public class SyncErrorCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
