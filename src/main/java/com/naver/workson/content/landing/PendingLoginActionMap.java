/*
 * Builds a lookup from each pending login action's ordinal to a fixed case number: PREPARE_ROOM
 * gets 1, OWN_ROOM_SETTING 2, SCHEDULE_SETTING 3 and STUDY 4. The array is sized from
 * values().length, so any other constant maps to 0. Each store sits in its own try block, so a
 * constant that is absent at run time raises a NoSuchFieldError that is swallowed. Its slot stays
 * 0 and the remaining slots are still filled.
 */
package com.naver.workson.content.landing;

/**
 * Maps {@link WhaleOnLandingContract$PendingLoginAction} constants to switch case numbers.
 */
public abstract class PendingLoginActionMap {
    public static final int[] $SwitchMap$com$naver$workson$content$landing$WhaleOnLandingContract$PendingLoginAction = new int[WhaleOnLandingContract$PendingLoginAction.values().length];

    static {
        try {
            $SwitchMap$com$naver$workson$content$landing$WhaleOnLandingContract$PendingLoginAction[WhaleOnLandingContract$PendingLoginAction.PREPARE_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$naver$workson$content$landing$WhaleOnLandingContract$PendingLoginAction[WhaleOnLandingContract$PendingLoginAction.OWN_ROOM_SETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$naver$workson$content$landing$WhaleOnLandingContract$PendingLoginAction[WhaleOnLandingContract$PendingLoginAction.SCHEDULE_SETTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$naver$workson$content$landing$WhaleOnLandingContract$PendingLoginAction[WhaleOnLandingContract$PendingLoginAction.STUDY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
