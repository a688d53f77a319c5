/*
 * Freezes what the user sees. cover draws the coordinator view into a bitmap and shows it
 * stretched over the cover container. clear removes it, recycles that bitmap and redraws the
 * coordinator. The same ImageView is reused, so each cover must be followed by clear before the
 * next one.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public class SnapshotCover {
    private static final String TAG = "SnapshotCover";

    private ChromeTabbedActivity activity;
    private final ViewGroup coordinator;
    private final ViewGroup coverContainer;
    private final ImageView imageView;

    public SnapshotCover(@NonNull ChromeTabbedActivity activity) {
        this.activity = activity;

        this.imageView = new ImageView(activity);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        this.coverContainer = activity.findViewById(R.id.cover_container);
        this.coordinator = activity.findViewById(R.id.coordinator);
    }

    public void cover() {
        Bitmap bitmap = SnapshotUtils.captureViewSnapshot(coordinator);
        showSnapshot(bitmap);
    }

    public void clear() {
        coverContainer.removeAllViews();

        if (imageView != null) {
            // The bitmap is recycled only after the ImageView has been detached from the
            // container, so it is no longer drawn there.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            if (drawable != null) {
                Bitmap bitmap = drawable.getBitmap();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

        coordinator.invalidate();
    }

    private void showSnapshot(@NonNull Bitmap snapshot) {
        // 스냅샷을 화면에 담기 위해서 이미지 뷰를 추가 후 재배치함.
        coverContainer.addView(this.imageView);
        // addView gave the ImageView the container's default layout parameters, and the cast
        // requires the container to be a FrameLayout. MATCH_PARENT together with FIT_XY stretches
        // the snapshot to cover the container fully.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.imageView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        this.imageView.setLayoutParams(params);

        this.imageView.setBackgroundColor(Color.CYAN);
        this.imageView.setImageBitmap(snapshot);
    }
}
