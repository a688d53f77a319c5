/*
 * Draws an image flanked by two equal color bands, stacked vertically in portrait and side by side
 * otherwise. setColors looks up a color resource and a normal or premium image resource for a
 * style id, and applyColors resolves and applies them. orientation holds the wanted layout and
 * appliedOrientation holds the one last applied. applyOrientation rebuilds the layout params only
 * when the two differ. setPortrait defers that work while the view is not visible.
 */
package com.naver.whale.whaleon.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.chromium.base.TraceEvent;

import unnamed.ColorFrameStyles;
import unnamed.L83;
import unnamed.Pg0;
import unnamed.R;
import unnamed.lb3;
import unnamed.v21;

public class WhaleOnColorFrame extends FrameLayout {

    public LinearLayout container;
    public ImageView imageView;
    public View firstColorView;
    public View secondColorView;

    /**
     * Starts as UNDEFINED so the first applyOrientation call lays out the bands, unless the
     * configuration itself reports an undefined orientation.
     */
    public int appliedOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * The wanted orientation: taken from the configuration in initView, then changed only by
     * setPortrait.
     */
    public int orientation;

    /**
     * Only the attribute constructor exists, so the view is built from XML or with attributes
     * passed in code.
     */
    public WhaleOnColorFrame(@L83 Context context, @lb3 AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_conference_color_frame, this, true);

        orientation = getResources().getConfiguration().orientation;

        container = root.findViewById(R.id.color_frame_container);
        imageView = root.findViewById(R.id.color_frame_image);
        firstColorView = root.findViewById(R.id.color_frame_color_1);
        secondColorView = root.findViewById(R.id.color_frame_color_2);
    }

    public void setColors(String id, boolean isPremium) {
        final int color = ColorFrameStyles.getColorRes(id);
        final int image = isPremium ? ColorFrameStyles.getPremiumImageRes(id) : ColorFrameStyles.getImageRes(id);
        applyColors(color, image);
    }

    public void applyColors(@Pg0 int color, @v21 int image) {
        // -1 from either lookup means no style. Both bands become transparent and image 0 clears
        // the picture, even if the other resource was valid.
        if (image != -1 && color != -1) {
            // The parameter is reused: it goes from a color resource id to the resolved ARGB
            // value.
            color = getResources().getColor(color);
        } else {
            color = Color.TRANSPARENT;
            image = 0;
        }

        firstColorView.setBackgroundColor(color);
        secondColorView.setBackgroundColor(color);
        imageView.setImageResource(image);
        // Also applies an orientation change that setPortrait deferred while the view was hidden.
        applyOrientation();
    }

    public final void applyOrientation() {
        if (appliedOrientation == orientation) {
            return;
        }
        appliedOrientation = orientation;

        // In portrait the container stacks vertically; in every other orientation, including
        // undefined, it lays out horizontally.
        container.setOrientation((appliedOrientation == Configuration.ORIENTATION_PORTRAIT) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        LinearLayout.LayoutParams colorParams;
        if (appliedOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // Zero size along the stack axis with weight 1 makes the two bands split the leftover
            // space equally. One params object is shared by both band views.
            colorParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // The image fills the cross axis and sizes itself along the stack axis, so the bands
            // take what is left on either side.
            imageParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            imageParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        } else {
            colorParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            imageParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            imageParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        colorParams.weight = 1.0f;
        firstColorView.setLayoutParams(colorParams);
        secondColorView.setLayoutParams(colorParams);

        requestLayout();
    }

    public void setPortrait(boolean isPortrait) {
        final int orientation = isPortrait ? Configuration.ORIENTATION_PORTRAIT
                : Configuration.ORIENTATION_LANDSCAPE;
        // A hidden view only records the new orientation, which is applied on the next applyColors
        // call. A later setPortrait with the same value will not apply it, because nothing differs
        // then.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            if (getVisibility() == VISIBLE) {
                applyOrientation();
            }
        }
    }

    /**
     * Returns false after applyColors fell back to transparent. Before any applyColors call, the
     * result depends on the first band's background from the layout.
     */
    public boolean hasSolidColor() {
        Drawable background = firstColorView.getBackground();
        return background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() != Color.TRANSPARENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the superclass call in a named trace slice for profiling; behavior is unchanged.
        TraceEvent.begin("WhaleOnColorFrame.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnColorFrame.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnColorFrame.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnColorFrame.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnColorFrame.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnColorFrame.onMeasure");
    }
}
