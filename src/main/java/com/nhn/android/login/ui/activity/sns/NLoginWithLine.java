/*
 * Runs a sign-in flow on a background executor and shows its progress on this screen. onCreate
 * shows a progress dialog and calls startLineLogin. Under the session lock, startLineLogin reuses
 * the running LoginState, adopts one from LoginResultCache, or creates a new one. It then queues a
 * LoginStateTask when needed and publishes the state through LoginSessionHolder. Progress and
 * completion callbacks both go to onLineStateChanged, which stores the access token, opens the
 * login screen or logs the error, while onResume rereads the published state to offer a retry
 * dialog or show the progress dialog again.
 */
package com.nhn.android.login.ui.activity.sns;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginSessionHolder;
import com.nhn.android.login.ui.dialog.NLoginTabletDialog;

import java.util.Locale;

import unnamed.ActivityCompatGuard;
import unnamed.LineStateRunnable;
import unnamed.LogUtil;
import unnamed.LoginCompleteListener;
import unnamed.LoginEvent;
import unnamed.LoginException;
import unnamed.LoginProgressListener;
import unnamed.LoginResultCache;
import unnamed.LoginSession;
import unnamed.LoginState;
import unnamed.LoginStateMapper;
import unnamed.LoginStateTask;
import unnamed.OnCancelClick;
import unnamed.OnRetryClick;
import unnamed.SessionState;
import unnamed.StringRes;
import unnamed.StringUtils;

public class NLoginWithLine extends Activity {

    /**
     * Set to this activity in onCreate; startLineLogin, onResume and onLineStateChanged cast it
     * back to Activity, so it must be assigned before any of them run.
     */
    public Context context;

    /**
     * Filled from the state's token when a step reaches Authenticated, and left empty if reading
     * that token throws.
     */
    public String lineAccessToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Shown before the flow starts; onPause hides it and onResume shows it again while the
        // state is Syncing.
        NLoginTabletDialog.showProgressDlg(this, null, null, true);
        startLineLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.resumeTimers acts on every WebView in the process, so a throwaway instance is
        // enough to restart timers paused elsewhere; it is destroyed right away.
        WebView resumeTimersWebView = new WebView(context);
        resumeTimersWebView.resumeTimers();
        resumeTimersWebView.onResume();
        resumeTimersWebView.destroy();

        // 진행 중인 로그인 결과가 있다면 현재 단계에 맞게 처리
        if (LoginSessionHolder.getCurrentResult() != null) {
            // The held result is cast to LoginState, which relies on startLineLogin having stored
            // that type.
            LoginEvent.Step currentStep = ((LoginState) LoginSessionHolder.getCurrentResult()).step;
            switch (currentStep) {
                case Error:
                    int retryCount = LoginEnvironment.getInstance().getRetryCount();
                    // 에러 종류에 따라 메시지에 붙일 태그를 만든다
                    String errorTag = "";
                    try {
                        Throwable error = ((LoginState) LoginSessionHolder.getCurrentResult()).error;
                        if (error != null && error instanceof LoginException) {
                            LoginException loginException = (LoginException) error;
                            switch (loginException.errorType) {
                                case StartLoginActivity:
                                    errorTag = "StartLoginActivity:" + loginException.errorCode;
                                    break;
                                case Web:
                                    // Codes 500 and 445 get a fixed hint instead of the numeric
                                    // code; for example, code 445 yields "Check your password."
                                    // while code 403 yields "Web:403".
                                    if (500 == loginException.errorCode ||
                                            445 == loginException.errorCode) {
                                        errorTag = "Check your password.";
                                    } else {
                                        errorTag = "Web:" + loginException.errorCode;
                                    }
                                    break;
                                case A2A:
                                    errorTag = "A2A:" + loginException.errorCode;
                                    break;
                                case Unknown:
                                    errorTag = "Unknown:" + loginException.errorCode;
                                    break;
                                default:
                                    errorTag = "Exceptional:" + loginException.errorCode;
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.instance.e(e);
                    }


                    // More than two retries ends with a plain message: a count of 3 shows only the
                    // error text. Counts 0 to 2 get a confirm dialog whose buttons go to
                    // OnRetryClick and OnCancelClick.
                    if (retryCount > 2) {
                        String msg = errorTag.isEmpty()
                                ? String.format("%s", context.getResources().getString(StringRes.nloginresource_string_snslogin_error))
                                : String.format("%s (%s)", context.getResources().getString(StringRes.nloginresource_string_snslogin_error), errorTag);
                        LoginConstants.showMessage((Activity)context, msg);
                    } else {
                        String msg = errorTag.isEmpty()
                                ? String.format("%s", context.getResources().getString(StringRes.nloginresource_string_snslogin_retry))
                                : String.format("%s (%s)", context.getResources().getString(StringRes.nloginresource_string_snslogin_retry), errorTag);
                        NLoginTabletDialog.showConfirmDlg(context, -1, msg, new OnRetryClick(this), new OnCancelClick(this));
                    }

                    break;

                case Syncing:
                    NLoginTabletDialog.showProgressDlg(context, null, null, true);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Picks the LoginState to run and connects this activity to it. A state is reusable only if it
     * is not flagged and was made under the current default locale. The choice is made under the
     * session's lock, so two callers cannot install different states; queuing the task, publishing
     * the state and attaching listeners happen after the lock is released.
     */
    public final void startLineLogin() {
        SessionState session = LoginSessionHolder.getSession();

        Activity act = (Activity) context;
        LoginSession loginSession = (LoginSession) session;
        Locale locale = Locale.getDefault();

        final LoginState stateToStart;
        boolean start;

        synchronized (loginSession) {
            if (loginSession.current != null) {
                LoginState current = loginSession.current;
                // For example, a state made under ko_KR is discarded once the default locale
                // becomes en_US, and a fresh one is created below.
                boolean canReuse = !current.flagged && current.locale.equals(locale);
                start = true;
                // 현재 단계에 따라 그대로 다시 시작할지, 새로 만들지, 건드리지 않을지 정한다
                if (canReuse) {
                    // Cases are positions from LoginStateMapper's switch map, not raw ordinals.
                    // Positions 4 and 7 keep the existing state and queue it again, and 8 to 10
                    // discard it. Any other position keeps it without queuing another task.
                    switch (LoginStateMapper.$SwitchMap$unnamed$LoginEvent$Step[loginSession.current.step.ordinal()]) {
                        case 4:
                        case 7:
                            break;
                        case 8:
                        case 9:
                        case 10:
                            canReuse = false;
                            break;
                        default:
                            start = false;
                            break;
                    }
                }
                if (!canReuse) {
                    loginSession.current = null;
                }
            } else {
                // With no running state, a cached one is adopted only if its mapped step is 1 to
                // 7; otherwise it is ignored and a new state is made below. A task is always
                // queued in this branch.
                LoginState cached = LoginResultCache.getInstance().getCached();
                if (cached != null) {
                    boolean canUse = !cached.flagged && cached.locale.equals(locale);
                    if (canUse) {
                        switch (LoginStateMapper.$SwitchMap$unnamed$LoginEvent$Step[cached.step.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                loginSession.current = cached;
                                // attach ties the adopted state to this session, as is done for
                                // freshly created states below.
                                cached.attach(loginSession);
                                break;
                            default:
                                break;
                        }
                    }
                }
                start = true;
            }

            // Reached when nothing was reused or adopted; the new state is unflagged and tied to
            // the current locale.
            if (loginSession.current == null) {
                loginSession.current = new LoginState(false, locale);
                loginSession.current.attach(loginSession);
            }

            stateToStart = loginSession.current;
        }

        if (start) {
            Runnable task = new LoginStateTask(act, stateToStart);
            // Runs on the session's executor, so the flow itself does not run on the calling
            // thread.
            loginSession.executor.execute(task);
        }

        // Published so that onResume can inspect the step and error of this same state.
        LoginSessionHolder.setCurrentResult(stateToStart);

        // Progress updates use the same handler as completion, so every intermediate step is also
        // dispatched to onLineStateChanged.
        stateToStart.addProgressListener(new LoginProgressListener() {
            @Override
            public void onProgress(LoginEvent state) {

                if (DebugConfig.enabled) {
                    LoginState loginState = (LoginState) state;
                    Logger.debug("NLoginWithLine", StringUtils.startBuilder("progress - ing:").append(loginState.isActive()).append(", step:").append(loginState.step.toString()).toString());
                }
                onLineStateChanged(NLoginWithLine.this, state);
            }
        });

        LoginCompleteListener callback = new LoginCompleteListener() {
            @Override
            public void onComplete(LoginEvent state) {

                if (DebugConfig.enabled) {
                    LoginState loginState = (LoginState) state;
                    Logger.debug("NLoginWithLine", StringUtils.startBuilder("complete - ing:").append(loginState.isActive()).append(", step:").append(loginState.step.toString()).toString());
                }
                onLineStateChanged(NLoginWithLine.this, state);
            }
        };

        // Checking isActive and adding the listener under the state's lock keeps a completion from
        // slipping in between the check and the registration. If the state has already finished,
        // the callback runs once directly instead.
        boolean invoke = false;
        synchronized (stateToStart) {
            if (stateToStart.isActive()) {
                if (!stateToStart.listeners.contains(callback)) {
                    stateToStart.listeners.add(callback);
                }
            } else {
                invoke = true;
            }
        }
        // Anything thrown by the direct call is swallowed, so startLineLogin, and therefore
        // onCreate, still return normally.
        if (invoke) try {
            callback.onComplete(stateToStart);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dispatches a state change by its step. Authenticated copies the access token into the
     * activity and posts LineStateRunnable to the UI thread, and Error only logs the attempt count
     * and message. Completed opens the login screen, and other steps are ignored; the retry dialog
     * for errors is left to onResume.
     */
    public static void onLineStateChanged(NLoginWithLine context, LoginEvent receivedState) {
        LoginState state = (LoginState) receivedState;
        switch (state.step) {
            case Authenticated:
                try {
                    // A failure reading the token, for example when the token object is null, is
                    // logged, and the runnable is still posted with the previous token value.
                    context.lineAccessToken = ((LoginState) receivedState).token.accessToken;
                } catch (Exception e) {
                    Logger.error("NLoginWithLine", "exception" + e);
                    LogUtil.instance.e(e);
                }

                context.runOnUiThread(new LineStateRunnable(context));
                break;
            case Error:
                final Throwable error = state.error;
                Logger.error("NLoginWithLine", StringUtils.newBuilder("snslogin - line, cnt: ", LoginEnvironment.getInstance().getAttemptCount(), ",error:")
                        .append((error != null) ? error.getMessage() : "null").toString());
                break;
            case Completed:
                // The stored context field, not the parameter, is what gets cast to Activity here.
                LoginConstants.openLoginScreen((Activity) context.context);
                break;
            default:
                break;
        }
    }

    @Override
    public Context createConfigurationContext(Configuration configuration) {
        // Each resource and theme accessor calls ActivityCompatGuard.ensureLoaded before
        // delegating to the framework, so the guard runs whichever of them is reached first.
        ActivityCompatGuard.ensureLoaded();
        return super.createConfigurationContext(configuration);
    }

    @Override
    public AssetManager getAssets() {
        ActivityCompatGuard.ensureLoaded();
        return super.getAssets();
    }

    @Override
    public Resources getResources() {
        ActivityCompatGuard.ensureLoaded();
        return super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        ActivityCompatGuard.ensureLoaded();
        return super.getTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the dialog from onCreate or from the Syncing branch of onResume whenever the
        // screen leaves the foreground.
        NLoginTabletDialog.hideProgressDlg();
    }

    @Override
    public void setTheme(int resid) {
        ActivityCompatGuard.ensureLoaded();
        super.setTheme(resid);
    }
}
