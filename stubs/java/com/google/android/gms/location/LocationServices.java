// Stand-in for Google Play services' LocationServices (a device service, not rebuilt here): its
// location settings client.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
