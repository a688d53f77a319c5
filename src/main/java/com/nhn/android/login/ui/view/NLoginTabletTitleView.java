/*
 * Header bar for the tablet login screens, with a back button and an optional title image.
 * initViews inflates the layout, points the back button at this view's onClick and applies the
 * title image held by NLoginConfigurator. setTitleImage changes that setting and applies it again.
 * The back button records a click, hides the keyboard and finishes the hosting Activity.
 */
package com.nhn.android.login.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.naver.login.core.nclicks.NidNClicks;
import com.nhn.android.login.NLoginConfigurator;

import org.chromium.base.TraceEvent;

import unnamed.LoginDialogs;
import unnamed.AppResources;

public class NLoginTabletTitleView extends LinearLayout implements View.OnClickListener {

	public AppCompatImageView backButton = null;
	public TextView titleText = null;
	public AppCompatImageView titleImage = null;

	/**
	 * 생성자
	 * @param context
	 */
	public NLoginTabletTitleView(Context context) {
		super(context);
		initViews();
	}

	public NLoginTabletTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * 뷰 초기화
	 */
	public final void initViews() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View baseView = inflater.inflate(AppResources.layout.nlogin_tablet_title_view, this, false);
		addView(baseView);
		
		backButton = (AppCompatImageView) findViewById(AppResources.id.title_back_button);
		backButton.setOnClickListener(this);		

		titleImage = (AppCompatImageView) findViewById(AppResources.id.title_image);
		applyTitleImage();		
	}

	public final void applyTitleImage() {
		// -1 means no title image is set, leaving the layout's own image and size in place.
		if(-1 != NLoginConfigurator.getTitleImgResId()) {
			titleImage.setImageResource(NLoginConfigurator.getTitleImgResId());
			ViewGroup.LayoutParams param = titleImage.getLayoutParams();
			// Height and width come from dimension resource ids, turned into pixels and truncated
			// to int; requestLayout below makes the new size take effect.
			param.height = (int) this.getResources().getDimension(NLoginConfigurator.getTitleImgHeightResId());
			param.width = (int) this.getResources().getDimension(NLoginConfigurator.getTitleImgWidthResId());
			titleImage.requestLayout();
		}
	}

	public void setTitleImage(int titleImgResId, int heightResId, int widthResId) {
		// Stores the ids in NLoginConfigurator, which applyTitleImage then reads back.
		NLoginConfigurator.setTitleImgResId(titleImgResId, heightResId, widthResId);
		applyTitleImage();
	}

	public void setBackButtonVisible(boolean visible) {
		// GONE rather than INVISIBLE, so the hidden button takes up no space.
		backButton.setVisibility(visible ? VISIBLE : GONE);
	}
	
    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginTabletTitleView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginTabletTitleView.draw");
    }

	@Override
	public void onClick(View view) {
		// Only clicks on the back button are handled.
		if(backButton == view) {
			NidNClicks.getInstance().send("log.goback");
			// The keyboard is hidden before the Activity is finished; the cast below needs this
			// view's context to be an Activity.
			LoginDialogs.hideKeyboard(this.getContext(), backButton);
			((Activity) this.getContext()).finish();
		}
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Clickable, so touches on the bar are consumed here.
		this.setClickable(true);    	
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginTabletTitleView.onLayout");
		super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginTabletTitleView.onLayout");

	}	

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginTabletTitleView.onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginTabletTitleView.onMeasure");

	}	
}
