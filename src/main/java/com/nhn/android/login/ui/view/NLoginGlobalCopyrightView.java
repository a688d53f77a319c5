/*
 * Shows two footer links, and a tap on either opens a formatted text through
 * LoginDialogs.openLink. The first link formats a resource string with the device language code.
 * The second also adds the country code, and it starts hidden together with the link container
 * until setLinksVisible(true) is called.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.base.TraceEvent;

import unnamed.DeviceInfo;
import unnamed.LoginDialogs;
import unnamed.R;

public class NLoginGlobalCopyrightView extends LinearLayout implements View.OnClickListener {
	public Context context = null;
	public TextView firstLink = null;
	public TextView secondLink = null;
	public LinearLayout linkContainer = null;

	public NLoginGlobalCopyrightView(Context context) {
		super(context);
		initView(context);
	}

	public NLoginGlobalCopyrightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public final void initView(Context context) {
		this.context = context;

		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.login_global_copyright_view, this, false);

		addView(view);

		firstLink = (TextView)findViewById(R.id.LinkFirst);
		firstLink.setClickable(true);
		firstLink.setOnClickListener(this);

		secondLink = (TextView)findViewById(R.id.LinkSecond);
		secondLink.setClickable(true);
		secondLink.setOnClickListener(this);

		linkContainer = (LinearLayout)findViewById(R.id.LinkContainer);

		// setLinksVisible changes only the second link and the container; this class never changes
		// the first link's own visibility.
		setLinksVisible(false);
	}

	public void setLinksVisible(boolean isVisible) {
		// Uses GONE rather than INVISIBLE, so hidden links take no layout space.
		int visibility = isVisible ? View.VISIBLE : View.GONE;

		secondLink.setVisibility(visibility);
		linkContainer.setVisibility(visibility);
	}

	public void draw(Canvas canvas) {
		TraceEvent.begin("NLoginGlobalCopyrightView.draw");
		super.draw(canvas);
		TraceEvent.end("NLoginGlobalCopyrightView.draw");
	}

	public void onClick(View v) {
		Resources res = getResources();

		// Identity checks choose the link; clicks from any other view do nothing.
		if (firstLink == v) {
			String text = String.format(res.getString(R.string.terms_text),
					DeviceInfo.getLanguageCode(context));
			LoginDialogs.openLink(context, text, false);

		}
		else if (secondLink == v) {
			// The format arguments follow the string's order: language code first, then country
			// code.
			String text = String.format(res.getString(R.string.privacy_text),
					DeviceInfo.getLanguageCode(context), DeviceInfo.getCountryCode(context));
			LoginDialogs.openLink(context, text, false);
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		setClickable(true);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		TraceEvent.begin("NLoginGlobalCopyrightView.onLayout");
		super.onLayout(changed, l, t, r, b);
		TraceEvent.end("NLoginGlobalCopyrightView.onLayout");
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		TraceEvent.begin("NLoginGlobalCopyrightView.onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		TraceEvent.end("NLoginGlobalCopyrightView.onMeasure");
	}

}
