/*
 * Source-only annotation whose int constants number the activity lifecycle steps, from CREATED as
 * 1 through DESTROYED as 6.
 */
package com.naver.workson.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActivityState {
    int CREATED = 1;
    int STARTED = 2;
    int RESUMED = 3;
    int PAUSED = 4;
    int STOPPED = 5;
    int DESTROYED = 6;
}
