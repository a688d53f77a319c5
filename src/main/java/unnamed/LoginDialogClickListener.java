/*
 * Dialog click listener that, whichever button is pressed, starts the NidLoginManager full-spec
 * login screen from its context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.navercorp.nid.login.NidLoginManager;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LoginDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The context given to the constructor must be an Activity; any other context throws
        // ClassCastException here.
        Activity activity = (Activity) this.context;
        NidLoginManager.INSTANCE.startLoginActivityFullSpec(activity, 200, -1, false, true, true, false, "one_time_number", null);
    }
}
