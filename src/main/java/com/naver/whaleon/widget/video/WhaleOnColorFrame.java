/*
 * Fills two color views with one color and shows an icon with them, stacking them vertically in
 * portrait and horizontally in landscape. The wanted orientation is kept in requestedOrientation,
 * which starts from the device configuration. updateOrientation applies it to the layout only when
 * it differs from currentOrientation, the one last applied. setVertical records a new request and
 * applies it at once only while the frame is visible; otherwise it waits for the next setColors,
 * which always calls updateOrientation.
 */
package com.naver.whaleon.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ColorNameResolver;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;

/**
 * 배경 색상에 아이콘 이미지가 함께 출력되는 화면을 제공하는 클래스
 */
public class WhaleOnColorFrame extends FrameLayout {

    //region Member Views
    public LinearLayout container;
    public View leftColorView;
    public View rightColorView;
    public ImageView colorIcon;
    //endregion Member Views

    //region Member Fields
    public int requestedOrientation;
    /**
     * Starts at 0, which is Configuration.ORIENTATION_UNDEFINED, so the first updateOrientation
     * call lays out the views whenever the request is portrait or landscape.
     */
    public int currentOrientation;
    //endregion Member Fields

    //region Constructor
    public WhaleOnColorFrame(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }
    //endregion Constructor

    //region Properties
    public boolean hasSolidColor() {
        // True only when the left view's background is a ColorDrawable that is not fully
        // transparent. After setColors is given -1, the background color is Color.TRANSPARENT, so
        // this returns false.
        return leftColorView.getBackground() instanceof ColorDrawable && ((ColorDrawable) leftColorView.getBackground()).getColor() != Color.TRANSPARENT;
    }
    //endregion Properties

    //region Private Methods
    public final void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_color_frame, this, true);
        requestedOrientation = getResources().getConfiguration().orientation;

        container = view.findViewById(R.id.color_frame_container);
        colorIcon = view.findViewById(R.id.color_frame_icon);

        leftColorView = view.findViewById(R.id.color_frame_left);
        rightColorView = view.findViewById(R.id.color_frame_right);
    }
    public final void updateOrientation() {
        if ( currentOrientation == requestedOrientation ) return;

        currentOrientation = requestedOrientation;

        container.setOrientation(requestedOrientation == Configuration.ORIENTATION_PORTRAIT ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams iconLp = (LinearLayout.LayoutParams) colorIcon.getLayoutParams();
        LinearLayout.LayoutParams colorLp;
        // In portrait each color view gets full width, zero height and weight 1, so the two split
        // the leftover height equally. Landscape swaps this to zero width and full height. The
        // icon spans the cross axis and wraps its content along the main axis.
        if ( currentOrientation == Configuration.ORIENTATION_PORTRAIT ) {
            colorLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
            );
            iconLp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            iconLp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            colorLp = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            iconLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            iconLp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        colorLp.weight = 1;
        // Both color views receive the same LayoutParams object, so they always get identical
        // sizing.
        leftColorView.setLayoutParams(colorLp);
        rightColorView.setLayoutParams(colorLp);

        requestLayout();
    }
    //endregion Private Methods

    //region Public Methods
    public void setColors(@ColorRes int leftColor, @DrawableRes int iconRes) {
        // A value of -1 in either argument clears the frame: both views get a transparent
        // background and the icon is set from resource 0, which leaves the ImageView without an
        // image.
        if (iconRes == -1 || leftColor == -1) {
            iconRes = 0;
            leftColor = Color.TRANSPARENT;
        } else {
            // Otherwise leftColor holds a color resource id and is replaced here by the resolved
            // color. Both views then get that color, and iconRes is used unchanged.
            leftColor = getResources().getColor(leftColor);
        }

        leftColorView.setBackgroundColor(leftColor);
        rightColorView.setBackgroundColor(leftColor);
        colorIcon.setImageResource(iconRes);
        updateOrientation();
    }
    public void setColorByName(String name, boolean isLandscape) {
        int leftColor = ColorNameResolver.resolveLeftColor(name);
        // The second value becomes setColors' iconRes: in landscape it is resolveRightColor's
        // result, otherwise resolveBlankColor's.
        int rightColor = isLandscape ? ColorNameResolver.resolveRightColor(name) : ColorNameResolver.resolveBlankColor(name);
        setColors(leftColor, rightColor);
    }
    public void setVertical(boolean isVertical) {
        int orientation = isVertical ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        // A request for the orientation already requested returns early, with no layout work.
        if ( requestedOrientation == orientation ) return;

        requestedOrientation = orientation;
        // While the frame is hidden the request is only recorded, and the next setColors applies
        // it.
        if ( getVisibility() == View.VISIBLE ) {
            updateOrientation();
        }
    }
    //endregion Public Methods
}
