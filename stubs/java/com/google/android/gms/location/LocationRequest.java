// Stand-in for Google Play services' LocationRequest (a device service, not rebuilt here): what a
// caller asks of the location (the defaults only).
package com.google.android.gms.location;

public class LocationRequest {
    public static LocationRequest create() {
        return new LocationRequest();
    }
}
