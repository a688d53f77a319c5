// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionAndAuxButton (browser engine/UI code that can't be had here):
// a RadioButtonWithDescription with a separator and an aux button beside it that opens more
// settings of its option. Only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import unnamed.ViewIds;

public class RadioButtonWithDescriptionAndAuxButton extends RadioButtonWithDescription {
    /** Hears a click on the aux button, with the radio button's id. */
    public interface OnAuxButtonClickedListener {
        void onAuxButtonClicked(int clickedButtonId);
    }

    private final ImageButton mAuxButton;
    private OnAuxButtonClickedListener mListener;

    public RadioButtonWithDescriptionAndAuxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View separator = new View(context);
        separator.setId(ViewIds.separator);
        addView(separator);
        mAuxButton = new ImageButton(context);
        mAuxButton.setImageResource(android.R.drawable.ic_menu_more);
        mAuxButton.setOnClickListener(v -> {
            if (mListener != null) mListener.onAuxButtonClicked(getId());
        });
        addView(mAuxButton);
    }

    public ImageButton getAuxButton() {
        return mAuxButton;
    }

    public void setAuxButtonClickedListener(OnAuxButtonClickedListener listener) {
        mListener = listener;
    }
}
