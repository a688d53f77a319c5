/*
 * Shows a member's blurred profile image under a tinted rectangle, with a camera-off icon on top,
 * all inflated from a layout in initView. Every constructor calls initView, so the child fields
 * are set before any other method runs. The tint comes from a color resource unless the XML
 * attribute overrides it, and it is handed to the inner image view's paint. updateView passes the
 * member's client id, profile URL and the blurred image view to the profile manager, and skips a
 * member that matches the one already shown.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.WhaleOnProfileManager;

import unnamed.ColorResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.StyleableIds;
import unnamed.ViewIds;

public class WhaleOnBlurPausedView extends FrameLayout {

    /**
     * Image view that, after drawing its image, fills the exact area the drawable occupies with
     * paint, so the tint follows scaling and padding instead of covering the whole view.
     */
    public static class BlurredImageView extends AppCompatImageView {

        public final Paint paint = new Paint();
        /**
         * Reused on every draw so onDraw allocates nothing.
         */
        public final RectF bounds = new RectF();

        public BlurredImageView(Context context) {
            super(context, null);
        }

        public BlurredImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BlurredImageView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public final void onDraw(Canvas canvas) {
            // The image is drawn first so the rectangle lands on top of it.
            super.onDraw(canvas);
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return;
            }

            // Drawable bounds are in drawable space; mapping them through the image matrix gives
            // where the image sits in the content area, and the padding offset moves that into
            // view coordinates. For a 100x100 drawable scaled by 2 with left padding 8, the
            // rectangle spans x 8 to 208.
            Rect drawableBounds = drawable.getBounds();
            bounds.set(drawableBounds);
            getImageMatrix().mapRect(bounds);
            bounds.offset(getPaddingLeft(), getPaddingTop());

            canvas.drawRect(bounds, paint);
        }
    }

    public WhaleOnMemberWrapper member;
    public ImageView cameraOffIcon;
    public BlurredImageView blurredView;

    public WhaleOnBlurPausedView(Context context) {
        super(context);
        initView(context, null);
    }

    public WhaleOnBlurPausedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WhaleOnBlurPausedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.works_on_blur_paused_view, this, true);
        int opacityColor = context.getResources().getColor(ColorResourceIds.works_on_study_blur_paused_black_opa);
        if (attrs != null) {
            // The attribute value replaces the resource default only when it is present; recycle
            // releases the typed array.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.WorksOnBlurPausedView);
            opacityColor = a.getColor(StyleableIds.WorksOnBlurPausedView_opacityColor, opacityColor);
            a.recycle();
        }

        blurredView = view.findViewById(ViewIds.blurred_view);
        cameraOffIcon = view.findViewById(ViewIds.camera_off);

        blurredView.paint.setColor(opacityColor);
        // Redraws so the new paint color is used at once.
        blurredView.invalidate();
    }

    /**
     * 카메라가 꺼져 있는 경우 기본 카메라 아이콘을 변경합니다.
     */
    public final void updateCameraOffIconSize(boolean isBig) {
        cameraOffIcon.setImageResource(
                isBig ? DrawableIds.works_on_ic_camera_off_01 : DrawableIds.works_on_ic_camera_off_02
        );
    }

    /**
     * 표시하고자 하는 멤버를 설정합니다.
     * @param member  표시할 멤버 정보
     */
    public final void updateView(WhaleOnMemberWrapper member) {
        // A null member is ignored, and a member that the current one reports as the same is not
        // requested again; the first call always passes because this.member starts null.
        if (member == null || (this.member != null && this.member.isSameMember(member))) {
            return;
        }

        // Stored before the request, so a repeat call with the same member returns early.
        this.member = member;
        WhaleOnProfileManager.get().requestBlurProfile(
                member.member.getClientId(),
                this.member.member.getProfileUrl(),
                blurredView
        );
    }
}
