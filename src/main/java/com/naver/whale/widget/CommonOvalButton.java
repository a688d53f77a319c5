/*
 * Oval, outlined button that inflates a layout holding a start icon, a text view and an end icon,
 * then sets them up from XML attributes. The constructor reads size type, icon size, icon
 * resources, text and text size, and only then calls updateAppearance. updateAppearance picks the
 * outline background from sizeType and tints the text and whichever icons are visible at that
 * moment. Because the tint depends on current visibility, calling updateAppearance again after
 * showing an icon or changing sizeType reapplies the background and colors.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.IntegerRes;
import unnamed.StyleableAttrs;

@SuppressWarnings("WeakerAccess")
public class CommonOvalButton extends ConstraintLayout {

    public final ImageView startIconView;
    public final ImageView endIconView;
    public final TextView textView;
    /**
     * Chooses the background in updateAppearance: "small", "medium" and "large" map to outline
     * drawables, and any other value leaves the button with no background.
     */
    public String sizeType = "small";

    public CommonOvalButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(ContextMenuLayouts.common_oval_button_layout, this, true);

        // The super constructor has already applied any XML padding; this replaces it with the
        // shared horizontal padding and sets top and bottom to zero.
        final int horizontalPadding = getResources().getDimensionPixelSize(
                ContextMenuDimens.common_oval_horizontal_padding);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        startIconView = findViewById(ContextMenuIds.icon_image_view_start);
        endIconView = findViewById(ContextMenuIds.icon_image_view_end);
        textView = findViewById(ContextMenuIds.text_view);

        // Without attributes, as when built in code, the views keep the inflated layout's defaults
        // for icons, text and text size.
        if (attributeSet != null) {
            final TypedArray attr
                    = context.obtainStyledAttributes(attributeSet, StyleableAttrs.CommonOvalButton);

            final String sizeType = attr.getString(StyleableAttrs.CommonOvalButton_sizeType);
            // A missing or empty sizeType keeps "small".
            if (!TextUtils.isEmpty(sizeType)) {
                this.sizeType = sizeType;
            }

            // Falls back to the shared default dimension when the attribute is absent, and both
            // icons get the same square size.
            final int iconSize = attr.getDimensionPixelSize(
                    StyleableAttrs.CommonOvalButton_iconSize,
                    getResources().getDimensionPixelSize(
                            ContextMenuDimens.common_oval_button_icon_size)
            );
            startIconView.getLayoutParams().height = iconSize;
            startIconView.getLayoutParams().width = iconSize;
            endIconView.getLayoutParams().height = iconSize;
            endIconView.getLayoutParams().width = iconSize;

            final int startIconResId = attr.getResourceId(
                    StyleableAttrs.CommonOvalButton_iconStartResId, -1);
            // -1 means the attribute is absent; an icon is only made visible when a resource is
            // given, so an unset icon keeps its inflated visibility.
            if (startIconResId != -1) {
                startIconView.setImageResource(startIconResId);
                startIconView.setVisibility(View.VISIBLE);
            }

            final int endIconResId = attr.getResourceId(
                    StyleableAttrs.CommonOvalButton_iconEndResId, -1);
            if (endIconResId != -1) {
                endIconView.setImageResource(endIconResId);
                endIconView.setVisibility(View.VISIBLE);
            }

            // Read as a string, so the attribute may hold literal text or a string resource
            // reference; empty text keeps the layout's text.
            final String text = attr.getString(StyleableAttrs.CommonOvalButton_textResId);
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }

            // Read as a plain integer and applied as dip, not sp, so a value of 14 gives 14dp text
            // that ignores the user's font scale.
            final int textSize = attr.getInteger(
                    StyleableAttrs.CommonOvalButton_textSize,
                    getResources().getInteger(IntegerRes.common_oval_button_text_size)
            );
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            // Recycled only after the last attribute read, since a recycled TypedArray must not be
            // read again.
            attr.recycle();
        }

        // Runs after the icons are set so the tint check sees their final visibility.
        updateAppearance();
    }

    public final void updateAppearance() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Clearing first means an unknown sizeType ends with no background rather than keeping the
        // previous one.
        setBackground(null);

        int backgroundDrawableRes;
        switch(sizeType) {
            case "small":
                backgroundDrawableRes = DrawableRes.common_oval_with_outline_bg_small;
                break;
            case "medium":
                backgroundDrawableRes = DrawableRes.common_oval_with_outline_bg_medium;
                break;
            case "large":
                backgroundDrawableRes = DrawableRes.common_oval_with_outline_bg_large;
                break;
            default:
                backgroundDrawableRes = -1;
        }
        if (backgroundDrawableRes != -1) {
            setBackground(context.getDrawable(backgroundDrawableRes));
        }

        int textColor = context.getColor(ContextMenuColors.common_oval_button_text_color);
        textView.setTextColor(textColor);

        int iconColor = context.getColor(ContextMenuColors.common_oval_button_icon_color);
        final ImageView startIconView = this.startIconView;
        // Only visible icons are tinted; an icon shown later stays untinted until this method runs
        // again.
        if (startIconView.getVisibility() == View.VISIBLE) {
            startIconView.setImageTintList(ColorStateList.valueOf(iconColor));
        }
        final ImageView endIconView = this.endIconView;
        if (endIconView.getVisibility() == View.VISIBLE) {
            endIconView.setImageTintList(ColorStateList.valueOf(iconColor));
        }
    }

}
