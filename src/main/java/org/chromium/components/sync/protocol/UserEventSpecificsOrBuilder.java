/*
 * Read-only accessors for a user event message: event time, session and navigation ids with
 * presence checks, plus several event sub-messages whose current case getEventCase reports.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserEventSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Calls to the members marked deprecated draw compiler deprecation warnings.
     */
    @Deprecated
    UserEventSpecifics.LanguageDetection getLanguageDetection();

    UserEventSpecifics.Test getTest();

    @Deprecated
    UserEventSpecifics.Translation getTranslation();

    boolean hasEventTimeUsec();

    @Deprecated
    boolean hasLanguageDetection();

    boolean hasSessionId();

    @Deprecated
    boolean hasTranslation();

    boolean hasTest();

    GaiaPasswordReuse getGaiaPasswordReuse();

    UserEventSpecifics.GaiaPasswordCaptured getGaiaPasswordCaptured();

    boolean hasGaiaPasswordCaptured();

    boolean hasGaiaPasswordReuse();

    UserEventSpecifics.FlocIdComputed getFlocIdComputed();

    boolean hasFlocIdComputed();

    long getEventTimeUsec();

    /**
     * Check this before reading a sub-message to learn which event kind is set.
     */
    UserEventSpecifics.EventCase getEventCase();

    long getSessionId();

    boolean hasNavigationId();

    long getNavigationId();
}
