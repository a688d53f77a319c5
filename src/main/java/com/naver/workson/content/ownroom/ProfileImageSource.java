/*
 * Source for Single.create that loads a profile image from a URL and emits it once.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;

import com.naver.workson.manager.WhaleOnProfileManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ProfileImageSource implements SingleOnSubscribe<Object> {
    public final Context context;

    public final String profileUrl;

    public ProfileImageSource(Context _context, String _profileUrl) {
        this.context = _context;
        this.profileUrl = _profileUrl;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> callback) {
        // Runs on whichever scheduler the Single is subscribed on (io in ProfileResultHandler). An
        // exception thrown here is routed by Single.create to the error consumer.
        callback.onSuccess(WhaleOnProfileManager.getImageUsingGlide(this.context, this.profileUrl));
    }
}
