/*
 * Builds a small timer pill: the view_timer layout is inflated into this LinearLayout, and its
 * background container, Lottie icon and text are sized from resource dimensions that XML
 * attributes can override. Each constructor runs initView, so the three child fields are set
 * before any other method can use them. Callers then push the label through setTimerText and start
 * or stop the icon through setAnimating. Drawing, layout and measuring are each wrapped in a named
 * trace section around the stock LinearLayout behaviour.
 */
package com.naver.whale.whaleon.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.chromium.base.TraceEvent;

import unnamed.Nullable;
import unnamed.R;

public class WhaleOnTimerView extends LinearLayout {

    public TextView timerText;
    public LottieAnimationView animationView;
    public LinearLayout container;

    public WhaleOnTimerView(Context context) {
        super(context);
        initView(context, null);
    }

    public WhaleOnTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public WhaleOnTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the returned view is this view itself, so the lookups
        // below search the children just inflated into it.
        View rootView = inflater.inflate(R.layout.view_timer, this, true);

        // Defaults come from getDimensionPixelSize as whole pixels but are kept as floats, because
        // the attribute overrides from getDimension are unrounded. The int casts below truncate,
        // so an override of 10.7px becomes 10px of padding.
        float paddingHorizontal =
            context.getResources().getDimensionPixelSize(R.dimen.timer_bg_padding_horizontal);
        float paddingVertical =
            context.getResources().getDimensionPixelSize(R.dimen.timer_bg_padding_vertical);
        float iconWidth =
            context.getResources().getDimensionPixelSize(R.dimen.timer_icon_width);
        float textSize =
            context.getResources().getDimensionPixelSize(R.dimen.timer_text_size);
        float textMarginStart =
            context.getResources().getDimensionPixelSize(R.dimen.timer_text_margin_start);

        // With the one-argument constructor attrs is null, so only the resource defaults apply.
        if (attrs != null) {
            TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.WhaleOnTimerView);

            paddingHorizontal =
                attributes.getDimension(R.styleable.WhaleOnTimerView_timerPaddingHorizontal,
                    paddingHorizontal);
            paddingVertical =
                attributes.getDimension(R.styleable.WhaleOnTimerView_timerPaddingVertical,
                    paddingVertical);
            iconWidth =
                attributes.getDimension(R.styleable.WhaleOnTimerView_timerIconWidth,
                    iconWidth);
            textMarginStart =
                attributes.getDimension(R.styleable.WhaleOnTimerView_timerTextMarginStart,
                    textMarginStart);
            textSize =
                attributes.getDimension(R.styleable.WhaleOnTimerView_timerTextSize, textSize);

            // The TypedArray must not be read after recycle, so every override is read before this
            // point.
            attributes.recycle();
        }

        animationView = rootView.findViewById(R.id.timerIcon);
        container = rootView.findViewById(R.id.timerBackground);
        timerText = rootView.findViewById(R.id.timerText);

        // The same horizontal value is used for start and end, and the same vertical value for top
        // and bottom.
        container.setPadding((int)paddingHorizontal,
            (int)paddingVertical,
            (int)paddingHorizontal,
            (int)paddingVertical);

        // This cast requires the icon's parent in view_timer to be a LinearLayout, otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams iconParams =
            (LinearLayout.LayoutParams)animationView.getLayoutParams();
        // The single iconWidth value sets both sides, so the icon is always square.
        iconParams.width = (int)iconWidth;
        iconParams.height = (int)iconWidth;
        animationView.setLayoutParams(iconParams);

        // The size is already in pixels, so the pixel unit is given explicitly; the default sp
        // unit would scale it a second time.
        timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LinearLayout.LayoutParams textParams =
            (LinearLayout.LayoutParams)timerText.getLayoutParams();
        // A start margin follows layout direction, so in right-to-left layouts the gap sits on the
        // icon's other side.
        textParams.setMarginStart((int)textMarginStart);
        timerText.setLayoutParams(textParams);

        animationView.u0(ValueAnimator.INFINITE);
    }

    /**
     * Passing false runs two calls on the icon in a fixed order; passing true runs a single
     * different call.
     */
    public void setAnimating(boolean isAnimating) {
        if (!isAnimating) {
            animationView.o();
            animationView.s0(0.0F);
        }
        else {
            animationView.M();
        }
    }

    public void setTimerText(String text) {
        timerText.setText(text);
    }

    @Override
    public void draw(Canvas canvas) {
        // The trace name matches the class and method, so the time for each pass shows up under
        // its own label.
        TraceEvent.begin("WhaleOnTimerView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnTimerView.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnTimerView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnTimerView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnTimerView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnTimerView.onMeasure");
    }
}
