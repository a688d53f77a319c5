/*
 * Draws a colored border from four edge views plus an image in the center, filled from one color
 * resource and one drawable resource. Both setFrame overloads end in the int version, which clears
 * everything when either id is -1; clearFrame relies on that. hasColor reports the border state by
 * reading only the start edge, and an orientation change triggers a relayout only while the frame
 * is visible.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.workson.content.conference.instant.cameraeffect.DefaultAssets;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnColorFrame extends FrameLayout {

    /**
     * Starts as the configuration orientation at construction and changes only through
     * updateVideoOrientation.
     */
    public int orientation;
    public final View topView;
    public final View bottomView;
    public final View startView;
    public final View endView;
    public final ImageView centerImage;

    public WhaleOnColorFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(LayoutResources.works_on_color_frame_layout, this, true);

        orientation = getResources().getConfiguration().orientation;

        centerImage = view.findViewById(ViewIds.works_on_video_overlay_frame_center);
        topView = view.findViewById(ViewIds.works_on_video_overlay_frame_top);
        bottomView = view.findViewById(ViewIds.works_on_video_overlay_frame_bottom);
        startView = view.findViewById(ViewIds.works_on_video_overlay_frame_start);
        endView = view.findViewById(ViewIds.works_on_video_overlay_frame_end);
    }

    /**
     * 화면의 테두리 색상과 이미지를 제거합니다.
     */
    public final void clearFrame() {
        setFrame(-1, -1);
    }

    /**
     * 테두리 색상이 있는지 여부를 반환합니다.
     * @return true: 색상이 있는 경우, false: 색상이 없는 경우
     */
    public final boolean hasColor() {
        Drawable background = startView.getBackground();
        // setFrame gives all four edges the same color, so the start edge stands for the rest;
        // after clearFrame its color is 0 and this returns false.
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() != 0;
    }

    /**
     * 설정된 테두리 색상과 이미지가 존재하면 테두리가 보이게 됩니다.
     */
    public final void setFrame(String frameType, boolean isTablet) {
        int colorResId = DefaultAssets.getFrameColorResId(frameType);
        // Tablets get the large variant of the frame image.
        int imageResId = isTablet ? DefaultAssets.getLargeFrameImageResId(frameType)
                : DefaultAssets.getFrameImageResId(frameType);
        setFrame(colorResId, imageResId);
    }

    /**
     * 비디오 기기 방향을 업데이트합니다.(세로/가로)
     */
    public final void updateVideoOrientation(int newOrientation) {
        if (orientation != newOrientation) {
            orientation = newOrientation;
            // Layout is requested only when the value changes and the view is visible.
            if (getVisibility() == View.VISIBLE) {
                requestLayout();
            }
        }
    }

    /**
     * 안드로이드 리소스 id 에 따라 테두리 색상과 이미지를 설정합니다.
     */
    public final void setFrame(int colorResId, int imageResId) {
        int color = 0;
        int image = 0;
        // Both ids are needed: setFrame(colorId, -1) leaves color and image at 0, which blanks the
        // edges and removes the center image.
        if (imageResId != -1 && colorResId != -1) {
            image = imageResId;
            color = getResources().getColor(colorResId);
        }

        startView.setBackgroundColor(color);
        topView.setBackgroundColor(color);
        endView.setBackgroundColor(color);
        bottomView.setBackgroundColor(color);
        centerImage.setImageResource(image);

        requestLayout();
    }
}
