package unnamed;

import android.content.DialogInterface;

/** A dialog's close button. */
public final class CloseButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
