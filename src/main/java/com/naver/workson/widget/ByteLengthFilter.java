package com.naver.workson.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the chat text within a number of bytes in the given charset. The target prefix that the
 * supplier gives stands at the head of the text and does not count. Input past the limit is cut to
 * the whole characters that still fit, and the listener is told.
 */
public final class ByteLengthFilter implements InputFilter {

    public interface OnByteFilterListener {
        void onByteOver();
    }

    public final int maxBytes;
    public final Charset charset;
    public final OnByteFilterListener listener;
    public final Function0<Object> prefixSupplier;

    public ByteLengthFilter(int maxBytes, Charset charset, OnByteFilterListener listener, Function0<Object> prefixSupplier) {
        this.maxBytes = maxBytes;
        this.charset = charset;
        this.listener = listener;
        this.prefixSupplier = prefixSupplier;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Object prefix = prefixSupplier.invoke();
        int keptBytes = bytes(dest.subSequence(0, dstart)) + bytes(dest.subSequence(dend, dest.length()))
                - (prefix == null ? 0 : bytes(prefix.toString()));
        int room = maxBytes - Math.max(0, keptBytes);
        if (bytes(source.subSequence(start, end)) <= room) {
            return null;
        }
        listener.onByteOver();
        int i = start;
        int used = 0;
        while (i < end) {
            int next = i + Character.charCount(Character.codePointAt(source, i));
            int size = bytes(source.subSequence(i, next));
            if (used + size > room) {
                break;
            }
            used += size;
            i = next;
        }
        return source.subSequence(start, i);
    }

    private int bytes(CharSequence text) {
        return text.toString().getBytes(charset).length;
    }
}
