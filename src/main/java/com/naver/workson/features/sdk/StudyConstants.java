/*
 * Holds constants for the study service: service ids, a service name, a replacement string, and
 * three sets of string values checked by lint through @StringDef for study mode, study type and
 * Pword UGC type.
 */
package com.naver.workson.features.sdk;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StudyConstants {

    public static final int SERVICE_ID = 2071;
    public static final int SERVICE_ID_DEV = 22071;
    public static final String SERVICE_NAME = "whale-on-study";
    public static final String PWORD_REPLACEMENT = "OOO";

    @StringDef({Mode.WITH_ME, Mode.GROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        String WITH_ME = "WITH_ME";
        String GROUP = "GROUP";
    }

    @StringDef({Type.PUBLIC, Type.PRIVATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String PUBLIC = "PUBLIC";
        String PRIVATE = "PRIVATE";
    }

    @StringDef({PwordUgcType.CHAT, PwordUgcType.TITLE, PwordUgcType.NICK_NAME, PwordUgcType.STATUS_MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PwordUgcType {
        String CHAT = "UGC130";
        String TITLE = "UGC010";
        // NICK_NAME holds the same string as CHAT, so the value alone cannot tell these two apart.
        String NICK_NAME = "UGC130";
        String STATUS_MESSAGE = "UGC137";
    }
}
