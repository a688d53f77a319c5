/*
 * Builds a form-style query string in a StringBuilder by appending key=value& for each parameter.
 * addParameter and the conditional add methods URL-encode both parts as UTF-8, while
 * appendUnencoded writes them raw. toString drops the trailing '&', but the CharSequence methods
 * read the raw buffer, so length includes it. Adding ("q", "a b") then ("n", 1) fills the buffer
 * with "q=a+b&n=1&", and toString returns "q=a+b&n=1".
 */
package com.naver.zentemex.utils;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriQueryStringBuilder implements CharSequence {

    @NotNull
    public final StringBuilder buffer = new StringBuilder();

    /**
     * For a zero-length string it throws IllegalArgumentException naming str2, for example "'key'
     * must not be empty."; otherwise it returns the string unchanged.
     */
    public final String requireNonEmpty(String str, String str2) {
        if (!(str.length() > 0)) {
            throw new IllegalArgumentException(("'" + str2 + "' must not be empty.").toString());
        }
        return str;
    }

    public static String requireNonEmpty$default(UriQueryStringBuilder uriQueryStringBuilder, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "key";
        }
        return uriQueryStringBuilder.requireNonEmpty(str, str2);
    }

    /**
     * The predicate sees the raw value, and addParameter runs only when the predicate returns
     * true. An empty key still throws at that point.
     */
    public final <T> boolean addIf(@NotNull String str, T t, @NotNull Function1<? super T, Boolean> function1) {
        if (!function1.invoke(t).booleanValue()) {
            return false;
        }
        addParameter(str, t);
        return true;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return charAtIndex(i);
    }

    public final boolean addIfNotNull(@NotNull String str, @Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        addParameter(str, obj);
        return true;
    }

    public final void clear() {
        this.buffer.setLength(0);
    }

    /**
     * The value is encoded from obj.toString() using URLEncoder form rules, so spaces become '+'.
     * Any throwable, including the empty-key exception, is rethrown as is rather than wrapped.
     */
    public final void addParameter(@NotNull String str, @NotNull Object obj) {
        try {
            requireNonEmpty$default(this, str, null, 1, null);
            appendUnencoded(URLEncoder.encode(str, "UTF-8"), URLEncoder.encode(obj.toString(), "UTF-8"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public char charAtIndex(int i) {
        return this.buffer.charAt(i);
    }

    public int bufferLength() {
        return this.buffer.length();
    }

    /**
     * Unlike addParameter, an empty key is skipped and reported as false instead of throwing. An
     * empty or null value is skipped the same way.
     */
    public final boolean addIfNotEmpty(@NotNull String str, @Nullable CharSequence charSequence) {
        if (str.length() == 0 || charSequence == null || charSequence.length() == 0) {
            return false;
        }
        addParameter(str, charSequence);
        return true;
    }

    public final void appendUnencoded(@NotNull String str, @NotNull Object obj) {
        StringBuilder sb = this.buffer;
        requireNonEmpty$default(this, str, null, 1, null);
        sb.append(str).append('=').append(obj).append('&');
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return bufferLength();
    }

    @Override // java.lang.CharSequence
    @NotNull
    public CharSequence subSequence(int i, int i2) {
        return this.buffer.subSequence(i, i2);
    }

    // Drops the trailing '&' left by the last appended parameter
    @Override // java.lang.CharSequence
    @NotNull
    public String toString() {
        // Only a single trailing '&' is removed, and an empty buffer yields an empty string.
        Character lastChar = StringsKt.lastOrNull(this.buffer);
        if (lastChar == null) {
            return "";
        }
        return lastChar.charValue() != '&' ? this.buffer.toString() : subSequence(0, length() - 1).toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
