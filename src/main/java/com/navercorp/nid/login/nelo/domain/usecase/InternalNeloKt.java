/*
 * Forwards log calls to the InternalNelo singleton. Each static method first invokes the caller's
 * message provider to build the text. It then passes the tag and text, plus any exception or
 * throwable, to one InternalNelo method chosen per level.
 */
package com.navercorp.nid.login.nelo.domain.usecase;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class InternalNeloKt {
    public static final void logMessage(@NotNull String tag, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.debug(tag, message);
    }

    public static final void logException(@NotNull String tag, @NotNull Exception exception, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.errorWithException(tag, exception, message);
    }

    public static final void logThrowable(@NotNull String tag, @NotNull Throwable throwable, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.errorWithThrowable(tag, throwable, message);
    }

    public static final void logWarning(@NotNull String tag, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.warn(tag, message);
    }

    /**
     * Routes to debugStub, not to debug as logMessage does.
     */
    public static final void logDebug(@NotNull String tag, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.debugStub(tag, message);
    }

    /**
     * Verbose messages go to warn, the same method logWarning uses.
     */
    public static final void logVerbose(@NotNull String tag, @NotNull Function0<String> messageProvider) {
        String message = messageProvider.invoke();
        InternalNelo.INSTANCE.warn(tag, message);
    }
}
