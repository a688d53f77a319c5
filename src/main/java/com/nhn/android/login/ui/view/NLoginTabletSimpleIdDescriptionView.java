/*
 * Shows the tablet sign-in header: an HTML description, plus a block that appears only when the
 * account manager reports a confident ID. initView inflates the layout, fills the description and
 * sets the first visibility. refresh runs the same check again so callers can update the header
 * later.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.login.core.account.NidAccountManager;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;

public class NLoginTabletSimpleIdDescriptionView extends LinearLayout {

    public LinearLayout confidentIdLayout = null;
    public LinearLayout placeholderLayout = null;
    public TextView descriptionText = null;

    public NLoginTabletSimpleIdDescriptionView(Context context) {
        super(context);
        initView(context);
    }

    public NLoginTabletSimpleIdDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void refresh() {
        updateVisibility();
    }

    public final void updateVisibility() {
        // The check is made fresh on each call, so the block follows the account manager's current
        // answer.
        if (NidAccountManager.hasConfidentId()) {
            confidentIdLayout.setVisibility(View.VISIBLE);
        } else {
            confidentIdLayout.setVisibility(View.GONE);

        }
        // The placeholder is hidden in every case.
        placeholderLayout.setVisibility(View.GONE);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(AppResources.layout.nlogin_tablet_id_header_item, this, false));

        confidentIdLayout = (LinearLayout) findViewById(AppResources.id.confidentIdLinearLayout);
        placeholderLayout = (LinearLayout) findViewById(AppResources.id.placeholderLinearLayout);
        descriptionText = (TextView) findViewById(AppResources.id.confidentIdDescription);

        // The description string holds HTML markup, which is rendered into styled text.
        descriptionText.setText(Html.fromHtml(context.getString(AppResources.string.ndsLog_message_tablet_sign_in_description)));

        // Runs the same check that refresh uses, so the header is correct from the start.
        updateVisibility();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginTabletSimpleIdDescriptionView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginTabletSimpleIdDescriptionView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginTabletSimpleIdDescriptionView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginTabletSimpleIdDescriptionView.onMeasure");
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginTabletSimpleIdDescriptionView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginTabletSimpleIdDescriptionView.draw");
    }
}
