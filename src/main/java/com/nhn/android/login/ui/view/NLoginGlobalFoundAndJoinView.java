/*
 * Shows a row of three tappable labels for finding an ID, finding a password and signing up, and
 * answers each tap by logging a click code and showing a guide dialog. The XML constructor reads
 * the optional visible attribute first. init then inflates the layout, shows or hides the
 * container, fills the labels from HTML string resources and registers this view as their single
 * click listener. onClick tells the labels apart by reference and picks the click code by device
 * language.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.login.core.nclicks.NidNClicks;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.DeviceInfo;
import unnamed.LoginDialogs;

public class NLoginGlobalFoundAndJoinView extends LinearLayout
        implements View.OnClickListener {

    /**
     * Kept from init and reused by onClick for the language checks, the string lookup and the
     * dialog.
     */
    public Context context = null;

    public LinearLayout container = null;

    // 아이디 찾기
    public TextView findIdView = null;
    // 비밀번호 찾기
    public TextView findPwView = null;
    // 회원 가입
    public TextView joinView = null;

    /**
     * Whether the label container starts shown. It is true unless the XML visible attribute says
     * otherwise, and it is read only once, inside init, so changing it later does not hide or show
     * the container.
     */
    public boolean visible = true;

    // 생성자
    public NLoginGlobalFoundAndJoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.NLoginGlobalFoundAndJoinView);
        // Must run before init, which reads visible to choose VISIBLE or GONE; the field's current
        // value, true, is the default when the attribute is absent.
        this.visible = typedArray.getBoolean(AppResources.styleable.NLoginGlobalFoundAndJoinView_visible, visible);
        typedArray.recycle();
        init(context);
    }

    // 생성자
    public NLoginGlobalFoundAndJoinView(Context context) {
        super(context);
        init(context);
    }

    // 초기화
    public final void init(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as parent and attachToRoot false lets the layout params resolve
        // against this LinearLayout, and addView then attaches the inflated view once.
        addView(inflater.inflate(AppResources.layout.nlogin_global_found_and_join_fragment, this, false));

        container = (LinearLayout) findViewById(AppResources.id.foundAndJoinViewContainerView);
        if(visible) {
            container.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            container.setVisibility(View.GONE);
        }

        // 아이디 찾기
        findIdView = (TextView) findViewById(AppResources.id.foundAndJoinFindIdLabelView);
        // The string resources carry HTML markup, so Html.fromHtml turns them into styled text
        // before they are set.
        findIdView.setText(Html.fromHtml(String.format(this.context.getString(AppResources.string.ndsLog_message_find_id))));
        // 비밀번호 찾기
        findPwView = (TextView) findViewById(AppResources.id.foundAndJoinFindPwLabelView);
        findPwView.setText(Html.fromHtml(String.format(this.context.getString(AppResources.string.ndsLog_message_find_pw))));
        // 회원가입
        joinView = (TextView) findViewById(AppResources.id.foundAndJoinJoinLabelView);
        joinView.setText(Html.fromHtml(String.format(this.context.getString(AppResources.string.ndsLog_message_join))));

        // Event Listener
        findIdView.setOnClickListener(this);
        findPwView.setOnClickListener(this);
        joinView.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        // Makes this whole view consume touches, so taps between the labels are not passed to
        // views behind it.
        this.setClickable(true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // TraceEvent begin and end bracket the layout pass so it shows as a named span in traces;
        // measure and draw are wrapped the same way.
        TraceEvent.begin("NLoginGlobalFoundAndJoinView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginGlobalFoundAndJoinView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginGlobalFoundAndJoinView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginGlobalFoundAndJoinView.onMeasure");
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginGlobalFoundAndJoinView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginGlobalFoundAndJoinView.draw");
    }

    @Override
    public void onClick(View view) {
        // Each branch does the same three steps: send a click code, build a guide message from a
        // format string filled with the device language code and then the country code, and show
        // it in a dialog. Korean devices send the log.* codes and others send the len.* codes; for
        // example, a find-ID tap on a Korean device sends log.searchid.
        Resources res = getResources();
        if (this.findIdView == view) {
            if(DeviceInfo.isKorean(context)) {
                NidNClicks.getInstance().send("log.searchid");
            } else {
                NidNClicks.getInstance().send("len.searchid");
            }
            // The find-ID tap uses the email guide string, with the language code as the first
            // format argument and the country code as the second.
            String msg = String.format(res.getString(AppResources.string.ndsLog_empty_email_guide), DeviceInfo.getLanguageCode(context), DeviceInfo.getCountryCode(context));
            LoginDialogs.show(context, msg, false);
        } else if (this.findPwView == view) {
            if(DeviceInfo.isKorean(context)) {
                NidNClicks.getInstance().send("log.searchpass");
            } else {
                NidNClicks.getInstance().send("len.searchpass");
            }
            String msg = String.format(res.getString(AppResources.string.ndsLog_empty_password_guide), DeviceInfo.getLanguageCode(context), DeviceInfo.getCountryCode(context));
            LoginDialogs.show(context, msg, false);
        } else if (this.joinView == view) {
            if(DeviceInfo.isKorean(context)) {
                NidNClicks.getInstance().send("log.signup");
            } else {
                NidNClicks.getInstance().send("len.signup");
            }
            // The sign-up tap uses the ID guide string, filled the same way.
            String msg = String.format(res.getString(AppResources.string.ndsLog_empty_id_guide), DeviceInfo.getLanguageCode(context), DeviceInfo.getCountryCode(context));
            LoginDialogs.show(context, msg, false);
        }
    }

}
