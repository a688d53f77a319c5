/*
 * A checkable view whose background puts the theme's selectable-item background under a highlight
 * drawable. When setChecked or toggle changes the checked flag, it adds or drops state_checked in
 * its drawable state, so the layered background can change its look.
 */
package com.naver.whale.widget.selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.res.ResourcesCompat;

import unnamed.ResourceIds;

public class SelectableItemHighlightViewWhale extends View implements Checkable {
    public static final int ANIMATION_DURATION_MS = 150;
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public boolean checked;

    public SelectableItemHighlightViewWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray selectableItemBackground = context.obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackground
        });
        Drawable selectableItemDrawable = selectableItemBackground.getDrawable(0);
        selectableItemBackground.recycle();
        Drawable waveForeground = ResourcesCompat.getDrawable(context.getResources(), ResourceIds.drawable.selectable_item_highlight, context.getTheme());
        // The theme drawable comes first, so the highlight layer is drawn on top of it. The
        // LayerDrawable passes the view's drawable state to both layers.
        setBackground(new LayerDrawable(new Drawable[]{selectableItemDrawable, waveForeground}));
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked
        // when checked is true.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early when nothing changed skips refreshDrawableState, which would rebuild the
        // state again through onCreateDrawableState.
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
