/*
 * Handles activity results for a login fragment, with kind choosing the launcher this instance
 * serves. Kinds 0, 1 and 2 handle identity-provider sign-ins: an OK result becomes an intent from
 * getAppleLoginIntent, getGoogleLoginIntent or getLineLoginIntent on the lazily created
 * IDPLoginView, which goes to processSnsLoginResult, and other outcomes show a toast. Kind 3 and
 * the default branch handle web results, mapping codes to SNS processing, an error message, or, on
 * OK, an activity result for the calling activity followed by a login request through the join
 * view model. Kind 4 finishes the activity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.activity.NidActivityResultCode;
import com.navercorp.nid.idp.IDPLoginView;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.NidLoginProcess;
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity;

public final class LoginResultHandler2 implements ResultCallback2 {
   @Override
   public final void onActivityResult2(Object input) {
      // outcome is unit on success and a FailureResult when the result-setting code throws, and
      // the later exceptionOrNull checks tell the two apart.
      UnitValue unit = UnitValue.INSTANCE;
      NidLoginProcess loginProcess = NidLoginProcess.a;
      Files fragment = this.fragment;
      ActivityResult result;
      switch (this.kind) {
         case 0:
            result = (ActivityResult)input;
            // The same handling repeats for kinds 1 and 2: -1 asks the login view for an intent, 0
            // shows the cancel toast, 700 a fixed error toast, 701 nothing, and any other code the
            // no-result toast.
            switch (result.k) {
               case -1:
                  // getValue creates the login view on first use. A null view gives a null intent,
                  // which leads to the no-data toast.
                  IDPLoginView loginView = (IDPLoginView)fragment.idpLoginViewLazy.getValue();
                  Intent appleLoginIntent;
                  if (loginView != null) {
                     // Inside case -1, result.k is also -1, so the same value is passed twice.
                     appleLoginIntent = loginView.getAppleLoginIntent(-1, result.k, result.u);
                  } else {
                     appleLoginIntent = null;
                  }

                  if (appleLoginIntent == null) {
                     NidAppContext.Companion.toast(ResourceIds.nid_idp_no_data);
                  } else {
                     // The first flag is true on all three provider branches and false on both web
                     // branches.
                     fragment.processSnsLoginResult(true, false, appleLoginIntent);
                  }
                  break;
               case 0:
                  NidAppContext.Companion.toast(ResourceIds.nid_idp_cancel);
                  break;
               default:
                  // The nested switch reads the same value again. For example, 701 ends silently,
                  // while 702 reaches the no-result toast.
                  switch (result.k) {
                     case 700:
                        NidAppContext.Companion.toast("SNS error");
                        break;
                     case 701:
                        break;
                     default:
                        NidAppContext.Companion.toast(ResourceIds.nid_idp_no_result);
                  }
            }
            break;
         case 1:
            result = (ActivityResult)input;
            switch (result.k) {
               case -1:
                  IDPLoginView loginView = (IDPLoginView)fragment.idpLoginViewLazy.getValue();
                  Intent googleLoginIntent;
                  if (loginView != null) {
                     googleLoginIntent = loginView.getGoogleLoginIntent(-1, result.k, result.u);
                  } else {
                     googleLoginIntent = null;
                  }

                  if (googleLoginIntent == null) {
                     NidAppContext.Companion.toast(ResourceIds.nid_idp_no_data);
                  } else {
                     fragment.processSnsLoginResult(true, false, googleLoginIntent);
                  }
                  break;
               case 0:
                  NidAppContext.Companion.toast(ResourceIds.nid_idp_cancel);
                  break;
               default:
                  switch (result.k) {
                     case 700:
                        NidAppContext.Companion.toast("SNS error");
                        break;
                     case 701:
                        break;
                     default:
                        NidAppContext.Companion.toast(ResourceIds.nid_idp_no_result);
                  }
            }
            break;
         case 2:
            result = (ActivityResult)input;
            switch (result.k) {
               case -1:
                  IDPLoginView loginView = (IDPLoginView)fragment.idpLoginViewLazy.getValue();
                  Intent lineLoginIntent;
                  if (loginView != null) {
                     lineLoginIntent = loginView.getLineLoginIntent(-1, result.k, result.u);
                  } else {
                     lineLoginIntent = null;
                  }

                  // Only the Line intent is checked for SNS_IS_CANCELED. A true flag is tested
                  // first, so the user sees the cancel toast even though the launcher returned -1.
                  if (lineLoginIntent != null && lineLoginIntent.getBooleanExtra("SNS_IS_CANCELED", false)) {
                     NidAppContext.Companion.toast(ResourceIds.nid_idp_cancel);
                  } else if (lineLoginIntent == null) {
                     NidAppContext.Companion.toast(ResourceIds.nid_idp_no_data);
                  } else {
                     fragment.processSnsLoginResult(true, false, lineLoginIntent);
                  }
                  break;
               case 0:
                  NidAppContext.Companion.toast(ResourceIds.nid_idp_cancel);
                  break;
               default:
                  switch (result.k) {
                     case 700:
                        NidAppContext.Companion.toast("SNS error");
                        break;
                     case 701:
                        break;
                     default:
                        NidAppContext.Companion.toast(ResourceIds.nid_idp_no_result);
                  }
            }
            break;
         case 3: {
            result = (ActivityResult)input;
            int resultCode = result.k;
            Intent data = result.u;
            NidLog.d("NidNormalLoginFragment", TextIndent.trim("\n                webBrowserLauncher\n                resultCode: " + resultCode + "\n                data: " + data + "\n            "));
            LazyValue joinViewModel = fragment.joinViewModel;
            // A pending passkey request takes priority: the result code is ignored and the passkey
            // intent is launched instead of any login handling.
            if (((AddIdViewModel)joinViewModel.getValue()).passkeyRequested) {
               int bridgeFlag = PasskeyBridgeActivity.x;
               Intent passkeyIntent = PasskeyIntents.create(fragment.requireActivity(), false);
               fragment.passkeyLauncher.a(passkeyIntent);
            } else {
               int code = result.k;
               // 710 and 711 differ only in the second flag, false for 710 and true for 711, and
               // neither passes an intent.
               if (code == 710) {
                  fragment.processSnsLoginResult(false, false, null);
               } else if (code == 711) {
                  fragment.processSnsLoginResult(false, true, null);
               } else if (code == NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL) {
                  String errorCode = data != null ? data.getStringExtra(" RESULT_CODE") : null;
                  String errorTitle = data != null ? data.getStringExtra(" RESULT_TITLE") : null;
                  String errorText;
                  if (data != null) {
                     errorText = data.getStringExtra(" RESULT_TEXT");
                  } else {
                     errorText = null;
                  }

                  NidLog.d("NidNormalLoginFragment", "code: " + errorCode + ", resultText: " + errorText);
                  fragment.showErrorMessage(errorTitle, errorText);
               } else if (code == -1) {
                  // A missing data intent counts as no success, so no toast appears, but the rest
                  // of this branch still runs.
                  if (data != null ? data.getBooleanExtra("IS_LOGIN_SUCCESS", false) : false) {
                     NidAppContext.Companion.toast(loginProcess.getLoginSuccessMessage(fragment.binding.root.getContext()));
                  }

                  Object outcome;
                  // Any throw while setting the result, such as requireActivity failing when the
                  // fragment is detached, is captured as a FailureResult instead of escaping the
                  // callback.
                  try {
                     ComponentName callingActivity = fragment.requireActivity().getCallingActivity();
                     String className;
                     if (callingActivity != null) {
                        className = callingActivity.getClassName();
                     } else {
                        className = null;
                     }

                     NidLog.d("NidNormalLoginFragment", "onActivityResult() | callingActivity : " + className);
                     // Callers whose class name ends with one of the three names receive the
                     // selected id. A null class name takes the plain path.
                     if (className == null || !className.endsWith(".OAuthLoginAddSimpleIdActivity") && !className.endsWith(".OAuthLoginSelectSimpleIdActivity") && !className.endsWith(".SelectSimpleSignInAccountActivity")) {
                        // code is -1 in this branch, so the caller gets RESULT_OK with no data.
                        fragment.requireActivity().setResult(code);
                     } else {
                        String selectedId;
                        if (data != null) {
                           selectedId = data.getStringExtra("selected_id");
                        } else {
                           selectedId = null;
                        }

                        NidLog.d("NidNormalLoginFragment", "onActivityResult() | selectedId : " + selectedId);
                        // A non-empty id is returned with RESULT_OK, with the id under both
                        // selected_id and fullId. A null or empty id returns RESULT_CANCELED.
                        if (selectedId != null && selectedId.length() != 0) {
                           Intent intent = new Intent();
                           intent.putExtra("selected_id", selectedId);
                           intent.putExtra("isLoginSuccess", true);
                           intent.putExtra("fullId", selectedId);
                           fragment.requireActivity().setResult(-1, intent);
                        } else {
                           fragment.requireActivity().setResult(0);
                        }
                     }

                     outcome = unit;
                  } catch (Throwable e) {
                     outcome = new FailureResult(e);
                  }

                  // If anything above threw, the result is overwritten with RESULT_CANCELED (0).
                  if (ResultUtils.exceptionOrNull(outcome) != null) {
                     fragment.requireActivity().setResult(0);
                  }

                  // A pending refresh runs once with true and the flag is then cleared, so the
                  // next OK result does not refresh again.
                  if (((AddIdViewModel)joinViewModel.getValue()).refreshPending) {
                     ((AddIdViewModel)joinViewModel.getValue()).refresh(true);
                     ((AddIdViewModel)joinViewModel.getValue()).refreshPending = false;
                  }

                  AddIdViewModel addIdViewModel = (AddIdViewModel)joinViewModel.getValue();
                  NidLoginViewModel loginViewModel = (NidLoginViewModel)fragment.loginViewModel.getValue();
                  // The login request always follows, even when setting the result failed. The
                  // join flag is fixed at false here, unlike the default branch.
                  addIdViewModel.requestLogin(new LoginParams(loginViewModel.loginInfo), false, new LoginFragmentCallback(fragment, 9));
               }
            }
            break;
         }
         case 4:
            result = (ActivityResult)input;
            // Kind 4 ignores the result code and data and only finishes the host activity.
            fragment.requireActivity().finish();
            break;
         default: {
            result = (ActivityResult)input;
            // This branch works like kind 3 without the passkey check or debug logs, and it adds
            // code 720, which finishes the activity.
            int resultCode = result.k;
            Intent data = result.u;
            if (resultCode == 710) {
               fragment.processSnsLoginResult(false, false, null);
            } else if (resultCode == 711) {
               fragment.processSnsLoginResult(false, true, null);
            } else if (resultCode == 720) {
               fragment.requireActivity().finish();
            } else if (resultCode == NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL) {
               // No error code is read here; only the title and text reach showErrorMessage.
               fragment.showErrorMessage(data != null ? data.getStringExtra(" RESULT_TITLE") : null, data != null ? data.getStringExtra(" RESULT_TEXT") : null);
            } else if (resultCode == -1) {
               boolean loginSucceeded = data != null ? data.getBooleanExtra("IS_LOGIN_SUCCESS", false) : false;

               // IS_JOIN_SUCCESS is read like IS_LOGIN_SUCCESS and defaults to false when the
               // extra or the intent is missing.
               boolean joinSucceeded;
               if (data != null) {
                  joinSucceeded = data.getBooleanExtra("IS_JOIN_SUCCESS", false);
               } else {
                  joinSucceeded = false;
               }

               if (loginSucceeded) {
                  NidAppContext.Companion.toast(loginProcess.getLoginSuccessMessage(fragment.binding.root.getContext()));
               }

               Object outcome;
               try {
                  ComponentName callingActivity = fragment.requireActivity().getCallingActivity();
                  String className;
                  if (callingActivity != null) {
                     className = callingActivity.getClassName();
                  } else {
                     className = null;
                  }

                  // Same calling-activity test as in kind 3: only the three named callers get the
                  // selected id back.
                  if (className == null || !className.endsWith(".OAuthLoginAddSimpleIdActivity") && !className.endsWith(".OAuthLoginSelectSimpleIdActivity") && !className.endsWith(".SelectSimpleSignInAccountActivity")) {
                     fragment.requireActivity().setResult(resultCode);
                  } else {
                     String selectedId;
                     if (data != null) {
                        selectedId = data.getStringExtra("selected_id");
                     } else {
                        selectedId = null;
                     }

                     if (selectedId != null && selectedId.length() != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("selected_id", selectedId);
                        intent.putExtra("isLoginSuccess", true);
                        intent.putExtra("fullId", selectedId);
                        fragment.requireActivity().setResult(-1, intent);
                     } else {
                        fragment.requireActivity().setResult(0);
                     }
                  }

                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new FailureResult(e);
               }

               // A failure while setting the result falls back to RESULT_CANCELED before the login
               // request is made.
               if (ResultUtils.exceptionOrNull(outcome) != null) {
                  fragment.requireActivity().setResult(0);
               }

               AddIdViewModel addIdViewModel = (AddIdViewModel)fragment.joinViewModel.getValue();
               NidLoginViewModel loginViewModel = (NidLoginViewModel)fragment.loginViewModel.getValue();
               // joinSucceeded goes to both requestLogin and AddIdCallback. For example,
               // IS_JOIN_SUCCESS true with IS_LOGIN_SUCCESS false gives no toast but a login
               // request marked as a join.
               addIdViewModel.requestLogin(new LoginParams(loginViewModel.loginInfo), joinSucceeded, new AddIdCallback(fragment, joinSucceeded));
            }
         }
      }

   }

   /**
    * kind selects the branch in onActivityResult2: values 0 to 4 have their own cases, and every
    * other value takes the default branch.
    */
   public LoginResultHandler2(Files fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final int kind;
   public final Files fragment;
}
