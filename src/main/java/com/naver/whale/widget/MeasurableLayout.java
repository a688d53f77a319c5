/*
 * Resizes the animation and image views of an attached pager fragment on each measure pass, before
 * LinearLayout measures its children with the adjusted layout params. When the animation size
 * dimension exceeds 65% of the offered height, the animation view is shrunk to that square size
 * and the image is scaled to fit under it. Otherwise, when the fragment's isTablet flag is false,
 * the animation view becomes a square as wide as the offered width. Nothing changes until
 * pagerFragment is set and both of its views exist.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.naver.whale.notice.new_feature.NewFeatureDetailPageViewPagerFragment;

import unnamed.ContextMenuDimens;

public class MeasurableLayout extends LinearLayout {
    public NewFeatureDetailPageViewPagerFragment pagerFragment;

    public MeasurableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pagerFragment != null) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            NewFeatureDetailPageViewPagerFragment fragment = pagerFragment;
            if (fragment.lottieView != null && fragment.imageView != null) {
                float lottieSize = fragment.getResources()
                        .getDimensionPixelSize(ContextMenuDimens.new_feature_detail_page_lottie_size);
                // the lottie view may take at most 65% of the available height
                float maxLottieSize = heightSize * 0.65F;
                if (lottieSize > maxLottieSize) {
                    ViewGroup.LayoutParams lottieParams = fragment.lottieView.getLayoutParams();
                    ViewGroup.LayoutParams imageParams = fragment.imageView.getLayoutParams();
                    // Example: a 1000 px height spec gives a limit of 650.0, so a 700 px dimension
                    // becomes a 650 by 650 animation view.
                    int newLottieSize = (int) maxLottieSize;
                    lottieParams.width = newLottieSize;
                    lottieParams.height = newLottieSize;
                    fragment.lottieView.setLayoutParams(lottieParams);
                    // The image gets the shrunken size minus its top margin dimension, so it fits
                    // within the animation area; a 50 px margin turns 650 into 600.
                    int imageHeight = newLottieSize - fragment.getResources()
                            .getDimensionPixelSize(ContextMenuDimens.new_feature_detail_page_image_top_margin);
                    Drawable drawable = fragment.imageView.getDrawable();
                    if (drawable != null) {
                        // keep the drawable's aspect ratio
                        imageParams.height = imageHeight;
                        // The width keeps the drawable's intrinsic ratio: a 200 by 100 drawable at
                        // 600 px high becomes 1200 px wide. Multiplying before dividing keeps
                        // integer precision.
                        imageParams.width = imageHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                        fragment.imageView.setLayoutParams(imageParams);
                    }
                } else if (!fragment.isTablet) {
                    ViewGroup.LayoutParams lottieParams = fragment.lottieView.getLayoutParams();
                    lottieParams.width = widthSize;
                    lottieParams.height = widthSize;
                    fragment.lottieView.setLayoutParams(lottieParams);
                }
            }
        }
        // Runs after any param changes, so the children are measured with the new sizes in this
        // same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
