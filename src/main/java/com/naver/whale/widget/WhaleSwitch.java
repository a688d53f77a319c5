/*
 * Draws the switch itself instead of through SwitchCompat's drawables: it reports a 54 by 48 dp
 * size and paints a 40 by 24 dp rounded track with an 18 dp circular thumb, both centered in the
 * view and colored from tint lists read at construction. Color lookups use the current drawable
 * state. State changes, setChecked and toggle all invalidate the view, so the next onDraw reflects
 * them. onDraw does not call the superclass, so only these shapes appear.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuStrings;

public class WhaleSwitch extends SwitchCompat {
    /**
     * Shared by track and thumb; its color is set again before each shape is drawn.
     */
    public final Paint paint;
    public final float density;
    public final ColorStateList trackTint;
    public final ColorStateList thumbTint;

    public WhaleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        density = getResources().getDisplayMetrics().density;

        trackTint = AppCompatResources.getColorStateList(context, ContextMenuColors.theme_setting_switch_track_tint);
        thumbTint = AppCompatResources.getColorStateList(context, ContextMenuColors.theme_setting_switch_thumb_tint);

        setShowText(false);
        setTextOn(null);

        // On Android 11 (R) and later, the state description matches the checked state at
        // construction. It falls back to the "on" or "off" string when the on or off text is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isChecked()) {
            CharSequence onTextContentDescription = getTextOn();
            if (onTextContentDescription == null) {
                onTextContentDescription = getResources().getString(ContextMenuStrings.abc_capital_on);
            }
            ViewCompat.setStateDescription(this, onTextContentDescription);
        }
        setTextOff(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isChecked()) {
            CharSequence offTextContentDescription = getTextOff();
            if (offTextContentDescription == null) {
                offTextContentDescription = getResources().getString(ContextMenuStrings.abc_capital_off);
            }
            ViewCompat.setStateDescription(this, offTextContentDescription);
        }
        setWillNotDraw(false); // 커스텀 드로잉을 위해 false로 설정
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate(); // 트랙 / Thumb 색상 변화를 위해 매번 그림을 그리도록 (onDraw 호출)
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps these sizes unless the parent gives an exact size or a smaller AT_MOST
        // bound; at density 2.0 they are 108 by 96 px.
        int desiredWidth = dpToPx(54f);
        int desiredHeight = dpToPx(48f);
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        );
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: 18 dp at density 2.625 is 47.25, giving 47.
        return Math.round(dp * density);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float trackHeight = dpToPx(24f);
        float trackWidth = dpToPx(40f);
        // Centering on the actual size keeps the shapes in the middle even when resolveSize grants
        // a size other than the one requested.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        float left = centerX - trackWidth / 2f;
        float top = centerY - trackHeight / 2f;
        float right = centerX + trackWidth / 2f;
        float bottom = centerY + trackHeight / 2f;

        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);

        int[] drawableState = getDrawableState();
        // getColorForState falls back to the list's default color when no entry matches the state.
        paint.setColor(trackTint.getColorForState(drawableState, trackTint.getDefaultColor()));
        // A corner radius of half the track height makes fully rounded ends.
        canvas.drawRoundRect(left, top, right, bottom, trackHeight / 2f, trackHeight / 2f, paint);

        // The thumb center sits 12 dp from the track's left edge when off and 28 dp when checked,
        // so an 18 dp thumb keeps 3 dp from either end of the 40 dp track.
        float thumbTranslation = isChecked() ? dpToPx(28f) : dpToPx(12f);
        float thumbCenterX = left + thumbTranslation;
        float thumbCenterY = centerY;
        float thumbDiameter = dpToPx(18f);

        int[] drawableStateForThumb = getDrawableState();
        paint.setColor(thumbTint.getColorForState(drawableStateForThumb, thumbTint.getDefaultColor()));
        canvas.drawCircle(thumbCenterX, thumbCenterY, thumbDiameter / 2f, paint);
    }

    @Override
    public final void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate(); // 상태 변화 시 onDraw 트리거
    }

    @Override
    public final void toggle() {
        super.toggle();
        invalidate(); // 상태 변화 시 onDraw 트리거
    }
}
