/*
 * Supplies the string values for a chat's message type and content type; SOURCE retention drops
 * the annotations from compiled classes, leaving only the constants.
 */
package com.naver.workson.pure.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChatType {

    @Retention(RetentionPolicy.SOURCE)
    @interface MessageType {

        String GROUP = "group";

        String ALL = "all";

        /**
         * The stored value is "direct", not "dm".
         */
        String DM = "direct";

        String WAITING = "waitingRoom";

        String BREAKOUT_NOTICE = "breakoutNotice";

        String UNKNOWN = "unknown";
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ContentsType {

        String TEXT = "text";

        String FILE = "file";

        String UNKNOWN = "unknown";

    }
}
