// Stand-in for Firebase's FirebaseMessaging (push is not rebuilt): the app's registration token,
// the same one FirebaseInstanceId holds; no push server issues one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {
    private static FirebaseMessaging sInstance;

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) sInstance = new FirebaseMessaging();
        return sInstance;
    }

    public Task<String> getToken() {
        return new Task<>(FirebaseInstanceId.getInstance().getToken(), null);
    }
}
