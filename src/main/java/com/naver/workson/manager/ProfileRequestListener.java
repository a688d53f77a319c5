package com.naver.workson.manager;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.naver.workson.widget.WhaleOnProfileImageView;

import unnamed.ImageLoadListener;

public final class ProfileRequestListener implements ImageLoadListener {

    public final String profileKey;
    public final String textName;
    public final WhaleOnProfileImageView profileView;
    public final WhaleOnProfileManager profileManager;

    public ProfileRequestListener(WhaleOnProfileManager profileManager, String profileKey,
                                  String textName, WhaleOnProfileImageView profileView) {
        this.profileKey = profileKey;
        this.textName = textName;
        this.profileView = profileView;
        this.profileManager = profileManager;
    }

    @Override
    public final boolean onLoadFailed(GlideException e) {
        // On failure, falls back to the initials profile for the same key and name.
        profileManager.requestTextProfile(profileKey, textName, profileView);
        // Reports the failure as handled here.
        return true;
    }

    @Override
    public final void onImageReady(Object resource) {
        // Sets the drawable on the profile view itself, not on its inner image view.
        profileView.setImageDrawable((Drawable) resource);
    }
}
