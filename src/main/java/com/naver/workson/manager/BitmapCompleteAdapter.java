/*
 * Bridges an RxJava bitmap result to a CompleteListener. Each emitted bitmap is wrapped in a
 * TaskImpl and passed to the listener, and with a null listener emissions are simply dropped.
 */
package com.naver.workson.manager;

import android.graphics.Bitmap;

import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.model.CompleteListener;

import io.reactivex.functions.Consumer;

public final class BitmapCompleteAdapter implements Consumer<Bitmap> {

    public final CompleteListener<Bitmap> listener;

    public BitmapCompleteAdapter(CompleteListener<Bitmap> listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        if (listener != null) {
            listener.onResult(new TaskImpl<>(bitmap));
        }
    }
}
