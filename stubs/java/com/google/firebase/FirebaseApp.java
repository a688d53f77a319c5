// Stand-in for Firebase's FirebaseApp (push is not rebuilt): the default app, which initializeApp
// makes once; no google-services values are read.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> sApps = new ArrayList<>();

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(sApps);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sApps.isEmpty()) sApps.add(new FirebaseApp());
        return sApps.get(0);
    }
}
