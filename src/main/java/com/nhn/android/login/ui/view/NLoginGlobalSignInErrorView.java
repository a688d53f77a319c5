/*
 * Holds an error box with an optional title and a message. The box starts hidden; callers reveal
 * it with showError and hide it again with hide. When the view comes from XML, the constructor
 * parses the top and bottom attributes as dp numbers before calling init, and init turns them into
 * pixel padding on the inflated box, so the parsing must happen first.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.ListViewHelper;

public class NLoginGlobalSignInErrorView extends LinearLayout {

    public Context context = null;
    public View errorContainer = null;
    public TextView titleText = null;
    public TextView messageText = null;

    /**
     * Padding in dp. It is 0 when the attribute is missing or does not parse, and always 0 with
     * the one-argument constructor.
     */
    public float topPadding = 0;
    public float bottomPadding = 0;

    public NLoginGlobalSignInErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.NLoginGlobalSignInErrorView);
        String top = typedArray.getString(AppResources.styleable.NLoginGlobalSignInErrorView_top);
        String bottom = typedArray.getString(AppResources.styleable.NLoginGlobalSignInErrorView_bottom);

        try {
            // Strips the unit so that "12dp" or "12dip" parses to 12.0. A missing attribute yields
            // null, and the resulting NullPointerException is caught just like a
            // NumberFormatException, leaving 0.
            topPadding = Float.parseFloat(top.replace("dip", "").replace("dp", ""));
        } catch (Exception e) {
            topPadding = 0;
        }

        try {
            bottomPadding = Float.parseFloat(bottom.replace("dip", "").replace("dp", ""));
        } catch (Exception e) {
            bottomPadding = 0;
        }

        typedArray.recycle();
        init(context);
    }

    public NLoginGlobalSignInErrorView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View errorContainer = inflater.inflate(AppResources.layout.nlogin_global_sign_in_error_fragment, this, false);
        // dpToPx converts the parsed dp values to pixels, and the padding goes on the inflated box
        // rather than on this view.
        errorContainer.setPadding(0, ListViewHelper.dpToPx(context, topPadding), 0, ListViewHelper.dpToPx(context, bottomPadding));

        addView(errorContainer);

        this.errorContainer = errorContainer;
        this.titleText = (TextView) findViewById(AppResources.id.loginErrorTitleTextView);
        this.messageText = (TextView) findViewById(AppResources.id.loginErrorMessageTextView);

        // Stays hidden until showError is called.
        this.errorContainer.setVisibility(View.GONE);
    }


    public void hide() {
        this.errorContainer.setVisibility(View.GONE);
    }

    public void showError(String title, String msg) {
        // A null or empty title hides the title row instead of leaving blank space; the message is
        // set as given.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        this.errorContainer.setVisibility(View.VISIBLE);
        this.messageText.setText(msg);
    }

    @Override
    public void onFinishInflate() {
        // Makes the view consume taps so they do not reach views behind it.
        this.setClickable(true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginGlobalSignInErrorView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginGlobalSignInErrorView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginGlobalSignInErrorView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginGlobalSignInErrorView.onMeasure");
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginGlobalSignInErrorView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginGlobalSignInErrorView.draw");
    }
}
