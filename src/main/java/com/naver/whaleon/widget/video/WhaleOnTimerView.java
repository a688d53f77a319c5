/*
 * Shows an animated spinner beside a text label inside a padded container. Each constructor calls
 * init, which inflates the layout and reads horizontal and vertical padding, icon size, text size
 * and label margin from dimension resources. XML attributes can override each of these values,
 * which are then applied to the container, spinner and label. setSpinning and setLabel are the
 * controls used after construction.
 */
package com.naver.whaleon.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.Nullable2;
import unnamed.R;

/** 애니메이션과 라벨이 출력되는 타이머 화면을 구성하는 클래스 */
public class WhaleOnTimerView extends LinearLayout {
    public LinearLayout container;
    //region Views
    public LottieAnimationView spinner;
    public TextView label;
    //endregion Views

    //region Constructor
    public WhaleOnTimerView(Context context) {
        super(context);

        init(context, null);
    }

    public WhaleOnTimerView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public WhaleOnTimerView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, @Nullable2 AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_timer, this, true);

        // getDimensionPixelSize gives whole pixels, while the attribute overrides below use
        // getDimension, which can be fractional. Every value is truncated by an int cast when
        // applied, except the text size, which stays a float.
        float padding = context.getResources().getDimensionPixelSize(R.dimen.timer_padding_horizontal);
        float paddingV = context.getResources().getDimensionPixelSize(R.dimen.timer_padding_vertical);
        float iconSize = context.getResources().getDimensionPixelSize(R.dimen.timer_icon_size);
        float textSize = context.getResources().getDimensionPixelSize(R.dimen.timer_text_size);
        float textMargin = context.getResources().getDimensionPixelSize(R.dimen.timer_text_margin);
        if ( attrs != null ) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WhaleOnTimerView);
            padding = attributes.getDimension(R.styleable.WhaleOnTimerView_paddingHorizontal, padding);
            paddingV = attributes.getDimension(R.styleable.WhaleOnTimerView_paddingVertical, paddingV);
            iconSize = attributes.getDimension(R.styleable.WhaleOnTimerView_iconSize, iconSize);
            textSize = attributes.getDimension(R.styleable.WhaleOnTimerView_textSize, textSize);
            textMargin = attributes.getDimension(R.styleable.WhaleOnTimerView_textMargin, textMargin);
            // Recycled once all five values have been read.
            attributes.recycle();
        }

        spinner = view.findViewById(R.id.timer_spinner);
        container = view.findViewById(R.id.timer_container);
        label = view.findViewById(R.id.timer_label);

        // 스타일 재정의
        container.setPadding((int)padding, (int)paddingV, (int)padding, (int)paddingV);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) spinner.getLayoutParams();
        // The spinner is made square, with width and height both set to the icon size.
        lp.width = lp.height = (int)iconSize;
        spinner.setLayoutParams(lp);
        // COMPLEX_UNIT_PX is used because textSize is already in pixels; the single-argument
        // setTextSize would read it as sp and scale it again.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        // A start margin rather than a left margin, so in right-to-left layouts the gap moves to
        // the label's right side.
        lp.setMarginStart((int)textMargin);
        label.setLayoutParams(lp);

        spinner.z0(-1);
    }
    //endregion Constructor

    //region Public Methods
    public void setSpinning(boolean isSpinning) {
        if ( isSpinning ) {
            spinner.t();
            spinner.x0(0f);
        } else {
            spinner.R();
        }
    }
    public void setLabel(String labelText) {
        label.setText(labelText);
    }
    //endregion Public Methods
}
