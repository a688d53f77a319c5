/*
 * Builds a title bar with three slots (left, center, right) from XML attributes that the
 * constructor reads once; each slot is a container holding an optional icon and optional text.
 * Each slot's type attribute is a bit set tested with hasFlag: bit 1 turns on the icon and bit 2
 * turns on the text, so type 3 shows both and the default 0 shows neither. After inflation the
 * three containers send clicks to onClick, which passes left and right taps to listeners that
 * callers assign to the public fields.
 */
package com.naver.whale.pagetitle.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ContextMenuIds;
import unnamed.LeftClickListener;
import unnamed.PageTitleLayoutResources;
import unnamed.RightClickListener;
import unnamed.StyleableAttrs;

/**
 * The layout is itself the click listener for all three containers, so one onClick tells them
 * apart by identity.
 */
public class PageTitleLayout extends FrameLayout implements View.OnClickListener {

    public final View leftContainer;
    public final ImageView leftImage;
    public final TextView leftText;

    public final View centerContainer;
    public final ImageView centerImage;
    public final TextView centerText;

    public final View rightContainer;
    public final ImageView rightImage;
    public final TextView rightText;

    /**
     * Filled from the theme's selectableItemBackground; resolveRefs is true, so a reference is
     * followed to its final value.
     */
    public final TypedValue selectableItemBackground;

    public final int leftType;
    /**
     * Resource id read from the icon attribute; it is 0 when the attribute is absent or the icon
     * bit is off, and only a value above 0 lets the icon margin be applied.
     */
    public int leftIconId;

    public final int centerType;
    public int centerIconId;

    public final int rightType;
    public int rightIconId;

    /**
     * Both listeners are assigned by callers, and either may stay null, in which case onClick
     * drops that tap.
     */
    public LeftClickListener leftListener;
    public RightClickListener rightListener;

    public PageTitleLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the findViewById calls below search this view's own
        // tree and must come after this line.
        LayoutInflater.from(context).inflate(PageTitleLayoutResources.page_title_layout, this, true);
        leftContainer = findViewById(ContextMenuIds.leftContainer);
        centerContainer = findViewById(ContextMenuIds.centerContainer);
        rightContainer = findViewById(ContextMenuIds.rightContainer);

        leftImage = (ImageView) findViewById(ContextMenuIds.leftImage);
        leftText = (TextView) findViewById(ContextMenuIds.leftText);

        centerImage = (ImageView) findViewById(ContextMenuIds.centerImage);
        centerText = (TextView) findViewById(ContextMenuIds.centerText);

        rightImage = (ImageView) findViewById(ContextMenuIds.rightImage);
        rightText = (TextView) findViewById(ContextMenuIds.rightText);

        selectableItemBackground = new TypedValue();

        final Theme theme = getContext().getTheme();
        theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableItemBackground, true);

        // One TypedArray serves every slot, and the finally block recycles it even when a read or
        // a setter throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.PageTitle);
        try {
            leftType = a.getInteger(StyleableAttrs.PageTitle_leftType, 0);
            centerType = a.getInteger(StyleableAttrs.PageTitle_centerType, 0);
            rightType = a.getInteger(StyleableAttrs.PageTitle_rightType, 0);
            // Bit 1 selects the icon. Example: leftType 3 gives 3 & 1 == 1, so this block runs,
            // and 3 & 2 == 2, so the text block below runs as well.
            if (PageTitleLayout.hasFlag(leftType, 1)) {
                leftIconId = a.getResourceId(StyleableAttrs.PageTitle_leftIcon, 0);
                leftImage.setImageResource(leftIconId);
                // The margin is written as rightMargin straight into the image's current params,
                // which must be MarginLayoutParams or the cast throws.
                if (leftIconId > 0) {
                    ((MarginLayoutParams) leftImage.getLayoutParams()).rightMargin =
                            a.getDimensionPixelOffset(StyleableAttrs.PageTitle_leftIconMargin, 0);
                }
            }
            if (PageTitleLayout.hasFlag(leftType, 2)) {
                leftText.setText(a.getString(StyleableAttrs.PageTitle_leftText));
                // An explicit color is read as a ColorStateList so state-dependent colors keep
                // their states; with no attribute the text is black.
                if (a.hasValue(StyleableAttrs.PageTitle_leftTextColor)) {
                    leftText.setTextColor(a.getColorStateList(StyleableAttrs.PageTitle_leftTextColor));
                } else {
                    leftText.setTextColor(Color.BLACK);
                }
                // Size is set in pixels: an explicit dimension is used as given, otherwise 18sp is
                // converted and truncated, so a scaled density of 2.0 gives 36 pixels.
                leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(StyleableAttrs.PageTitle_leftTextSize,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                18, getResources().getDisplayMetrics())));
            }
            // The center and right slots follow the same rules as the left slot, each with its own
            // attributes.
            if (PageTitleLayout.hasFlag(centerType, 1)) {
                centerIconId = a.getResourceId(StyleableAttrs.PageTitle_centerIcon, 0);

                centerImage.setImageResource(centerIconId);
                if (centerIconId > 0) {
                    ((MarginLayoutParams) centerImage.getLayoutParams()).rightMargin =
                            a.getDimensionPixelOffset(StyleableAttrs.PageTitle_centerIconMargin, 0);
                }
            }
            if (PageTitleLayout.hasFlag(centerType, 2)) {
                centerText.setText(a.getString(StyleableAttrs.PageTitle_centerText));
                centerText.setTextColor(a.getColor(StyleableAttrs.PageTitle_centerTextColor, Color.BLACK));
                if (a.hasValue(StyleableAttrs.PageTitle_centerTextColor)) {
                    centerText.setTextColor(a.getColorStateList(StyleableAttrs.PageTitle_centerTextColor));
                } else {
                    centerText.setTextColor(Color.BLACK);
                }
                centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(StyleableAttrs.PageTitle_centerTextSize,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                18, getResources().getDisplayMetrics())));
            }
            if (PageTitleLayout.hasFlag(rightType, 1)) {
                rightIconId = a.getResourceId(StyleableAttrs.PageTitle_rightIcon, 0);

                rightImage.setImageResource(rightIconId);
                if (rightIconId > 0) {
                    ((MarginLayoutParams) rightImage.getLayoutParams()).rightMargin =
                            a.getDimensionPixelOffset(StyleableAttrs.PageTitle_rightIconMargin, 0);
                }
            }
            if (PageTitleLayout.hasFlag(rightType, 2)) {
                rightText.setText(a.getString(StyleableAttrs.PageTitle_rightText));
                if (a.hasValue(StyleableAttrs.PageTitle_rightTextColor)) {
                    rightText.setTextColor(a.getColorStateList(StyleableAttrs.PageTitle_rightTextColor));
                } else {
                    rightText.setTextColor(Color.BLACK);
                }
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(StyleableAttrs.PageTitle_rightTextSize,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                18, getResources().getDisplayMetrics())));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * True only when every bit of flag is also set in type; for type 2 and flag 1, 2 & 1 is 0, so
     * the result is false.
     */
    public static boolean hasFlag(final int type, final int flag) {
        return (type & flag) ==  flag;
    }

    @Override
    public final void onFinishInflate() {
        // The framework calls this after inflating the view from XML, which is when the containers
        // get their click listener.
        super.onFinishInflate();

        leftContainer.setOnClickListener(this);
        centerContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // Views are matched by reference against the three containers; any other view is ignored.
        if (leftContainer == view) {
            if (leftListener != null) {
                leftListener.onLeftClick();
            }
        } else if (centerContainer == view) {
            // 가운데 영역 클릭은 처리하지 않는다.
        } else if (rightContainer == view) {
            if (rightListener != null) {
                rightListener.onRightClick();
            }
        }
    }
}
