/*
 * Routes login-form and identity-provider events back into a NormalLoginFragment through its
 * binding, its lazy members and its SNS result handler. The sign-in button changes its enabled
 * state, color and weight together. Focus requests open the soft keyboard, and password focus
 * shows or hides the LoginTracker. Provider failures become toasts chosen by result code, and a
 * success is packed into an Intent for processSnsLoginResult.
 */
package unnamed;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.idp.IDPCallback;
import com.navercorp.nid.idp.domain.vo.NidIDPType;
import com.navercorp.nid.log.NidLog;

public final class NidNormalLoginCallback implements LoginFormCallback, IDPCallback {
    public final NormalLoginFragment fragment;

    public NidNormalLoginCallback(NormalLoginFragment normalLoginFragment) {
        this.fragment = normalLoginFragment;
    }

    @Override // unnamed.LoginFormCallback
    public void onDisableSignIn() {
        this.fragment.binding.signInButton.setEnabled(false);
        String string = this.fragment.getString(StringResourceIds.nid_normal_login_sign_in);
        SpannableString spannableString = new SpannableString(string);
        SignInButtonHolder binding = this.fragment.binding;
        binding.signInButton.setTextColor(binding.rootView.getContext().getColor(ColorResourceIds.normal_login_text_sign_in_disabled));
        spannableString.setSpan(new StyleSpan(0), 0, string.length(), 0);
        this.fragment.binding.signInButton.setText(spannableString);
    }

    @Override // unnamed.LoginFormCallback
    public void onEnableSignIn() {
        this.fragment.binding.signInButton.setEnabled(true);
        String string = this.fragment.getString(StringResourceIds.nid_normal_login_sign_in);
        SpannableString spannableString = new SpannableString(string);
        SignInButtonHolder binding = this.fragment.binding;
        binding.signInButton.setTextColor(binding.rootView.getContext().getColor(ColorResourceIds.normal_login_text_sign_in_enabled));
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 0);
        this.fragment.binding.signInButton.setText(spannableString);
    }

    @Override // com.navercorp.nid.idp.IDPCallback
    public void onFailure(int i, String str) {
        if (i != -1) {
            if (i == 0) {
                NidAppContext.Companion.toast(StringResourceIds.nid_idp_cancel);
                return;
            } else if (i == 701) {
                return;
            } else if (i != 700) {
                NidAppContext.Companion.toast(StringResourceIds.nid_idp_no_result);
                return;
            } else if (str == null) {
                str = "SNS error";
            }
        } else {
            NidAppContext.Companion.toast(StringResourceIds.nid_idp_no_data);
            return;
        }
        NidAppContext.Companion.toast(str);
    }

    @Override // unnamed.LoginFormCallback
    public void onFocusable(View view) {
        NidLog.d("NidNormalLoginFragment", IndentHelper.trimIndent("\n                            onFocusable()\n                            view: " + view + "\n                        "));
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and the keyboard is requested for the view
        // that asked for focus.
        Object systemService = this.fragment.binding.rootView.getContext().getSystemService("input_method");
        ((InputMethodManager) systemService).showSoftInput(view, 1);
    }

    @Override // unnamed.LoginFormCallback
    public void onPasswordFocusChanged(boolean z) {
        CallbackState callbackState;
        callbackState = this.fragment.accountConfigLazy;
        if (!z || !((AddIdViewModel) this.fragment.joinViewModel.getValue()).isReady()) {
            ((LoginTracker) callbackState.getValue()).hide();
        } else if (!this.fragment.isSimpleLoginActive) {
            this.fragment.isSimpleLoginActive = true;
            ((LoginTracker) callbackState.getValue()).show();
        }
    }

    @Override // com.navercorp.nid.idp.IDPCallback
    public void onSuccess(NidIDPType type, String accessToken, String userId, String idToken, String appleAuthUrl) {
        // The provider type is stored in its toString form under SNS_NAME and the tokens, user id
        // and auth URL under the other SNS_ keys; the fragment then receives them with the flags
        // true and false.
        Intent intent = new Intent();
        intent.putExtra("SNS_NAME", type.toString());
        intent.putExtra("SNS_TOKEN", accessToken);
        intent.putExtra("SNS_ID", userId);
        intent.putExtra("SNS_ID_TOKEN", idToken);
        intent.putExtra("SNS_APPLE_AUTH_URL", appleAuthUrl);
        this.fragment.processSnsLoginResult(true, false, intent);
    }
}
