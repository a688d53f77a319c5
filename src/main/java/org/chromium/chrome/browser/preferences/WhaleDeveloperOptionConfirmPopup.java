/*
 * Shows a modal password prompt in front of developer options and calls a listener once the typed
 * text matches a string resource. The constructor sets the title, the message, an inflated input
 * view and two buttons; show() then takes over the positive button's clicks so that a wrong entry
 * keeps the dialog open. The confirm button and the Enter key both go through verifyPassword,
 * which notifies the listener and returns true on a match, or shows a randomly chosen error
 * message otherwise. The listener is read at confirm time, so setting it any time before the user
 * confirms is enough.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import gen.base_module.R;

public class WhaleDeveloperOptionConfirmPopup extends AlertDialog {

    public static final String WARNING_TITLE = "🚨 경고! 허가된 사용자 외 접근을 금지합니다.";
    public static final String AUTH_PROMPT_MESSAGE = "🔐 이 구역은 기밀 구역입니다. 보안 코드를 입력하세요.";

    /**
     * One entry is picked per failed attempt: Math.random() is in [0, 1), so multiplying by 10 and
     * truncating gives 0 to 9. For example, 0.57 becomes index 5.
     */
    public static final String[] ERROR_MESSAGES = {
            "🔑 이곳은 허가된 사용자만 접근할 수 있습니다. 다시 확인해 주세요!",
            "🛑 접근 권한이 없습니다! 팀원인지 확인 후 다시 입력해 주세요.",
            "🚷 비밀번호가 일치하지 않습니다. 접근이 거부되었습니다.",
            "⚠️ 잘못된 암호입니다! 허가된 사용자만 입장 가능합니다.",
            "🕶️ 보안 시스템 활성화! 팀원만 입장할 수 있습니다.",
            "🔐 기밀 구역입니다! 인증된 사용자만 접근 가능합니다.",
            "🚨 비밀번호 오류! 보안 프로토콜이 작동 중입니다.",
            "👀 누군가 잘못된 암호를 입력하고 있습니다. 다시 확인해 주세요!",
            "🔎 암호가 일치하지 않습니다. 혹시 잘못 입력하셨나요?",
            "⚡ 시스템이 당신을 감시 중입니다... 올바른 암호를 입력하세요!"
    };

    /**
     * Assigned by createContentView during construction, so it is non-null once the constructor
     * returns.
     */
    @NonNull
    public EditText passwordInput;

    @NonNull
    public TextView errorMessage;

    @Nullable
    public OnConfirmListener confirmListener;

    public WhaleDeveloperOptionConfirmPopup(@NonNull Context context) {
        super(context);
        setTitle(WARNING_TITLE);
        setMessage(AUTH_PROMPT_MESSAGE);
        setView(createContentView(context));
        // No listener is passed because AlertDialog's built-in button handling dismisses the
        // dialog after every click; show() attaches its own View listener instead.
        setButton(AlertDialog.BUTTON_POSITIVE,
                context.getString(R.string.prefs_setting_save_popup_yes), (DialogInterface.OnClickListener) null);
        setButton(AlertDialog.BUTTON_NEGATIVE,
                context.getString(R.string.prefs_setting_save_popup_no), this::onNegativeClick);
        // A touch outside no longer closes the dialog, but the back key still can, because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    private void onConfirmClick(View view) {
        if (verifyPassword()) {
            dismiss();
        }
    }

    public final boolean verifyPassword() {
        // Exact, case-sensitive comparison with the resource string; TextUtils.equals also handles
        // null on either side.
        boolean isCorrectPassword = TextUtils.equals(passwordInput.getText().toString(),
                getContext().getString(R.string.dev_opt_auth));
        if (isCorrectPassword) {
            if (confirmListener != null) {
                // The listener fires before the caller dismisses the dialog.
                confirmListener.onConfirm();
            }
            return true;
        } else {
            // The error view is made visible on failure and stays visible after later attempts;
            // only its text changes.
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(ERROR_MESSAGES[(int) (Math.random() * ERROR_MESSAGES.length)]);
            return false;
        }
    }

    @NonNull
    public final View createContentView(@NonNull Context context) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_developer_input_password, null);
        passwordInput = contentView.findViewById(R.id.password_input);
        errorMessage = contentView.findViewById(R.id.error_message);

        passwordInput.setOnKeyListener(this::onPasswordKey);

        return contentView;
    }

    public final boolean onPasswordKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-up of Enter triggers a check, so one press verifies once; the key-down
        // returns false and goes on to the view's normal handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (verifyPassword()) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    public final void onNegativeClick(DialogInterface dialogInterface, int i) {
        dismiss();
    }

    public void setOnConfirmListener(@Nullable OnConfirmListener onConfirmListener) {
        confirmListener = onConfirmListener;
    }

    @Override
    public void show() {
        // getButton returns null until the dialog's views are created, which happens inside
        // super.show(), so the listener can only be attached after this call.
        super.show();

        Button confirmButton = getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the click listener here bypasses the automatic dismiss, leaving onConfirmClick
        // to dismiss only on success.
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Called once for each successful password check.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
