/*
 * Wraps several one-argument callbacks for the simple-ID add screen in a single Function1 and
 * picks the behaviour by the switchId fixed at construction. invoke casts the argument to the type
 * its case expects, acts on the held activity and its view models, and returns the shared unit
 * value in every case. Ids 0 to 5 handle a web URL, an add result, an app-info refresh, an error
 * pair, a passkey verification and a passkey error code. Any other id attaches the activity to the
 * add-ID view model.
 */
package unnamed;

import com.navercorp.nid.login.referrer.NidLoginEntryPoint;

import android.content.Intent;
import android.view.View;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.simple.NidSimpleIdAddActivity;

import kotlin.jvm.functions.Function1;

public final class SimpleIdAddActivityHandler extends LambdaBase implements Function1 {
   public final int switchId;
   public final NidSimpleIdAddActivity activity;

   public SimpleIdAddActivityHandler(NidSimpleIdAddActivity activity, int switchId) {
      super(1);
      this.switchId = switchId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      NidSimpleIdAddActivity activity = this.activity;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.switchId) {
         case 0: {
            String url = (String) value;
            activity.hideProgress();
            // A null URL only hides the progress indicator.
            if (url != null) {
               // The intent carries the device id and the view model's login type and goes through
               // the result launcher, so its outcome returns to the activity.
               Intent intent = JsCallback.intent(activity, url, true, activity.binding.appInfo.getDeviceId(),
                     ((NidLoginViewModel) activity.loginViewModel.getValue()).loginType, 64);
               activity.resultLauncher.launch(intent);
               // The forward animation pair is applied only when web-view transitions are switched
               // on.
               if (LoginDefine.IS_TRANSITION_WEBVIEW) {
                  activity.overridePendingTransition(LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID, LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID);
               }
            }

            return unit;
         }
         case 1: {
            Boolean added = (Boolean) value;
            ViewModelLazy loginViewModel = activity.loginViewModel;
            activity.hideProgress();
            // The Boolean is unboxed here, so a null value throws; false only hides the progress
            // indicator.
            if (added) {
               LoginType type = LoginType.GET_TOKEN_NOCOOKIE;
               // The token-added toast appears only for the GET_TOKEN_NOCOOKIE login type; both
               // branches below finish the activity.
               if (type == ((NidLoginViewModel) loginViewModel.getValue()).loginType) {
                  NidAppContext.Companion.toast(R.string.nloginglobal_token_added);
               }

               if (type == ((NidLoginViewModel) loginViewModel.getValue()).loginType) {
                  activity.finish();
               } else {
                  activity.finish();
               }
            }

            return unit;
         }
         case 2: {
            ViewModelLazy loginViewModel = activity.loginViewModel;
            // Only a true value refreshes the app info.
            if ((Boolean) value) {
               activity.binding.appInfo.refresh();
               if (LoginType.TOKEN != ((NidLoginViewModel) loginViewModel.getValue()).loginType) {
                  NidLoginViewModel viewModel = (NidLoginViewModel) loginViewModel.getValue();
               }
            }

            return unit;
         }
         case 3: {
            Pair pair = (Pair) value;
            // The pair's first and second values become the two texts passed to showErrorText.
            activity.showErrorText((String) pair.first, (String) pair.second);
            return unit;
         }
         case 4: {
            VerifyCredentialResult result = (VerifyCredentialResult) value;
            // An unverified result is ignored; a verified one starts passkey login with entry
            // point "passkey" and the settings provider's value.
            if (result.verified) {
               ((NidLoginViewModel) activity.loginViewModel.getValue()).loginByPasskey(result, new NidLoginEntryPoint("passkey"),
                     (Callback2) activity.settingsProvider.getValue());
            }

            return unit;
         }
         case 5: {
            ViewModelLazy addIdViewModel = activity.addIdViewModel;
            Integer code = (Integer) value;
            // Codes 1002 and 1003 show their own message and clear loading. 1004 shows the network
            // message but leaves loading unchanged, 1005 only clears loading, and null or any
            // other code does nothing.
            if (code != null && code == 1002) {
               activity.showErrorText(null, activity.binding.view.getContext().getString(R.string.passkey_error_type_login_by_passkey_failed));
               ((AddIdViewModel) addIdViewModel.getValue()).setLoading(false);
            } else if (code != null && code == 1003) {
               activity.showErrorText(null, activity.binding.view.getContext().getString(R.string.passkey_error_type_invalid_authentication_request));
               ((AddIdViewModel) addIdViewModel.getValue()).setLoading(false);
            } else if (code != null && code == 1004) {
               activity.showErrorText(null, activity.binding.view.getContext().getString(R.string.passkey_error_type_network_error));
            } else if (code != null && code == 1005) {
               ((AddIdViewModel) addIdViewModel.getValue()).setLoading(false);
            }

            return unit;
         }
         // The argument must still be a View or the cast throws; only the activity is passed on.
         default: {
            View view = (View) value;
            ((AddIdViewModel) activity.addIdViewModel.getValue()).attachActivity(activity);
            return unit;
         }
      }
   }
}
