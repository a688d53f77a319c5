/*
 * Renders a keyboard on/off toggle and a secondary mode switch, both driven by bit flags in
 * keyboardMode. On Korean-language devices initView inflates the layout, wires the toggle and mode
 * buttons and paints the first state; on other devices it only shows a spacer and leaves the
 * widget fields unset. Each tap flips one bit, sends a click code and calls updateState, which
 * maps the mode value onto the icons, labels and check mark.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.login.core.nclicks.NidNClicks;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.DeviceInfo;
import unnamed.LoginDialogs;

public class NLoginGlobalKeyboardView extends LinearLayout
        implements View.OnClickListener {

    public class KeyboardPlaceholder {
    }

    // 키보드 모드 (0x10 비트: 키보드 열림, 0x01 비트: 숫자/기호 전환)
    public int keyboardMode = 0;
    // 키보드
    public LinearLayout toggleButton = null;
    // Text
    public TextView titleText = null;
    // Check
    public ImageView checkIcon = null;
    // 도움말
    public TextView helpLink = null;
    // 기호 숫자 & 한글
    public LinearLayout modeButton = null;
    // Text
    public TextView modeLabel = null;
    // Symbol
    public ImageView symbolIcon = null;
    // Number
    public ImageView numberIcon = null;
    // 키보드 열림 여부
    public boolean keyboardOpen = false;

    /**
     * Stored by both constructors because onClick later needs it for the help dialog.
     */
    public Context context = null;

    // 생성자
    public NLoginGlobalKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView(context);
    }

    // 생성자
    public NLoginGlobalKeyboardView(Context context) {
        super(context);

        this.context = context;
        initView(context);

    }

    // 모드에 따른 상태 업데이트
    public final void updateState() {

        // Both mode icons are hidden first, so each case turns on only the one it needs and a
        // stale icon never stays visible.
        symbolIcon.setVisibility(GONE);
        numberIcon.setVisibility(GONE);

        // Bit 0x10 means open and bit 0x01 picks the secondary mode, so only 0, 1, 16 and 17 are
        // expected; any other value leaves the widgets as just reset.
        switch (keyboardMode) {
            // 0 and 1 are both closed and look the same, so the 0x01 choice survives while the
            // keyboard is closed and returns on reopening; for example 17 becomes 1 on one toggle
            // and 17 again on the next.
            case 0:
            case 1:

                modeButton.setVisibility(GONE);
                modeLabel.setText("");
                checkIcon.setSelected(false);

                titleText.setText(AppResources.string.ndsLog_message_keyboard_open);
                break;

            // 16 is open with bit 0x01 clear: the symbol icon shows and the label offers the
            // number mode.
            case 16:
                // 기호
                modeButton.setVisibility(VISIBLE);
                modeLabel.setText(AppResources.string.ndsLog_message_keyboard_number);
                symbolIcon.setVisibility(VISIBLE);
                checkIcon.setSelected(true);
                titleText.setText(AppResources.string.ndsLog_message_keyboard_close);
                break;

            // 17 is open with bit 0x01 set: the number icon shows and the label offers the symbol
            // mode.
            case 17:
                // 숫자
                modeButton.setVisibility(VISIBLE);
                modeLabel.setText(AppResources.string.ndsLog_message_keyboard_symbol);
                numberIcon.setVisibility(VISIBLE);
                checkIcon.setSelected(true);
                titleText.setText(AppResources.string.ndsLog_message_keyboard_close);
                break;

            default:
                break;
        }
    }

    // 초기화
    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(AppResources.layout.nlogin_global_keyboard_fragment, this, false));

        // Only Korean-language devices get the keyboard controls. Elsewhere the widget fields stay
        // null, so updateState and the click branches that use those widgets depend on this branch
        // having run.
        if (DeviceInfo.isKorean(context)) {
            LinearLayout containerView = (LinearLayout) findViewById(AppResources.id.keyboardContainerView);
            containerView.setVisibility(View.VISIBLE);

            // 키보드
            toggleButton = (LinearLayout) findViewById(AppResources.id.keyboardButton);
            // Text
            titleText = (TextView) findViewById(AppResources.id.keyboardTitleLabelView);
            // Check
            checkIcon = (ImageView) findViewById(AppResources.id.keyboardTitleCheckIcon);
            // 기호 숫자 & 한글
            modeButton = (LinearLayout) findViewById(AppResources.id.keyboardMode);
            // Text
            modeLabel = (TextView) findViewById(AppResources.id.keyboardModeLabelView);
            // Symbol
            symbolIcon = (ImageView) findViewById(AppResources.id.keyboardSymbolModeIcon);
            // Number
            numberIcon = (ImageView) findViewById(AppResources.id.keyboardNumberModeIcon);
            // 도움말
            helpLink = (TextView) findViewById(AppResources.id.keyboardHelp);

            toggleButton.setOnClickListener(this);
            // The help link is hidden but keeps its space, and no click listener is set on it
            // here.
            helpLink.setVisibility(View.INVISIBLE);
            modeButton.setOnClickListener(this);

            // Paints mode 0: keyboard closed, mode button hidden and check mark cleared.
            updateState();

        } else {

            // On other languages a spacer takes the place of the keyboard row.
            LinearLayout maskView = (LinearLayout) findViewById(AppResources.id.keyboardSpacerView);
            maskView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginGlobalKeyboardView.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginGlobalKeyboardView.draw");
    }

    @Override
    public void onClick(View view) {
        if (this.toggleButton == view) {

            // XOR flips only the open bit and keeps the 0x01 choice: 0 becomes 16 and 17 becomes
            // 1.
            this.keyboardMode = this.keyboardMode ^ 0x10;

            // keyboardOpen is toggled apart from the 0x10 bit and here only decides which click
            // code is sent.
            if (this.keyboardOpen) {
                this.keyboardOpen = false;
                NidNClicks.getInstance().send("log.kbdclose");
            } else {
                this.keyboardOpen = true;
                NidNClicks.getInstance().send("log.kbdopen");
            }

            updateState();
        } else if (this.modeButton == view) {

            // Flips the mode bit: 16 becomes 17 and 17 becomes 16. The code sent names the state
            // reached, log.symbols for 17 and log.character for 16.
            this.keyboardMode = this.keyboardMode ^ 0x01;

            if (this.keyboardMode == 16) {
                NidNClicks.getInstance().send("log.character");
            } else if (this.keyboardMode == 17) {
                NidNClicks.getInstance().send("log.symbols");
            }

            updateState();
        } else if (this.helpLink == view) {

            Resources res = getResources();
            // Fills the caps-lock guide with the device language code and shows it in a dialog.
            String msg = String.format(res.getString(AppResources.string.ndsLog_empty_capslock_guide), DeviceInfo.getLanguageCode(context));
            LoginDialogs.show(context, msg, false);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Trace spans around layout, matching those around measure and draw.
        TraceEvent.begin("NLoginGlobalKeyboardView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginGlobalKeyboardView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginGlobalKeyboardView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginGlobalKeyboardView.onMeasure");
    }
}
