/*
 * Receives the account profile requested by WhaleOnOwnRoomFragment.loadProfileImage and fills that
 * fragment's host label and profile image. A non-empty id gives a formatted host label using the
 * name, or the id when the name is empty. The image is then a name bitmap when there is no URL, or
 * comes from a ProfileImageTask that reuses this callback's fragment and context. An empty id,
 * like onProfileMissing, falls back to the local user's display name and a built-in icon. Both
 * entry points first require the fragment to be added and both views to be bound.
 */
package com.naver.whale.whaleon.content.ownroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.naver.whale.whaleon.WhaleOnImageLoader;

import unnamed.BackgroundTask;
import unnamed.LocalUser;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ProfileLoader;
import unnamed.R;

public class ProfileLoadCallback implements ProfileLoader.Callback {
    @NonNull
    public final WhaleOnOwnRoomFragment fragment;

    @NonNull
    public final Context context;

    public ProfileLoadCallback(@NonNull WhaleOnOwnRoomFragment fragment, @NonNull Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onProfileLoaded(@NonNull String id, @Nullable String name, @Nullable String imageUrl) {
        // Returns without changes if the fragment is detached or its views are not bound yet,
        // because every later step writes to them.
        if (!fragment.isAdded() || fragment.hostNameText == null || fragment.profileImage == null) {
            return;
        }

        if (TextUtils.isEmpty(id)) {
            onProfileMissing();
            return;
        }
        // For example, id "abc" with name null shows "abc", and with name "Host" shows "Host". The
        // same value is also the text drawn into the fallback bitmap.
        String displayName = TextUtils.isEmpty(name) ? id : name;
        fragment.hostNameText.setText(String.format(fragment.getString(R.string.whaleon_calls_host_you), displayName));

        int profileSize = fragment.getResources().getDimensionPixelSize(R.dimen.whaleon_profile_medium_image_size);

        // Only null counts as "no URL": an empty string still starts a ProfileImageTask, which
        // falls back to the name bitmap when its load returns null.
        if (imageUrl == null) {
            WhaleOnImageLoader.getInstance().createNameBitmap(displayName, profileSize, profileSize, bitmap -> setBitmap(bitmap));
        } else {
            new ProfileImageTask(this, imageUrl, displayName, profileSize).executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void setBitmap(Bitmap bitmap) {
        fragment.profileImage.setOverlayBitmap(bitmap);
    }

    @Override
    public void onProfileMissing() {
        if (!fragment.isAdded() || fragment.hostNameText == null || fragment.profileImage == null) {
            return;
        }
        // The host label uses the same format string as onProfileLoaded, filled with the local
        // user's name in place of the profile name.
        fragment.hostNameText.setText(String.format(fragment.getString(R.string.whaleon_calls_host_you),
                LocalUser.getDisplayName()));
        fragment.profileImage.setDrawable(fragment.getResources().getDrawable(R.drawable.whaleon_me_profile_icon));
    }
}
