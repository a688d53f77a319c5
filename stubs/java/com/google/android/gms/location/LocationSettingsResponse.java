// Stand-in for Google Play services' LocationSettingsResponse (a device service, not rebuilt here):
// the answer of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
