/*
 * Provides a labeled check box whose checked and enabled state live in its own fields, not in the
 * inner CheckBox. Each state change goes through updateViewState, which copies both fields onto
 * the CheckBox and picks the label style from them. A tap on the inflated container toggles the
 * state when the view is enabled. When it is disabled, the tap goes to a listener stored by
 * setOnClickListener. After any container tap, the accessibility description is rebuilt from the
 * CheckBox's state.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.base.TraceEvent;

import unnamed.AccountInfo;
import unnamed.R;

public class NLoginGlobalCheckBoxView extends LinearLayout implements View.OnClickListener {
	public Context context;
	public CheckBox checkBox;
	public TextView textView;
	public LinearLayout container;
	/**
	 * Holds the checked state; the CheckBox widget only mirrors it after updateViewState.
	 */
	public boolean checked = false;
	public boolean enabled = true;
	public boolean useStateDescription = false;
	/**
	 * Receives container taps only while the view is disabled. It is set through the overridden
	 * setOnClickListener and is not registered on the view itself.
	 */
	public OnClickListener clickListener = null;
	public CompoundButton.OnCheckedChangeListener checkedChangeListener = null;
	public String text = "";

	public NLoginGlobalCheckBoxView(Context context) {
		super(context);
		initView(context);
		updateViewState();
	}

	public NLoginGlobalCheckBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public final void updateViewState() {
		checkBox.setChecked(checked);
		checkBox.setEnabled(enabled);

		// Three label styles: one for checked and enabled, one for unchecked and enabled, and one
		// for disabled whatever the checked state.
		if (enabled) {
			textView.setTextAppearance(checked ? R.style.font_appearance_16b_043e77 : R.style.font_appearance_16b_242424);
		}
		else {
			textView.setTextAppearance(R.style.font_appearance_16b_b2b2b2);
		}
	}

	public final void initView(Context context) {
		this.context = context;

		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.login_global_check_box_view, this, false);
		addView(view);

		container = (LinearLayout)findViewById(R.id.CheckBoxContainer);
		container.setOnClickListener(this);

		checkBox = (CheckBox)findViewById(R.id.CheckBox);
		textView = (TextView)findViewById(R.id.CheckBoxText);
	}

	public final void setCheckedAndNotify(boolean isChecked) {
		boolean orgChecked = checked;

		checked = isChecked;

		// The listener is told only on a real change, with the new value, and before the CheckBox
		// is updated; setting true twice notifies once.
		if (checkedChangeListener != null && orgChecked != isChecked) {
			checkedChangeListener.onCheckedChanged(checkBox, isChecked);
		}

		updateViewState();
	}

	public CheckBox getCheckBox() {
		return checkBox;
	}

	public void draw(Canvas canvas) {
		TraceEvent.begin("NLoginGlobalCheckBoxView.draw");
		super.draw(canvas);
		TraceEvent.end("NLoginGlobalCheckBoxView.draw");
	}

	public boolean isChecked() {
		return checked;
	}

	public void updateContentDescription()
	{
		String desc;

		// State mode speaks only checked or unchecked. Otherwise the product name from AccountInfo
		// is formatted into the checked or unchecked description string.
		if (useStateDescription) {
			desc = checkBox.isChecked() ? context.getString(R.string.state_checked) : context
					.getString(R.string.state_unchecked);
		}
		else {
			if (checkBox.isChecked()) {
				desc = String.format(context.getString(R.string.description_checked_with_product_name),
						AccountInfo.getProductName());
			}
			else {
				desc = String.format(context.getString(R.string.description_unchecked_with_product_name),
						AccountInfo.getProductName());
			}
		}

		this.container.setContentDescription(desc);
	}

	public void setStateDescriptionMode(boolean useStateDescription) {
		this.useStateDescription = useStateDescription;
	}

	public void setChecked(boolean isChecked) {
		setCheckedAndNotify(isChecked);
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		checkedChangeListener = listener;
	}

	/**
	 * Overrides View.isEnabled to report the field set by setEnabled, not the framework's enabled
	 * flag.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	public void setSpannedText(Spanned str) {
		textView.setText(str);
	}

	public void setText(String str) {
		textView.setText(str);
	}

	public void onClick(View v) {
		if (container == v) {
			if (enabled) {
				setCheckedAndNotify(!checked);
			}
			else if (clickListener != null) {
				clickListener.onClick(v);
			}
		}

		// Runs after a toggle has reached the CheckBox through updateViewState, so the description
		// matches the new state.
		updateContentDescription();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		setClickable(true);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		TraceEvent.begin("NLoginGlobalCheckBoxView.onLayout");
		super.onLayout(changed, l, t, r, b);
		TraceEvent.end("NLoginGlobalCheckBoxView.onLayout");
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		TraceEvent.begin("NLoginGlobalCheckBoxView.onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		TraceEvent.end("NLoginGlobalCheckBoxView.onMeasure");
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		updateViewState();
	}

	/**
	 * Replaces View.setOnClickListener: the listener is only stored, and onClick calls it when the
	 * view is disabled.
	 */
	public void setOnClickListener(OnClickListener l) {
		clickListener = l;
	}

}
