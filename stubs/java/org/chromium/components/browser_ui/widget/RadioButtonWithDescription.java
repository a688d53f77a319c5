// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RadioButtonWithDescription (browser engine/UI code that can't be had here):
// a radio button titled by android:text with a description line (android:summary) under it. Inside
// a RadioButtonWithDescriptionLayout a click checks it and unchecks the others. Only the members the
// project calls.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class RadioButtonWithDescription extends LinearLayout implements View.OnClickListener {
    public final RadioButton radioButton;
    public final TextView descriptionView;

    public RadioButtonWithDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        radioButton = new RadioButton(context);
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        descriptionView = new TextView(context);
        addView(radioButton);
        addView(descriptionView);
        TypedArray a = context.obtainStyledAttributes(
                attrs, new int[] {android.R.attr.text, android.R.attr.summary});
        radioButton.setText(a.getText(0));
        setDescriptionText(a.getText(1));
        a.recycle();
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public void setDescriptionText(CharSequence text) {
        descriptionView.setText(text);
        descriptionView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        radioButton.setEnabled(enabled);
        descriptionView.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        setChecked(true);
        if (getParent() instanceof RadioButtonWithDescriptionLayout) {
            ((RadioButtonWithDescriptionLayout) getParent()).onButtonChecked(this);
        }
    }
}
