/*
 * Runs a caller-supplied block only when a global LoginDefine flag is on, one helper checking the
 * transition flag and the other the orientation-lock flag.
 */
package com.navercorp.nid.activity;

import com.navercorp.nid.login.LoginDefine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class InlineUtilsKt {
    public static final void runIfTransitionOn(@NotNull Function0<Unit> doSomething) {
        if (LoginDefine.TURN_ON_TRANSITION) {
            doSomething.invoke();
        }
    }

    public static final void runIfOrientationLocked(@NotNull Function0<Unit> doSomething) {
        if (LoginDefine.ORIENTATION_LOCK) {
            doSomething.invoke();
        }
    }
}
