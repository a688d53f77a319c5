/*
 * Builds debugging text: a stack dump of the calling thread, the location where a throwable was
 * raised, and the library and database version lines.
 */
package com.naver.chatting.library.helper;

import com.naver.chatting.library.support.ChatMessageDBManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebugHelper {
    @NotNull
    public static final DebugHelper INSTANCE = new DebugHelper();

    /**
     * debug 정보 생성
     *
     * @param name caller 클래스명
     * @param msg  사용자 기술문
     * @return debug string
     */
    public final @Nullable
    String buildDebugInfo(@Nullable String name, @Nullable String msg) {
        final StringBuilder sb = new StringBuilder();

        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        sb.append("Class : " + name + "  ErrorMessage : " + msg + "\n");
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            sb.append(className.substring(className.lastIndexOf(".") + 1) + "." + element.getMethodName() + "():" + element.getLineNumber() + "\n");
        }
        return sb.toString();
    }

    public final @NotNull
    String getErrorLocation(@NotNull final Throwable t) {
        // Uses only the topmost frame, where the throwable's trace begins, and appends the
        // throwable's toString after a dash.
        final String className = t.getStackTrace()[0].getClassName();
        return className.substring(className.lastIndexOf(".") + 1) + "." + t.getStackTrace()[0].getMethodName() + "():" + t.getStackTrace()[0].getLineNumber() + " - " + t;
    }

    public final @Nullable
    String getVersionInfo() {
        // trimIndent drops the blank first and last lines and the shared leading spaces, so each
        // block adds an unindented label line.
        String s = "" + StringsKt.trimIndent("\n" +
                "               scLibrary version : " + SCMessageHelper.INSTANCE.getLibVersion() + "\n" +
                "               \n" +
                "               ");


        ChatMessageDBManager.Companion.getMessageColumnsAlt();
        s += StringsKt.trimIndent("\n" +
                "               scDB version : " + 17 + "\n" +
                "               \n" +
                "               ");

        return s;
    }
}
