/*
 * Shows a round button whose background image stays the same while the icon can be swapped. The
 * common_circle_button layout is inflated into this FrameLayout, and the optional circleIcon and
 * buttonSize XML attributes set the icon and diameter. A size name is mapped to a dimension
 * resource, turned into pixels and applied to both sides of the background view. Click listeners
 * go to that background view rather than to this frame, and measure, layout and draw are traced.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import org.chromium.base.TraceEvent;

import androidx.annotation.Nullable;
import unnamed.R;

/**
 * 백그라운드는 동일하고 아이콘만 바꾸는 커스텀 CircleButton
 */
public class CommonCircleButton extends FrameLayout {

    /**
     * SOURCE retention means the annotation is dropped at compile time; the three names are plain
     * string constants matched by getSizeInPixels.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonSize {
        String SMALL = "small";
        String MEDIUM = "medium";
        String LARGE = "large";
    }

    /**
     * Sentinel for an unknown size name, used both for the resource id inside getSizeInPixels and
     * for the pixel value it returns.
     */
    public static final int NO_SIZE = -1;
    public ImageView backgroundView;
    public ImageView iconView;

    public CommonCircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        final LayoutInflater inflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_circle_button, this, true);

        backgroundView = findViewById(R.id.button);
        iconView = findViewById(R.id.icon);

        // Without attributes, the icon and size stay as the inflated layout defines them.
        if (attrs == null) {
            return;
        }

        TypedArray attrResource =
            context.obtainStyledAttributes(attrs, R.styleable.CommonCircleButton);
        // A default of -1 signals that the attribute is absent, which keeps the layout's own icon.
        int iconRes = attrResource.getResourceId(R.styleable.CommonCircleButton_circleIcon, -1);
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }
        attrResource.recycle();
        // A second TypedArray is obtained for the same attributes to read the size string, and it
        // is recycled before the string is used.
        attrResource = context.obtainStyledAttributes(attrs, R.styleable.CommonCircleButton);
        String size = attrResource.getString(R.styleable.CommonCircleButton_buttonSize);
        attrResource.recycle();
        // An absent size or "medium" leaves the layout's size untouched; any other string goes to
        // applySize.
        if (size == null || Objects.equals(size, ButtonSize.MEDIUM)) {
            return;
        }
        applySize(size);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Only taps on the background image fire the listener, since it is not set on this frame.
        backgroundView.setOnClickListener(listener);
    }

    public void resetIcon() {
        backgroundView.setImageResource(R.drawable.common_circle_button_background_selector);
        iconView.setImageDrawable(iconView.getDrawable());
    }

    /**
     * The pixel size is compared with the current width only, because both sides are always set
     * together. For example, if "large" resolves to 48px and the width is already 48, nothing is
     * laid out again.
     */
    public final void applySize(String size) {
        int dimensionId = getSizeInPixels(size);
        if (dimensionId < 0) {
            return;
        }
        if (dimensionId == backgroundView.getLayoutParams().width) {
            return;
        }
        backgroundView.getLayoutParams().width = dimensionId;
        backgroundView.getLayoutParams().height = dimensionId;
        backgroundView.requestLayout();
    }

    /**
     * A switch on a null string throws NullPointerException, so callers must pass a non-null name.
     * Unknown names fall through to NO_SIZE.
     */
    public final int getSizeInPixels(String size) {
        int dimension = NO_SIZE;
        switch (size) {
            case ButtonSize.SMALL:
                dimension = R.dimen.button_circle_s;
                break;
            case ButtonSize.MEDIUM:
                dimension = R.dimen.button_circle_m;
                break;
            case ButtonSize.LARGE:
                dimension = R.dimen.button_circle_l;
                break;
        }
        if (dimension != NO_SIZE) {
            return getResources().getDimensionPixelSize(dimension);
        }
        return NO_SIZE;
    }

    @Override
    public void draw(Canvas canvas) {
        // Each trace section brackets the superclass call so the pass is timed under this class's
        // name.
        TraceEvent.begin("CommonCircleButton.draw");
        super.draw(canvas);
        TraceEvent.end("CommonCircleButton.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("CommonCircleButton.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("CommonCircleButton.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("CommonCircleButton.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("CommonCircleButton.onMeasure");
    }
}
