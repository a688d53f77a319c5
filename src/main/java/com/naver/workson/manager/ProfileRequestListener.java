/*
 * Glide listener that settles a profile photo load itself. On success it puts the drawable into
 * the profile view through the view's own setImageDrawable. On failure it asks the profile manager
 * to show the text profile for the same key and name instead.
 */
package com.naver.workson.manager;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.naver.workson.widget.WhaleOnProfileImageView;

public final class ProfileRequestListener implements RequestListener<Drawable> {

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
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                      boolean isFirstResource) {
        profileManager.requestTextProfile(profileKey, textName, profileView);
        // Returning true marks the failure as handled, so Glide does not apply its own error
        // handling to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
        profileView.setImageDrawable(resource);
        // Returning true stops Glide from setting the resource on the target, since the line above
        // already placed it through the profile view.
        return true;
    }
}
