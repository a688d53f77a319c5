/*
 * Loads a profile image in the background for ProfileLoadCallback and shows it in the own-room
 * fragment's profile view. doInBackground fetches a drawable from imageUrl with the callback's
 * context. onPostExecute then sets that drawable, or, when the load gave null, asks the image
 * loader to draw a bitmap from the alias at size by size pixels and sets it as the overlay. Each
 * step returns early while the fragment's profileImage field is null.
 */
package com.naver.whale.whaleon.content.ownroom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.naver.whale.whaleon.WhaleOnImageLoader;

import unnamed.BackgroundTask;
import unnamed.NonNull;

public class ProfileImageTask extends BackgroundTask<Drawable> {
    @NonNull
    public final ProfileLoadCallback callback;
    public final String imageUrl;
    public final String alias;
    /**
     * Pixel edge of the fallback name bitmap, used for both width and height.
     */
    public final int size;

    public ProfileImageTask(@NonNull ProfileLoadCallback callback, String imageUrl,
            String alias, int size) {
        this.callback = callback;
        this.imageUrl = imageUrl;
        this.alias = alias;
        this.size = size;
    }

    @Override
    public Drawable doInBackground() {
        return WhaleOnImageLoader.loadDrawable(callback.context, imageUrl);
    }

    @Override
    public void onPostExecute(Drawable result) {
        // The field is read when the result arrives, not when the task started, so it is checked
        // again here.
        if (callback.fragment.profileImage == null) {
            return;
        }
        if (result != null) {
            callback.fragment.profileImage.setDrawable(result);
        } else {
            WhaleOnImageLoader.getInstance().createNameBitmap(alias, size, size, bitmap -> setBitmap(bitmap));
        }
    }

    /**
     * Called by createNameBitmap, possibly later, so it repeats the null check before touching the
     * view.
     */
    private void setBitmap(Bitmap bitmap) {
        if (callback.fragment.profileImage == null) {
            return;
        }
        callback.fragment.profileImage.setOverlayBitmap(bitmap);
    }
}
