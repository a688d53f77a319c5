// Stand-in for Google Play services' tasks API (not served by Maven Central).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
