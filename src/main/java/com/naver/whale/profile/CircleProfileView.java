/*
 * Shows the user's avatar as a circle inside a frame. onFinishInflate inflates the child layout
 * and shows the default icon, and refreshProfile chooses the avatar from login state and the
 * account manager's cached profile data. If no name is cached, the default icon shows until an
 * AvatarLoadListener, handed to fetchProfileData, takes over. The optional ProfileCallback gets
 * onFailed when logged out, or onProfileLoaded with email, nickname and description when cached
 * data is used.
 */
package com.naver.whale.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.naver.whale.signin.WhaleAccountManager;
import com.naver.whale.user.LoginManager;

import org.chromium.base.ContextUtils;

import unnamed.AvatarLoadListener;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.ProfileCallback;

public class CircleProfileView extends FrameLayout {

    /**
     * Set once the view leaves its window and never reset in this file.
     */
    public boolean detached = false;
    /**
     * Null until onFinishInflate, so showAvatar must not run before inflation.
     */
    public ImageView avatarView;

    public CircleProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.profile_layout, this, true);
        avatarView = findViewById(ContextMenuIds.profileIcon);
        // Until refreshProfile is called, the view shows the default icon.
        showAvatar(1, null);
    }

    /**
     * Only state 3 draws the given bitmap. Example: showAvatar(3, bmp) shows bmp center-cropped in
     * a circle, while showAvatar(1, null), like any other state, ignores the bitmap and shows the
     * default profile icon.
     */
    public final void showAvatar(int state, Bitmap bitmap) {
        if (state == 3) {
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Resources resources = ContextUtils.getApplicationContext().getResources();
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
            // setCircular sets the corner radius to half the smaller side, so the cropped bitmap
            // becomes a circle.
            drawable.setCircular(true);
            drawable.setAntiAlias(true);
            avatarView.setImageDrawable(drawable);
        } else {
            avatarView.setVisibility(View.VISIBLE);
            int rsId = DrawableRes.toolbar_ic_profile_normal;
            // FIT_XY stretches the default icon to the view's bounds, unlike the center crop used
            // for photos.
            avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
            avatarView.setImageResource(rsId);
        }
    }

    public final void refreshProfile(final ProfileCallback callback) {
        LoginManager loginManager = LoginManager.getInstance();
        if (!loginManager.isLoggedIn()) {
            showAvatar(1, null);
            if (callback != null) {
                callback.onFailed();
            }
        } else {
            String email = loginManager.getEmail();
            // A cached name counts as loaded profile data; the bitmap getter falls back to a
            // default image.
            if (WhaleAccountManager.getInstance().profileDataProvider.getCachedName(email) == null) {
                showAvatar(1, null);
                // The callback goes to the listener, so this branch does not call it directly.
                WhaleAccountManager.getInstance().fetchProfileData(getContext(), new AvatarLoadListener(this, callback, email));
            } else {
                getContext().getResources();
                showAvatar(3,
                        WhaleAccountManager.getInstance().profileDataProvider.getBitmapOrDefault(email));
                if (callback != null) {
                    // The nickname falls back to "", while a missing description stays null.
                    String nickName = ContextUtils.getAppSharedPreferences().getString("whale.account.nickname", "");
                    String description = ContextUtils.getAppSharedPreferences().getString("whale.account.description", null);
                    callback.onProfileLoaded(email, nickName != null ? nickName : "", description);
                }
            }
        }
    }
}
