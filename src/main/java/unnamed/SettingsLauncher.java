package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts the settings host's intent. */
public final class SettingsLauncher {
    private SettingsLauncher() {}

    public static void launch(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
