/*
 * Shows the first-run consent screen: three agreement rows and a select-all row, then hands off to
 * OnboardingPostConsentActivity. triggerLayoutInflation skips ahead when FirstRunStatus.b() is
 * true. Otherwise it builds the layout, routes every row to onClick, and leaves the rows disabled
 * and faded until t0 runs. Each row stores its checked state in its own selected flag, and every
 * click recomputes the select-all row and the next button from those flags. Whether the language
 * is "ko" decides which rows count as required, which texts and links appear, and whether the
 * privacy-policy row is shown at all.
 */
package com.naver.whale.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.privacy.PrivacyUrlSelector;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.LocaleUtils;
import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.init.ActivityProfileProvider;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl;
import org.chromium.chrome.browser.profiles.OtrProfileId;
import org.chromium.chrome.browser.profiles.ProfileProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.text.ChromeClickableSpan;
import org.chromium.ui.text.SpanApplier;

public class OnboardingClauseAgreementActivity extends AsyncInitializationActivity implements
        View.OnClickListener {

    /**
     * Clickable rows. Their selected flags are the agreement state read by
     * updateAllAgreementCheckbox, updateNextButtonState and the next-button branch of onClick.
     */
    public View allAgreementContainer;
    public View termsOfServiceContainer;
    public View privacyPolicyContainer;
    public View privateAgreementContainer;
    public View nextButtonContainer;

    /**
     * Only the alpha of these views is changed here: 0.3 while the rows are disabled, 1 after
     * enableAgreementViews.
     */
    public View allAgreementCheckbox;
    public View termsOfServiceAndPrivacyCheckbox;
    public View privacyPolicyAndWhitePaperCheckbox;
    public View privateAgreementCheckbox;

    public TextView termsOfServiceAndPrivacyText;
    public TextView privacyPolicyAndWhitePaperText;
    public TextView privateAgreementText;
    public TextView nextButtonText;
    /**
     * Language code read once in triggerLayoutInflation. Every locale-dependent choice in this
     * class compares it with "ko".
     */
    public String locale;

    @Override
    public boolean shouldStartGpuProcess() {
        return true;
    }

    @Override
    public boolean requiresFirstRunToBeCompleted(Intent intent) {
        return false;
    }

    @Override
    public void triggerLayoutInflation() {
        // When FirstRunStatus.b() is true, no layout is built and the screen goes straight to the
        // post-consent activity with this intent's extras.
        if (FirstRunStatus.b()) {
            launchPostConsentActivity();
            finish();
            return;
        }

        Context context = this;
        locale = LocaleUtils.getLanguage(context);
        // The delegate's d0 gets MODE_NIGHT_YES or MODE_NIGHT_NO from the theme manager before the
        // layout is set.
        getDelegate()
                .d0(
                        WhaleThemeManager.getInstance().isNightModeEnabled()
                                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_onboarding_clause_agreement);

        allAgreementContainer = findViewById(R.id.allAgreementContainer);
        allAgreementCheckbox = allAgreementContainer.findViewById(R.id.allAgreementCheckbox);

        termsOfServiceContainer = findViewById(R.id.termsOfServiceAndPrivacyContainer);
        termsOfServiceAndPrivacyCheckbox = termsOfServiceContainer.findViewById(
                R.id.termsOfServiceAndPrivacyCheckbox);
        termsOfServiceAndPrivacyText = termsOfServiceContainer.findViewById(
                R.id.termsOfServiceAndPrivacyText);

        privacyPolicyContainer = findViewById(R.id.privacyPolicyAndWhitePaperContainer);
        privacyPolicyAndWhitePaperCheckbox = privacyPolicyContainer.findViewById(
                R.id.privacyPolicyAndWhitePaperCheckbox);
        privacyPolicyAndWhitePaperText = privacyPolicyContainer.findViewById(
                R.id.privacyPolicyAndWhitePaperText);

        privateAgreementContainer = findViewById(R.id.privateAgreementContainer);
        privateAgreementCheckbox = privateAgreementContainer.findViewById(
                R.id.privateAgreementCheckbox);
        privateAgreementText = privateAgreementContainer.findViewById(
                R.id.privateAgreementText);

        nextButtonContainer = findViewById(R.id.nextButtonContainer);
        nextButtonText = nextButtonContainer.findViewById(R.id.confirm);

        allAgreementContainer.setOnClickListener(this);
        termsOfServiceContainer.setOnClickListener(this);
        privacyPolicyContainer.setOnClickListener(this);
        privateAgreementContainer.setOnClickListener(this);
        nextButtonContainer.setOnClickListener(this);

        // Rows stay disabled with their checkboxes at 0.3 alpha until t0 calls
        // enableAgreementViews. Disabled views do not deliver the clicks wired above.
        allAgreementContainer.setEnabled(false);
        termsOfServiceContainer.setEnabled(false);
        privacyPolicyContainer.setEnabled(false);
        privateAgreementContainer.setEnabled(false);

        allAgreementCheckbox.setAlpha(0.3f);
        termsOfServiceAndPrivacyCheckbox.setAlpha(0.3f);
        privacyPolicyAndWhitePaperCheckbox.setAlpha(0.3f);
        privateAgreementCheckbox.setAlpha(0.3f);

        setupTermsOfServiceText();

        // For "ko" the privacy-policy row is hidden and setupPrivacyPolicyText is skipped. The
        // logging text for the private row also differs by branch.
        if (isDomesticLocale()) {
            privacyPolicyContainer.setVisibility(View.GONE);
            privateAgreementText
                    .setText(R.string.on_boarding_clause_logging_text_for_domestic);
        } else {
            setupPrivacyPolicyText();
            privateAgreementText
                    .setText(R.string.on_boarding_clause_logging_text_for_overseas);
        }

        // The next button starts disabled. Only updateNextButtonState turns it on, after a row or
        // select-all click.
        setNextButtonEnabled(false);
        nextButtonText.setText(R.string.on_boarding_next);
        i5();
    }

    @Override
    public void t0() {
        super.t0();
        enableAgreementViews();
    }

    /**
     * Reverses the disabled, faded state set in triggerLayoutInflation. The hidden privacy row is
     * enabled too, but a GONE view receives no clicks.
     */
    public final void enableAgreementViews() {
        allAgreementContainer.setEnabled(true);
        termsOfServiceContainer.setEnabled(true);
        privacyPolicyContainer.setEnabled(true);
        privateAgreementContainer.setEnabled(true);

        allAgreementCheckbox.setAlpha(1f);
        termsOfServiceAndPrivacyCheckbox.setAlpha(1f);
        privacyPolicyAndWhitePaperCheckbox.setAlpha(1f);
        privateAgreementCheckbox.setAlpha(1f);
    }

    /**
     * The select-all row is selected only when every counted row is. With "ko" only the terms and
     * private rows count; otherwise all three must be selected. Example: a non-"ko" locale with
     * terms and privacy selected but private not clears select-all.
     */
    public final void updateAllAgreementCheckbox() {
        if (isDomesticLocale()) {
            allAgreementContainer.setSelected(
                    privateAgreementContainer.isSelected()
                            && termsOfServiceContainer.isSelected()
            );
        } else {
            allAgreementContainer.setSelected(
                    privateAgreementContainer.isSelected()
                            && termsOfServiceContainer.isSelected()
                            && privacyPolicyContainer.isSelected()
            );
        }
    }

    /**
     * Only required rows gate the button; the private-agreement row never does. With "ko" the
     * terms row alone decides; otherwise terms and privacy must both be selected.
     */
    public final void updateNextButtonState() {
        if (isDomesticLocale()) {
            setNextButtonEnabled(termsOfServiceContainer.isSelected());
        } else {
            setNextButtonEnabled(
                    termsOfServiceContainer.isSelected() && privacyPolicyContainer.isSelected());
        }
    }

    public final void setNextButtonEnabled(boolean isEnabled) {
        nextButtonContainer.setEnabled(isEnabled);
    }

    public final boolean isDomesticLocale() {
        // Compares the language code case-insensitively. A null locale gives false, which takes
        // the non-"ko" branches.
        return "ko".equalsIgnoreCase(locale);
    }

    public final void setupPrivacyPolicyText() {
        // Both URLs are resolved once here and captured by the span callbacks below, so a tap
        // opens the page chosen for the locale at setup time.
        final String whitepaperUrl = PrivacyUrlSelector.getPrivacyWhitepaperUrl(this, locale);
        final String privacyPolicyUrl = PrivacyUrlSelector.getPrivacyPolicyUrl(this, locale);
        // The text is the required-agreement label in parentheses, followed by a resource string
        // whose tag pairs become clickable spans.
        String text = "("
                + getString(R.string.on_boarding_clause_browser_using_agreement_necessary) + ") ";

        text += getString(R.string.on_boarding_clause_privacy_policy_and_whitepaper_for_global);
        List<SpanApplier.SpanInfo> spans = new ArrayList<>();
        ChromeClickableSpan privacyClickableSpan = new ChromeClickableSpan(this,
                new Callback<View>() {
                    @Override
                    public void onResult(View result) {
                        CustomTabActivity.showInfoPage(OnboardingClauseAgreementActivity.this,
                                privacyPolicyUrl);
                    }
                });
        // In this resource text, <link1> wraps the privacy-policy link and <link2> wraps the
        // whitepaper link.
        spans.add(
                new SpanApplier.SpanInfo("<link1>", "</link1>", privacyClickableSpan));

        ChromeClickableSpan whitepaperClickableSpan = new ChromeClickableSpan(this,
                new Callback<View>() {
                    @Override
                    public void onResult(View result) {
                        CustomTabActivity.showInfoPage(OnboardingClauseAgreementActivity.this,
                                whitepaperUrl);
                    }
                });

        spans.add(new SpanApplier.SpanInfo("<link2>", "</link2>", whitepaperClickableSpan));
        privacyPolicyAndWhitePaperText.setText(SpanApplier.a(text,
                spans.toArray(new SpanApplier.SpanInfo[0])));
        // LinkMovementMethod lets taps on the spans reach their callbacks; without it the links
        // render but do nothing.
        privacyPolicyAndWhitePaperText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setupTermsOfServiceText() {
        final String termsUrl = PrivacyUrlSelector.getTermsOfServiceUrl(this, locale);
        final String privacyWhitepaperUrl = PrivacyUrlSelector.getPrivacyWhitepaperUrl(this, locale);
        // The locale picks both the resource string and its tags. "ko" text carries <link1> for
        // the terms and <link2> for the whitepaper; other locales carry one <link> for the terms
        // only.
        boolean isDomestic = isDomesticLocale();

        String text = "("
                + getString(R.string.on_boarding_clause_browser_using_agreement_necessary)
                + ") ";

        if (isDomestic) {
            text += getString(R.string.on_boarding_clause_terms_of_service_and_privacy);
        } else {
            text += getString(R.string.on_boarding_clause_terms_of_service_and_privacy_for_global);
        }
        List<SpanApplier.SpanInfo> spans = new ArrayList<>();
        ChromeClickableSpan termsClickableSpan = new ChromeClickableSpan(this,
                new Callback<View>() {
                    @Override
                    public void onResult(View result) {
                        CustomTabActivity.showInfoPage(OnboardingClauseAgreementActivity.this,
                                termsUrl);
                    }
                });
        if (isDomestic) {
            spans.add(new SpanApplier.SpanInfo("<link1>",
                    "</link1>", termsClickableSpan));

            ChromeClickableSpan privacyWhitepaperClickableSpan = new ChromeClickableSpan(this,
                    new Callback<View>() {
                        @Override
                        public void onResult(View result) {
                            CustomTabActivity.showInfoPage(OnboardingClauseAgreementActivity.this,
                                    privacyWhitepaperUrl);
                        }
                    });
            spans.add(new SpanApplier.SpanInfo("<link2>",
                    "</link2>", privacyWhitepaperClickableSpan));
        } else {
            spans.add(new SpanApplier.SpanInfo("<link>",
                    "</link>", termsClickableSpan));
        }
        termsOfServiceAndPrivacyText.setText(SpanApplier.a(text,
                spans.toArray(new SpanApplier.SpanInfo[0])));
        termsOfServiceAndPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A row click flips that row's own selected flag and then refreshes the derived states.
     */
    @Override
    public void onClick(View v) {
        if (allAgreementContainer == v) {
            // Select-all sets every row, the hidden privacy row included, to the opposite of
            // select-all's current state. The update calls then recompute select-all from the
            // rows. Example: with "ko" and everything off, a click turns all four on; the update
            // finds terms and private on, so select-all stays on.
            boolean isSelected = allAgreementContainer.isSelected();

            allAgreementContainer.setSelected(!isSelected);
            termsOfServiceContainer.setSelected(!isSelected);
            privacyPolicyContainer.setSelected(!isSelected);
            privateAgreementContainer.setSelected(!isSelected);

            updateAllAgreementCheckbox();
            updateNextButtonState();
        } else if (termsOfServiceContainer == v) {
            termsOfServiceContainer.setSelected(!termsOfServiceContainer.isSelected());
            updateAllAgreementCheckbox();
            updateNextButtonState();
        } else if (privacyPolicyContainer == v) {
            privacyPolicyContainer.setSelected(!privacyPolicyContainer.isSelected());
            updateAllAgreementCheckbox();
            updateNextButtonState();
        } else if (privateAgreementContainer == v) {
            // The private row is never required, so this branch skips updateNextButtonState.
            privateAgreementContainer.setSelected(!privateAgreementContainer.isSelected());
            updateAllAgreementCheckbox();
        } else if (nextButtonContainer == v) {
            // The private row's selected flag is the only agreement value passed on, through
            // PrivacyPreferencesManagerImpl.s().o. The terms and privacy rows matter here only in
            // that they enabled this button.
            FirstRunStatus.g();
            PrivacyPreferencesManagerImpl.s()
                    .o(privateAgreementContainer.isSelected());
            launchPostConsentActivity();
            finish();
        }
    }

    public final void launchPostConsentActivity() {
        Intent intent = new Intent(this, OnboardingPostConsentActivity.class);
        // Copies the extras of the intent that launched this screen, so the post-consent screen
        // receives the same launch data.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    @NonNull
    public OneshotSupplier<ProfileProvider> z4() {
        // The incognito accessor r throws, so any incognito profile lookup made while this screen
        // is active fails at once.
        return new ActivityProfileProvider(getLifecycleDispatcher()) {
            @Nullable
            @Override
            public OtrProfileId r() {
                throw new IllegalStateException("Attempting to access incognito in the FRE");
            }
        };
    }

    @Override
    public void V() {
        super.V();
    }

    @Override
    public void n5(Configuration newConfig) {
        // The theme manager reapplies night mode to this activity before the base class handles
        // the configuration change.
        WhaleThemeManager.getInstance()
                .applyNightModeToActivity(this, true, false, false, null);
        super.n5(newConfig);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Unless DeviceFormFactor.isNonMultiDisplayContextOnTablet(this) is true or the device supports Wing, the screen is fixed
        // to portrait, upright or upside down by sensor.
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(this)
                && !WingScreenMediator.isWingSupportedDevice()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Immersive fullscreen is applied after the base onPostCreate and again on every onResume.
        super.onPostCreate(savedInstanceState);
        hideSystemUi();
    }

    public final void hideSystemUi() {
        // The current visibility flags are kept and IMMERSIVE_STICKY is OR-ed into them. Then the
        // window gets FLAG_FULLSCREEN.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
    }

}
