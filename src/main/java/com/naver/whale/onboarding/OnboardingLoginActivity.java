/*
 * Runs a first-run sign-in screen that shows up to three login provider buttons when signed out,
 * and a greeting with account-switch and continue controls when signed in, then closes the
 * first-run flow. m6 restores extras, binds the views, draws the current login state and starts a
 * LoginHelper whose callback may launch it again. J3 waits for the search engine registry and then
 * calls resumePendingLogin, which sets loginSignal. S1 must not run before loginSignal is set, so
 * an early call only records pendingLoginResult and is replayed from resumePendingLogin. Login
 * results return through onActivityResult and redraw the screen, while performLogout and
 * unlinkAccount both call S1 and then finish.
 */
package com.naver.whale.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import org.chromium.base.ApplicationStatus;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AccountCleanup;
import unnamed.AddedIn106;
import unnamed.AddedIn90;
import unnamed.AppContextHolder;
import unnamed.AvatarViewTarget;
import unnamed.CookieCallbacks;
import unnamed.CookieProvider;
import unnamed.DeviceUtils;
import unnamed.FirstRunDelegate;
import unnamed.FirstRunState;
import unnamed.ImageTransition;
import unnamed.LoginHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ProfileInfo;
import unnamed.R;
import unnamed.RoundedAvatarDrawable;
import unnamed.RoundedAvatarFactory;
import unnamed.SearchEngineSettings;
import unnamed.Signal;
import unnamed.TemplateUrlRegistry;
import unnamed.ValueSupplier;

/**
 * 로그인 화면
 */
public class OnboardingLoginActivity extends org.chromium.chrome.browser.firstrun.a implements View.OnClickListener, FirstRunDelegate {
    /**
     * Int provider codes passed to CookieProvider.startLogin and isProviderEnabled; performLogout
     * compares getProviderType() against the literal 1, the same value as PROVIDER_FIRST.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProviderType {
        int PROVIDER_FIRST = 1;
        int PROVIDER_SECOND = 2;
        int PROVIDER_THIRD = 3;
    }

    /**
     * Set (with null) only in resumePendingLogin; S1 and the LoginHelper callback check isSet() to
     * decide whether to act now or leave the work for resumePendingLogin. N0 hands this same
     * instance out.
     */
    public final Signal<Void> loginSignal = new Signal<>();
    public LoginHelper loginHelper;
    /**
     * Becomes true once onExtrasLoaded has run, so resumePendingLogin knows whether the helper's
     * callback arrived before the signal was set and must still launch.
     */
    public boolean loginCallbackReceived;
    public Bundle extras;

    /**
     * Records an S1 call made while loginSignal was unset; resumePendingLogin replays it and then
     * clears it.
     */
    public boolean pendingLoginResult;

    /**
     * Request code used for both startLogin and startAccountSwitch; onActivityResult ignores
     * results carrying any other code.
     */
    public static final int REQUEST_CODE_LOGIN = 1000;

    public String accountName;
    public boolean loggedInFlag;

    public ImageView profileImage;
    public TextView titleText;
    public View loggedOutView;
    public View firstProviderButton;
    public View secondProviderButton;
    public View thirdProviderButton;
    public View loggedInView;
    public TextView welcomeText;
    public TextView switchAccountText;
    public View continueView;

    @Override
    public boolean f0() {
        return false;
    }

    @Override
    public void J3() {
        super.J3();

        // Runs once the registry has loaded; when w() returns true nothing here happens, so the
        // pending login is not resumed either.
        Runnable onDefaultEngineSet = () -> {
            if (w())
                return;

            // Called before the optional search engine reset, so a deferred S1 runs first and
            // reads the keyword settings before the default engine is changed.
            resumePendingLogin();
            // 기본 검색 엔진을 목록의 첫 번째 항목으로 설정
            if (DeviceUtils.isTablet() && DeviceUtils.isSearchEngineResetNeeded()) {
                // Uses the b() value of the first registered template URL as the engine id; get(0)
                // throws IndexOutOfBoundsException if the registry list is empty.
                String firstSearchEngineId = ((TemplateUrl) TemplateUrlRegistry.getInstance().getTemplateUrls().get(0)).b();
                TemplateUrlRegistry.getInstance().setDefaultSearchEngine(firstSearchEngineId);
            }
        };
        // Because this is deferred until the registry is loaded, loginSignal stays unset and S1
        // keeps deferring until then.
        TemplateUrlRegistry.getInstance().runWhenLoaded(onDefaultEngineSet);
    }

    @Override
    public boolean K3() {
        return true;
    }

    @Override
    public void Z5(Configuration newConfig) {
        // Night mode is applied to this activity before super.Z5 handles the configuration change.
        org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().applyNightModeToActivity(
                this, true, false, false, null);

        super.Z5(newConfig);
    }

    @Override
    public boolean c6(Intent intent) {
        return false;
    }

    @Override
    public void m6() {
        super.m6();

        // Extras are picked in order: the y5() bundle, then the launching intent's extras, then a
        // new empty Bundle. Intent.getExtras() returns null when the intent has none, so extras
        // can still end up null.
        Bundle savedExtras = y5();
        if (savedExtras != null) {
            extras = savedExtras;
        } else if (getIntent() != null) {
            extras = getIntent().getExtras();
        } else {
            extras = new Bundle();
        }

        // The layout must be inflated before the init methods below, because each of them calls
        // findViewById on it.
        setContentView(R.layout.transfer_login_view);

        initProfileImage();
        initTitle();
        initProviderButtons();
        initGreetingViews();
        initContinueView();
        // Runs only after every init method, since it touches loggedOutView, loggedInView,
        // profileImage, titleText and welcomeText.
        updateLoginUi(CookieProvider.getInstance().isLoggedIn());

        ValueSupplier<Boolean> alwaysFalse = () -> false;
        loginHelper = new LoginHelper(this, alwaysFalse) {
            @Override
            public void onExtrasLoaded(Bundle savedExtras) {
                // From here on resumePendingLogin launches the helper itself if the signal is set
                // later.
                loginCallbackReceived = true;

                // A null bundle skips launching and goes straight to S1, which defers itself if
                // loginSignal is not set yet.
                if (savedExtras == null) {
                    S1();
                    return;
                }

                extras = savedExtras;
                // If the signal is not set yet, launching is left to resumePendingLogin, which
                // checks loginCallbackReceived.
                if (loginSignal.isSet()) {
                    loginHelper.launch(extras);
                }
            }
        };
        loginHelper.start();
        // The flag is set right after the helper starts, before T5() runs.
        FirstRunState.setLoginShown(true);
        T5();
    }

    @Override
    public int D() {
        // Closes the screen through q3 and reports 0 to the caller.
        q3();
        return 0;
    }

    @Override
    public void q3() {
        finish();
        org.chromium.chrome.browser.firstrun.a.t6(getIntent(), false);
    }

    @Override
    public boolean o1() {
        return true;
    }

    @AddedIn106("added in 106")
    @Override
    public Signal<Void> N0() {
        return loginSignal;
    }

    /**
     * 검색 엔진 설정을 적용하고 첫 실행 흐름을 마칩니다.
     */
    @Override
    public void S1() {
        // Example: if the LoginHelper callback calls S1 before the registry loads, this branch
        // stores true, and the later resumePendingLogin sets the signal, replays S1 and clears the
        // flag.
        if (!loginSignal.isSet()) {
            // 준비가 끝나면 resumePendingLogin()에서 다시 호출됨
            pendingLoginResult = true;
            return;
        }

        // The keyword feature is enabled exactly when the string resource is non-empty, and
        // setKeyword is skipped for an empty value.
        String searchEngineKeyword = getString(R.string.검색엔진키워드);
        SearchEngineSettings.getInstance().setKeywordEnabled(!TextUtils.isEmpty(searchEngineKeyword));
        SearchEngineSettings.getInstance().setCustomized(false);
        if (!TextUtils.isEmpty(searchEngineKeyword)) {
            SearchEngineSettings.getInstance().setKeyword(searchEngineKeyword);
        }

        // The recommendation popup preference is set only when M5() returns false.
        if (!M5()) {
            org.chromium.chrome.browser.preferences.WhalePreferenceManager.getInstance().setNeedToShowOneLineRecommendationPopup(true);
        }
        LoginHelper.markCompleted();
        finishIfNotLoggedIn();
    }

    @AddedIn90("added in 90")
    @Override
    public void X1() {
        // Marks first run completed and then takes the same finishing path as S1.
        FirstRunState.setCompleted(true);
        finishIfNotLoggedIn();
    }

    @Override
    public void Z(boolean didProceed) {
    }

    @AddedIn106("added in 106")
    @Override
    public void a0() {

    }

    @AddedIn106("added in 106")
    @Override
    public void H(){

    }

    @AddedIn106("added in 106")
    @Override
    public boolean L1(){
        return false;
    }

    @Override
    public void G0(int type) {

    }

    @Override
    public void p0(int type) {

    }

    @Override
    public Bundle b1() {
        // Returns the bundle chosen in m6 or replaced by the helper callback; it can be null.
        return extras;
    }

    @Override
    public boolean l3() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The immersive and fullscreen flags are applied again on every resume, as well as in
        // onPostCreate.
        hideSystemUi();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Portrait sensor orientation is forced only when DeviceFormFactor.h returns false and
        // DeviceUtils reports no tablet, and it is requested before super.onPostCreate.
        boolean shouldSetOrientation = !DeviceFormFactor.h(this);
        if (shouldSetOrientation && !DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        super.onPostCreate(savedInstanceState);

        org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().applyNavigationBarColor(getWindow());

        hideSystemUi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because extras is null when the launching intent carried no extras; otherwise
        // its keys are merged into the saved state.
        if (extras != null) {
            outState.putAll(extras);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // 저장된 상태 대신 빈 Bundle로 복원
        super.onRestoreInstanceState(new Bundle());
    }

    public final void resumePendingLogin() {
        // The signal is set before the check, so a replayed S1 passes its isSet test instead of
        // deferring again.
        loginSignal.set(null);
        // Only one branch runs: a deferred S1 takes precedence, and the helper is launched only
        // when no S1 was pending but its callback has already arrived.
        if (pendingLoginResult) {
            S1();
            pendingLoginResult = false;
        } else if (loginCallbackReceived) {
            loginHelper.launch(extras);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            // onResult redraws the screen for the new login state; onClosed calls performLogout
            // when a login is still active, which finishes first run and this screen.
            CookieProvider.getInstance().handleActivityResult(data, resultCode, new CookieCallbacks.ActivityCallback() {
                @Override
                public void onResult() {
                    updateLoginUi(CookieProvider.getInstance().isLoggedIn());
                }

                @Override
                public void onClosed() {
                    if (CookieProvider.getInstance().isLoggedIn()) {
                        performLogout();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity: provider buttons first ask for confirmation, the welcome
        // text calls performLogout, the manage text starts an account switch under the same
        // request code, and the continue view unlinks.
        if (v == secondProviderButton) {
            showProviderConfirmDialog(this::startSecondProviderLogin);
        } else if (v == firstProviderButton) {
            showProviderConfirmDialog(this::startFirstProviderLogin);
        } else if (v == thirdProviderButton) {
            showProviderConfirmDialog(this::startThirdProviderLogin);
        } else if (v == welcomeText) {
            performLogout();
        } else if (v == switchAccountText) {
            CookieProvider.getInstance().startAccountSwitch(this, REQUEST_CODE_LOGIN);
        } else if (v == continueView) {
            unlinkAccount();
        }
    }

    private void startFirstProviderLogin() {
        CookieProvider.getInstance().startLogin(this, REQUEST_CODE_LOGIN, ProviderType.PROVIDER_FIRST);
    }

    private void startSecondProviderLogin() {
        CookieProvider.getInstance().startLogin(this, REQUEST_CODE_LOGIN, ProviderType.PROVIDER_SECOND);
    }

    private void startThirdProviderLogin() {
        CookieProvider.getInstance().startLogin(this, REQUEST_CODE_LOGIN, ProviderType.PROVIDER_THIRD);
    }

    public final void performLogout() {
        // This preference is set to false here, while unlinkAccount sets it to true.
        org.chromium.chrome.browser.preferences.WhalePreferenceManager.getInstance().setStartWhaleWithoutLogin(false);
        // Account cleanup runs only for an active login whose provider type is 1.
        if (CookieProvider.getInstance().isLoggedIn() && CookieProvider.getInstance().getProviderType() == 1) {
            new AccountCleanup().cleanUp(CookieProvider.getInstance().getAccountId());
        }
        // S1 runs before confirmLogin and finish; if loginSignal is unset it only records the
        // pending flag.
        S1();
        CookieProvider.getInstance().confirmLogin();
        finish();
    }

    public final void applyProfileImage(int type, @Nullable Bitmap bitmap, @Nullable String initial) {
        // Only type 3 uses the bitmap, rounded to a circle; for any other type the bitmap and
        // initial are not used and the default profile drawable is shown with FIT_XY.
        if (type == 3) {
            profileImage.setVisibility(View.VISIBLE);
            profileImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            profileImage.setImageDrawable(roundBitmap(bitmap));
        } else {
            profileImage.setVisibility(View.VISIBLE);
            profileImage.setScaleType(ImageView.ScaleType.FIT_XY);
            profileImage.setImageResource(R.drawable.기본로그인프로필);
        }
    }

    public final Drawable roundBitmap(Bitmap avatarBitmap) {
        // Wraps the bitmap in a circular, anti-aliased drawable for the profile image view.
        RoundedAvatarDrawable drawable = RoundedAvatarFactory.create(getResources(), avatarBitmap);
        drawable.setCircular(true);
        drawable.setAntiAlias(true);
        return drawable;
    }

    /**
     * Dismisses the dialog before running the action, so the action is not started while the
     * dialog is still showing.
     */
    public static void dismissAndRun(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }

    private void dismissAndUnlink(DialogInterface dialog, int which) {
        dialog.dismiss();
        unlinkAccount();
    }

    /**
     * Builds the confirmation dialog with the BluetoothDialogTheme style: the R.string.예 button
     * dismisses and runs the given provider login, and the R.string.아니오 button dismisses and calls
     * unlinkAccount.
     */
    public final void showProviderConfirmDialog(@NonNull Runnable onLoginYes) {
        androidx.appcompat.app.d.a builder = new androidx.appcompat.app.d.a(this, R.style.BluetoothDialogTheme);
        builder.m(R.string.전환_로그인_확인창메인);
        builder.d(true);
        builder.B(R.string.예, (dialog, which) -> dismissAndRun(onLoginYes, dialog, which));
        builder.r(R.string.아니오, this::dismissAndUnlink);
        builder.O();
    }

    public final void initProfileImage() {
        profileImage = findViewById(R.id.login_token);
    }

    public final void initTitle() {
        titleText = findViewById(R.id.login_title);
    }

    public final void initProviderButtons() {
        loggedOutView = findViewById(R.id.setting_category_section_1);
        firstProviderButton = findViewById(R.id.google_token_button);
        secondProviderButton = findViewById(R.id.second_token_button);
        thirdProviderButton = findViewById(R.id.third_token_button);

        // Listeners are attached to all three buttons whether or not they end up visible.
        firstProviderButton.setOnClickListener(this);
        secondProviderButton.setOnClickListener(this);
        thirdProviderButton.setOnClickListener(this);

        // Each button is shown only when CookieProvider reports its provider as enabled; a
        // disabled one is GONE and takes no layout space.
        boolean supportsFirstProvider = CookieProvider.isProviderEnabled(ProviderType.PROVIDER_FIRST);
        boolean supportsSecondProvider = CookieProvider.isProviderEnabled(ProviderType.PROVIDER_SECOND);
        boolean supportsThirdProvider = CookieProvider.isProviderEnabled(ProviderType.PROVIDER_THIRD);

        firstProviderButton.setVisibility(supportsFirstProvider ? View.VISIBLE : View.GONE);
        secondProviderButton.setVisibility(supportsSecondProvider ? View.VISIBLE : View.GONE);
        thirdProviderButton.setVisibility(supportsThirdProvider ? View.VISIBLE : View.GONE);
    }

    public final void initGreetingViews() {
        loggedInView = findViewById(R.id.preference_category_foot_notes);
        // Both texts are looked up inside loggedInView, so they are only visible while the
        // logged-in section is.
        welcomeText = loggedInView.findViewById(R.id.account_text);
        switchAccountText = loggedInView.findViewById(R.id.account_manage);
        welcomeText.setOnClickListener(this);
        switchAccountText.setOnClickListener(this);
    }

    public final void initContinueView() {
        continueView = findViewById(R.id.login_id);
        continueView.setOnClickListener(this);
    }

    public final void updateLoginUi(boolean isLoggedIn) {
        // Logged in: hide the provider section, show the greeting, load the avatar and put the
        // user name into the welcome string. Logged out: the reverse, with the placeholder image
        // set directly.
        if (isLoggedIn) {
            loggedOutView.setVisibility(View.GONE);
            loggedInView.setVisibility(View.VISIBLE);
            loadProfileImage();
            welcomeText.setText(getString(R.string.전환_로그인_환영, CookieProvider.getInstance().getUserName()));
            titleText.setText(R.string.login_continue_title);
        } else {
            loggedOutView.setVisibility(View.VISIBLE);
            loggedInView.setVisibility(View.GONE);
            profileImage.setImageResource(R.drawable.뉴로그인프로필);
            titleText.setText(R.string.전환_로그인_메인);
        }
    }

    public final void loadProfileImage() {
        if (CookieProvider.getInstance().isLoggedIn()) {
            // 저장한 로그인 정보를 이용하여 이전에 다운받은 아바타 이미지가 있는지 바로 확인
            // 캐시 정보가 없으면 프로필을 다시 불러옴
            String accountName = CookieProvider.getInstance().getUserName();
            // A cached avatar for the stored user name is shown at once as type 3.
            Bitmap bestProfile = ProfileInfo.getInstance().getCachedAvatar(accountName, AppContextHolder.getAppResources());
            if (bestProfile != null) {
                applyProfileImage(3, bestProfile, null);

                boolean didUpdate = ProfileInfo.getInstance().getAvatarEntry(accountName) != null;
                // The fetch is skipped only when both the cached bitmap and an avatar entry exist;
                // a bitmap without an entry is shown but still refreshed by the fetch below.
                if (didUpdate) {
                    return;
                }
            }

            CookieProvider.getInstance().fetchProfile(new CookieCallbacks.FetchCallback() {
                @Override
                public void onFailed() {
                    // A failed fetch falls back to the default profile image.
                    applyProfileImage(1, null, null);
                }

                @Override
                public void onLoaded(@NonNull String provider, @Nullable String accountName, @Nullable String profileUrlString) {
                    // Provider and account name are stored even when the activity is finishing,
                    // because the isFinishing check comes after.
                    ProfileInfo.setProvider(provider);
                    ProfileInfo.setAccountName(accountName);

                    if (isFinishing()) {
                        return;
                    }

                    String fullName = CookieProvider.getInstance().getUserName();
                    if (TextUtils.isEmpty(profileUrlString)) {
                        // Without a profile URL, the initial is the first character of the full
                        // name, e.g. "abc" gives "a"; an empty name gives "".
                        String initial = !TextUtils.isEmpty(fullName)
                                ? String.format(Locale.getDefault(), "%c", fullName.charAt(0))
                                : "";
                        applyProfileImage(2, ProfileInfo.getInstance().getCachedAvatar(fullName, getResources()), initial);
                        return;
                    }

                    // Glide downloads profileUrlString as a bitmap into an AvatarViewTarget bound
                    // to profileImage.
                    com.bumptech.glide.a.H(OnboardingLoginActivity.this).v().load(profileUrlString)
                            .n1(new AvatarViewTarget(profileImage) {
                                @Override
                                public void onBitmapReady(@NonNull final Bitmap avatarBitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                                    super.onBitmapReady(avatarBitmap, transition);
                                    // A bitmap that arrives after the activity started finishing
                                    // is neither applied nor cached.
                                    if (isFinishing()) {
                                        return;
                                    }

                                    applyProfileImage(3, avatarBitmap, null);
                                    // The bitmap is cached under the provider and the full name
                                    // read when the fetch result arrived.
                                    ProfileInfo.getInstance().putAvatar(provider, fullName, avatarBitmap);
                                }
                            });
                }
            });
        } else {
            applyProfileImage(1, null, null);
        }
    }

    public final void unlinkAccount() {
        // skipLogin receives true along with this activity; only its completion callback finishes
        // first run and closes this screen.
        CookieProvider.getInstance().skipLogin(this, true, new CookieCallbacks.SignOutCallback() {
            @Override
            public void onFinished(boolean isSwitchAccount) {
                // Sets setStartWhaleWithoutLogin(true), where performLogout sets it false, before completing first run.
                org.chromium.chrome.browser.preferences.WhalePreferenceManager.getInstance().setStartWhaleWithoutLogin(true);
                S1();
                finish();
            }
        });
    }

    public final void hideSystemUi() {
        // The immersive sticky flag is ORed into the current flags, so flags that are already set
        // are kept; the window is also made fullscreen.
        int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
        uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void finishIfNotLoggedIn() {
        // When v6() returns false the activity finishes at once; otherwise finishing waits for a
        // later activity state change.
        if (!v6()) {
            finish();
            return;
        }

        // The listener watches every activity and stays registered until its condition matches,
        // then unregisters itself after calling finish.
        ApplicationStatus.registerStateListenerForAllActivities(new ApplicationStatus.ActivityStateListener() {
            @Override
            public void onActivityStateChanged(Activity activity, int state) {
                // 이 화면이 멈추거나 파괴될 때, 또는 다른 화면이 재개될 때 종료
                boolean shouldFinish = activity == OnboardingLoginActivity.this
                        ? state == 5 || state == 6
                        : state == 3;
                if (shouldFinish) {
                    finish();
                    ApplicationStatus.unregisterActivityStateListener(this);
                }
            }
        });
    }
}
