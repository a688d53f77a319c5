// Stand-in for Play Core's in-app update type constants (the Play app-update library is not served
// here).
package com.google.android.play.core.install.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
