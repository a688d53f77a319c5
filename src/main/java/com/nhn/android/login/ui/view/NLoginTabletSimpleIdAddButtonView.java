/*
 * Wraps an inflated add-ID row made of a tinted icon, a label and a clickable button area. init
 * sets this view as the button's default listener, and setOnAddClickListener replaces it with the
 * caller's listener, because a view holds only one click listener.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.ColorHelper;

public class NLoginTabletSimpleIdAddButtonView extends LinearLayout implements View.OnClickListener {

    public ImageView icon;
    public TextView label;
    public LinearLayout addButton;

    public NLoginTabletSimpleIdAddButtonView(Context context) {
        super(context);
        init();
    }

    public NLoginTabletSimpleIdAddButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // XML 파일에서 inflate한다.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(AppResources.layout.nlogin_tablet_id_add_item, this, false));

        addButton = (LinearLayout) findViewById(AppResources.id.tabletIdAddButton);
        addButton.setOnClickListener(this);
        icon = (ImageView) findViewById(AppResources.id.tabletIdAddIcon);
        // Loads the add icon and tints it with SRC_IN, so the icon keeps its shape while its
        // opaque pixels take the colorTabletAddSignInTextColor color.
        Drawable drawable = getContext().getDrawable(AppResources.drawable.list_item_add_id_icon);
        drawable.setColorFilter(ColorHelper.getColor(getContext(), AppResources.color.colorTabletAddSignInTextColor), PorterDuff.Mode.SRC_IN);
        icon.setImageDrawable(drawable);
        label = (TextView) findViewById(AppResources.id.tabletIdAddText);
    }

    public void clear() {

    }

    /**
     * Takes a string resource id, not text.
     */
    public void setLabel(int resId) {
        this.label.setText(resId);
    }

    // 아이디 추가 버튼 클릭 리스너
    public void setOnAddClickListener(View.OnClickListener l) {
        // Replaces the listener set in init, so onClick below no longer runs for the button.
        this.addButton.setOnClickListener(l);
    }

    @Override
    public void onClick(View v) {
        // Runs only while no caller listener has been set, and shows a short toast.
        Toast.makeText(getContext(), "setOnAddBtnClickLIstener() 구현 필요!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginTabletSimpleIdAddButtonView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginTabletSimpleIdAddButtonView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginTabletSimpleIdAddButtonView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginTabletSimpleIdAddButtonView.onMeasure");
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginTabletSimpleIdAddButtonView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginTabletSimpleIdAddButtonView.draw");
    }
}
