/*
 * Timer badge showing a Lottie icon next to a time string. initView reads five sizes from
 * dimension resources and lets matching XML attributes override them. It applies them as container
 * padding, icon width and height, text size in pixels, and the icon-to-text margin, then tints
 * every layer of the icon white. setBreakTimeIcon holds the icon at its first frame during breaks
 * and plays it otherwise, while setStudyTime only replaces the text.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StyleableIds;
import unnamed.ViewIds;

public class WhaleOnTimerView extends LinearLayout {

    public LottieAnimationView timerIcon;
    public TextView timerText;
    public LinearLayout container;

    public WhaleOnTimerView(Context context) {
        super(context);
        initView(context, null);
    }

    public WhaleOnTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WhaleOnTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.works_on_timer_view_layout, this, true);
        // Defaults are whole pixels kept as floats so they can serve as defaults for
        // TypedArray.getDimension; attribute values may be fractional and are truncated by the int
        // casts below, so 12.7px becomes 12.
        float containerHorizontalPadding = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_timer_default_horizontal_padding);
        float containerVerticalPadding = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_timer_default_vertical_padding);
        float timerIconSize = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_timer_default_icon_size);
        float timerTextSize = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_timer_default_text_size);
        float timerIconMargin = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_timer_default_icon_text_margin);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.WorksOnTimerView);
            containerHorizontalPadding = a.getDimension(StyleableIds.WorksOnTimerView_containerHorizontalPadding, containerHorizontalPadding);
            containerVerticalPadding = a.getDimension(StyleableIds.WorksOnTimerView_containerVerticalPadding, containerVerticalPadding);
            timerIconSize = a.getDimension(StyleableIds.WorksOnTimerView_timerIconSize, timerIconSize);
            timerTextSize = a.getDimension(StyleableIds.WorksOnTimerView_timerTextSize, timerTextSize);
            timerIconMargin = a.getDimension(StyleableIds.WorksOnTimerView_timerIconTextMargin, timerIconMargin);
            a.recycle();
        }

        timerIcon = view.findViewById(ViewIds.works_on_timer_lottie);
        container = view.findViewById(ViewIds.works_on_timer_container);
        timerText = view.findViewById(ViewIds.works_on_video_timer_text);

        // Horizontal padding goes on both left and right, and vertical padding on top and bottom.
        container.setPadding((int) containerHorizontalPadding, (int) containerVerticalPadding,(int) containerHorizontalPadding, (int) containerVerticalPadding);

        // LayoutParams here is LinearLayout's, so the icon and the text must sit in a LinearLayout
        // in the inflated layout or the cast fails.
        LayoutParams iconParams = (LayoutParams) timerIcon.getLayoutParams();
        iconParams.width = (int) timerIconSize;
        iconParams.height = (int) timerIconSize;

        timerIcon.setLayoutParams(iconParams);
        // Pixel unit because the size is already in pixels; the default scaled-pixel unit would
        // scale it again.
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, timerTextSize);

        LayoutParams textParams = (LayoutParams) timerText.getLayoutParams();
        textParams.setMarginStart((int) timerIconMargin);
        timerText.setLayoutParams(textParams);

        // KeyPath "**" matches every content in the animation, so the white filter replaces the
        // colors of all layers.
        timerIcon.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<ColorFilter>(new SimpleColorFilter(Color.WHITE)));
    }

    public final void setBreakTimeIcon(boolean isBreakTime) {
        if (isBreakTime) {
            // Pausing alone would freeze the icon mid-frame; resetting progress to 0 shows the
            // first frame during break time.
            timerIcon.pauseAnimation();
            timerIcon.setProgress(0.0f);
        } else {
            timerIcon.playAnimation();
        }
    }

    public final void setStudyTime(String timeText) {
        timerText.setText(timeText);
    }
}
