/*
 * RxJava error handler for the profile image load. Any failure falls back to a cropped text bitmap
 * drawn from the name, which is then delivered to the shared ProfileBitmapResultListener.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;

import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ProfileBitmapErrorConsumer implements Consumer {
    public final ProfileBitmapResultListener listener;

    public final Context context;

    public final String name;

    public final int size;

    public ProfileBitmapErrorConsumer(Context _context, String _name, int _size, ProfileBitmapResultListener _listener) {
        this.context = _context;

        this.name = _name;

        this.size = _size;

        this.listener = _listener;
    }

    public final void accept(Object p1) {
        Throwable err = (Throwable) p1;
        // Touches WhaleOnProfileManager so that it is initialized first
        ArrayList entries = WhaleOnProfileManager.studyProfileResIds;
        WhaleOnProfileManager manager = ProfileManagerHolder.profileManagerInstance;
        // The same size is passed for both dimensions, giving a square bitmap. For example, size
        // 96 requests a 96×96 image.
        manager.getCroppedTextBitmap(this.context, this.name, this.size, this.size, this.listener);
        // The trace is printed only after the fallback request has been issued, so logging never
        // blocks the placeholder.
        err.printStackTrace();
    }
}
