/*
 * Implements AdLog by sending each level to the Logger method of the same level (warn to w, error
 * to e, debug to d, info to i, verbose to v). Tag, message and the optional Throwable pass through
 * unchanged, so all ad logging goes through Logger.
 */
package com.naver.zentemex.videoadvertise;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.videoadvertise.logger.AdLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZenteMexAdLog implements AdLog {

    @Override
    public void warn(@NotNull String tag, @NotNull String msg, @Nullable Throwable t) {
        Logger.w(tag, msg, t);
    }

    @Override
    public void error(@NotNull String tag, @NotNull String msg, @Nullable Throwable t) {
        Logger.e(tag, msg, t);
    }

    @Override
    public void debug(@NotNull String tag, @NotNull String msg, @Nullable Throwable t) {
        Logger.d(tag, msg, t);
    }

    @Override
    public void info(@NotNull String tag, @NotNull String msg, @Nullable Throwable t) {
        Logger.i(tag, msg, t);
    }

    @Override
    public void verbose(@NotNull String tag, @NotNull String msg, @Nullable Throwable t) {
        Logger.v(tag, msg, t);
    }
}
