/*
 * RxJava success handler for the profile image load. It shows the loaded drawable, or falls back
 * to a name-based text bitmap when there is no current drawable to show.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ProfileBitmapSuccessConsumer implements Consumer {
    public final ProfileBitmapResultListener listener;

    public final Context context;

    public final String name;

    public final ProfileResultHandler owner;

    public final int size;

    public ProfileBitmapSuccessConsumer(ProfileResultHandler _owner, Context _context, String _name, int _size, ProfileBitmapResultListener _listener) {
        this.owner = _owner;

        this.context = _context;

        this.name = _name;

        this.size = _size;

        this.listener = _listener;
    }

    public final void accept(Object p1) {
        // getCurrent returns the drawable that is currently active, for example the current state
        // of a state-list drawable. A null result means nothing can be shown.
        Drawable drawable = ((Drawable) p1).getCurrent();
        // Only this branch sets a real image. The else branch reaches the same view
        // asynchronously, through the listener.
        if (drawable != null) {
            this.owner.fragment.profileImage.setImageDrawable(drawable);
        } else {
            // Touches WhaleOnProfileManager so that it is initialized first
            ArrayList entries = WhaleOnProfileManager.studyProfileResIds;
            WhaleOnProfileManager manager = ProfileManagerHolder.profileManagerInstance;
            // The fallback is requested at size×size and arrives later in
            // ProfileBitmapResultListener.onResult.
            manager.getCroppedTextBitmap(this.context, this.name, this.size, this.size, this.listener);
        }
    }
}
