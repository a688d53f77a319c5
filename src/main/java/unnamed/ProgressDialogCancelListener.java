/*
 * When the dialog is cancelled, starts a new thread built from the result of NidProgressDialog.a
 * for the held dialog, so that work runs off the thread delivering the callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.navercorp.nid.legacy.progress.NidProgressDialog;

public final class ProgressDialogCancelListener implements DialogInterface.OnCancelListener {
    public final NidProgressDialog dialog;

    public ProgressDialogCancelListener(NidProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        new Thread(NidProgressDialog.a(dialog)).start();
    }
}
