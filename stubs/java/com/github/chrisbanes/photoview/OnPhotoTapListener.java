// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes.photoview, served only by JitPack,
// which this build can't reach): a tap on the photo, at its fraction of the photo's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
