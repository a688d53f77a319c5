/*
 * Shows a bottom panel with a page's source and target translation languages, and passes the
 * user's choices to a TranslateCompactInfoBar and the tab. The constructor inflates the views and
 * calls setupTranslation, which waits for the first global layout. Then bindInfoBar reads
 * TranslateOptions, replaces unknown or equal languages, and may start a translation.
 * startTranslation either hands the page to DualScreenMediator or drives the info bar directly,
 * and both paths report through the ControllerDelegate. The languageDelegate gives the selector
 * view the current options and sends picks back into changeSourceLanguage or changeTargetLanguage,
 * while the shadow view's visibility stands for whether the panel is shown.
 */
package com.naver.whale.bottomlayout.translate;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.log.WLog;
import com.naver.whale.widget.ShadowDrawableProvider;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.translate.TranslateOptions;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Bottom layout holding the translation controls and the language selector.
 */
public class TranslateBottomLayout extends FrameLayout
        implements View.OnClickListener,
        WhaleThemeManager.NightModeListener,
        BottomLayoutController.BottomLayout {
    /**
     * Upper bound on the size of the fraction given to setTranslationFraction; 1.0 slides the
     * panel down by the full getTotalHeight.
     */
    public static final float MAX_OFFSET = 1.0f;

    /**
     * Replaced on each setupTranslation call; null is allowed here, but the translation methods
     * dereference it.
     */
    public Tab tab;
    /**
     * Null until setControllerDelegate runs, so every use checks for null first.
     */
    public ControllerDelegate controllerDelegate;
    public ChromeActivity activity;
    /**
     * Stays null until bindInfoBar runs after the first layout; onClick and isInfoBarShowing check
     * for this.
     */
    public TranslateCompactInfoBar infoBar;
    /**
     * Read from the info bar by bindInfoBar; the delegate methods read it at call time, so they
     * see later bindings.
     */
    public TranslateOptions translateOptions;

    /**
     * Moved by setTranslationFraction and given the bottom inset as its margin.
     */
    public final View rootContainer;
    /**
     * Its visibility is the panel's shown state as reported by isVisible; the selector hides it
     * while open.
     */
    public final View shadow;
    public final View container;
    public final View sourceLanguageContainer;
    public final View targetLanguageContainer;
    public final View languageNameContainer;
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;
    public final ImageView sourceLanguageIcon;
    public final ImageView targetLanguageIcon;
    public final ImageView swapIcon;
    public final TranslateLanguageSelectView languageSelectView;
    public final ImageView closeButton;
    public final LottieAnimationView progressLottie;

    /**
     * Builds the panel, pins it to the parent's bottom, and starts deferred binding; tab and
     * infoBar may still be null here.
     */
    public TranslateBottomLayout(@NonNull ChromeActivity activity, @Nullable Tab tab,
            @Nullable TranslateCompactInfoBar infoBar, boolean needTranslate) {
        // The attribute set is null, so nothing comes from XML attributes except the inflated
        // layout below.
        super(activity, null);
        this.activity = activity;
        this.tab = tab;

        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);

        // Inflating into this view attaches the children first, which every findViewById below
        // depends on.
        inflate(getContext(), R.layout.bottom_layout_translate, this);

        languageSelectView = findViewById(R.id.translate_language_select);
        rootContainer = findViewById(R.id.translate_root_container);
        shadow = findViewById(R.id.translate_shadow);
        container = findViewById(R.id.translate_container);
        languageNameContainer = findViewById(R.id.translate_language_name_container);
        sourceLanguageText = findViewById(R.id.source_language);
        targetLanguageText = findViewById(R.id.target_language);
        sourceLanguageContainer = findViewById(R.id.source_language_container);
        targetLanguageContainer = findViewById(R.id.target_language_container);
        sourceLanguageIcon = findViewById(R.id.source_language_icon);
        targetLanguageIcon = findViewById(R.id.target_language_icon);

        progressLottie = findViewById(R.id.translate_progressbar_lottie);
        // The Lottie spinner loads its JSON and images from assets and stays GONE until
        // showLoading.
        progressLottie.setImageAssetsFolder("images/");
        progressLottie.setAnimation("loading_blue.json");
        progressLottie.setVisibility(View.GONE);

        swapIcon = findViewById(R.id.translate_language_swap_icon);
        closeButton = findViewById(R.id.translate_close);

        sourceLanguageContainer.setOnClickListener(this);
        targetLanguageContainer.setOnClickListener(this);
        swapIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // getBottomInset reads this.activity, so the activity must be assigned before this point.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) rootContainer.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, getBottomInset());
        rootContainer.setLayoutParams(layoutParams);

        // Binding is deferred until after layout; see setupTranslation.
        setupTranslation(tab, infoBar, needTranslate);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the target slot keeps its space while the spinner plays
     * over it; hideLoading reverses this.
     */
    private void showLoading() {
        targetLanguageContainer.setVisibility(View.INVISIBLE);
        progressLottie.setVisibility(View.VISIBLE);
        progressLottie.playAnimation();
    }

    /**
     * The flag is accepted but not used; every path reports onLayoutOpened the same way.
     */
    private void notifyControllerDone(boolean isTranslation) {
        if (controllerDelegate != null) {
            controllerDelegate.onLayoutOpened();
        }
    }

    private boolean isTabletLayout() {
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
    }

    /**
     * Reports false when no info bar is bound, and otherwise returns whatever m0 reports.
     */
    private boolean isInfoBarShowing() {
        if (infoBar == null) {
            return false;
        }
        return infoBar.m0();
    }

    /**
     * Compares display names, not codes; when they are equal it returns false and onClick skips
     * the retranslation. Otherwise it updates the labels, converts both names back to codes with
     * getCodeFromRepresentation, and passes them to s0.
     */
    public final boolean swapLanguages() {
        String currentTargetLang = translateOptions.targetLanguageName();
        String currentSourceLang = translateOptions.sourceLanguageName();

        if (currentTargetLang.compareTo(currentSourceLang) == 0) {
            // target, source are same.
            return false;
        }

        setLanguageNames(currentSourceLang, currentTargetLang);
        infoBar.s0(translateOptions.getCodeFromRepresentation(currentSourceLang),
                translateOptions.getCodeFromRepresentation(currentTargetLang));
        return true;
    }

    /**
     * newCode is compared with the names from translateOptions, so it must be in a form
     * getCodeFromRepresentation accepts. For example, with source French and target English,
     * choosing English returns false and nothing changes. A choice equal to the current source
     * sends both codes to s0, and any other choice sends only the new source code to U.
     */
    public final boolean changeSourceLanguage(String newCode) {
        String targetCode = translateOptions.targetLanguageName();
        if (targetCode.compareTo(newCode) == 0) {
            return false;
        }

        String oldSourceCode = translateOptions.sourceLanguageName();
        if (oldSourceCode.compareTo(newCode) == 0) {
            setLanguageNames(newCode, targetCode);
            infoBar.s0(translateOptions.getCodeFromRepresentation(newCode),
                    translateOptions.getCodeFromRepresentation(targetCode));
        } else {
            setLanguageNames(newCode, oldSourceCode);
            infoBar.U(translateOptions.getCodeFromRepresentation(newCode));
        }
        return true;
    }

    /**
     * Mirrors changeSourceLanguage. A pick equal to the source is refused with false, a pick equal
     * to the current target resends both codes through s0, and anything else sends the new target
     * code to V.
     */
    private boolean changeTargetLanguage(String newCode) {
        String sourceCode = translateOptions.sourceLanguageName();
        if (sourceCode.compareTo(newCode) == 0) {
            // don't change.
            return false;
        }

        String oldTargetCode = translateOptions.targetLanguageName();
        if (oldTargetCode.compareTo(newCode) == 0) {
            setLanguageNames(sourceCode, newCode);
            infoBar.s0(translateOptions.getCodeFromRepresentation(sourceCode),
                    translateOptions.getCodeFromRepresentation(newCode));
        } else {
            setLanguageNames(oldTargetCode, newCode);
            infoBar.V(translateOptions.getCodeFromRepresentation(newCode));
        }
        return true;
    }

    /**
     * Reads every background, colour and tint from resources again on each call instead of caching
     * them. That way a theme switch takes effect as soon as the theme manager notifies this view.
     */
    @Override
    public void onNightModeChanged(boolean isNightMode) {
        // The shadow is drawn in black with the container's corner radius, so it follows the
        // container's rounded outline.
        LayerDrawable shadowDrawable = ShadowDrawableProvider
                .createShadowDrawable(shadow,
                        getResources().getDimensionPixelOffset(R.dimen.translation_container_bg_radius),
                        Color.BLACK);
        shadow.setBackground(shadowDrawable);

        container.setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.translation_bg));

        int textColor = ContextCompat.getColor(getContext(), R.color.translate_text);
        int iconColor = ContextCompat.getColor(getContext(), R.color.translate_icon);

        targetLanguageText.setTextColor(textColor);
        sourceLanguageText.setTextColor(textColor);

        // A single drawable instance is tinted once and shared by both expand icons.
        Drawable expandDrawable = ContextCompat.getDrawable(getContext(),
                R.drawable.common_ic_expand);
        expandDrawable.setTint(iconColor);
        sourceLanguageIcon.setImageDrawable(expandDrawable);
        targetLanguageIcon.setImageDrawable(expandDrawable);

        swapIcon.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.translation_swap_icon_bg));
        Drawable swapDrawable = ContextCompat.getDrawable(getContext(), R.drawable.common_ic_swap);
        swapDrawable.setTint(iconColor);
        swapIcon.setImageDrawable(swapDrawable);


        closeButton.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.translation_close_icon_bg));
        // The close icon gets its own colour resource instead of the shared icon colour.
        Drawable closeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.common_ic_close_2);
        int closeIconColor = ContextCompat.getColor(getContext(), R.color.translate_icon_close);
        closeDrawable.setTint(closeIconColor);
        closeButton.setImageDrawable(closeDrawable);
    }

    /*
     ** BottomLayout interface
     */
    @Override
    public Tab getTab() {
        return tab;
    }

    @Override
    public void setControllerDelegate(ControllerDelegate controllerDelegate) {
        this.controllerDelegate = controllerDelegate;
    }

    @Override
    public View getView() {
        // The layout itself is the view the controller places.
        return this;
    }

    /**
     * Closes the selector before telling the controller, so no selector stays open over a closed
     * panel.
     */
    @Override
    public void cancel() {
        hideLanguageSelect();
        if (controllerDelegate != null) {
            controllerDelegate.onLayoutClosed();
        }
    }

    /**
     * Hiding is blocked while the info bar is showing. On a device with a dual screen whose active
     * tab is not on that screen, a pending dual-screen translation also blocks hiding.
     */
    @Override
    public boolean canHide() {
        boolean isInfoBarShowing = isInfoBarShowing();

        if (DualScreenMediator.getInstance().isDualScreenAvailable() && !DualScreenMediator.getInstance().isActiveTabOnDualScreen()) {
            isInfoBarShowing = isInfoBarShowing || DualScreenMediator.getInstance().isTranslationPending();
        }

        return !isInfoBarShowing;
    }

    @Override
    public boolean isVisible() {
        return shadow.getVisibility() == View.VISIBLE;
    }

    /**
     * Makes room for the sidebar with a side margin on the shadow. Position 0 sets the left margin
     * and any other value sets the right, and the other side is reset to 0 so moving the sidebar
     * leaves no old margin.
     */
    @Override
    public void setTopOffset(int sidebarWidth) {
        int orientation = WhalePreferenceManager.getInstance().getSidebarPosition();
        LayoutParams params = (LayoutParams) shadow.getLayoutParams();
        if (orientation == 0) {
            params.leftMargin = sidebarWidth;
            params.rightMargin = 0;
        } else {
            params.leftMargin = 0;
            params.rightMargin = sidebarWidth;
        }
        shadow.setLayoutParams(params);
    }

    @Override
    public boolean isInteractive() {
        // Always false.
        return false;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void refreshState() {
        // Refreshing only closes an open selector; labels and loading state are left as they are.
        hideLanguageSelect();
    }

    /**
     * Works in order. An open selector is closed first and the press is consumed. If the panel is
     * visible, false lets other handlers take the press. If it is hidden, it is shown again when
     * the info bar still shows, or cancelled otherwise, and both cases consume the press.
     */
    @Override
    public boolean handleBackPress() {
        if (isLanguageSelectVisible()) {
            languageSelectView.hideWithAnimation();
            return true;
        }

        if (isVisible()) {
            return false;
        }

        if (isInfoBarShowing()) {
            setVisibilityAnimated(true);
        } else {
            cancel();
        }
        return true;
    }

    public boolean isSelectorVisible() {
        return isLanguageSelectVisible();
    }

    @Override
    public void setTranslationFraction(float fraction) {
        // Only the size is clamped and the sign is then dropped, so -1.5 becomes 1.0 and -0.4
        // slides down like 0.4. With a total height of 300, 0.4 moves the panel 120 px.
        fraction = (Math.abs(fraction) > MAX_OFFSET) ? MAX_OFFSET : (fraction);
        float abs = Math.abs(fraction) * getTotalHeight();
        rootContainer.setTranslationY(abs);

        // Clipping applies only on a tablet with the tab bar always shown or a phone with the
        // toolbar always shown; other combinations leave the clip as it was.
        if (isTabletLayout() && WhalePreferenceManager.getInstance().isTabBarAlwaysShowEnabled() ||
                !isTabletLayout() && WhalePreferenceManager.getInstance().isToolbarAlwaysShowEnabled()) {
            int height = rootContainer.getHeight();
            int width = rootContainer.getWidth();
            int translateAmount = (int) abs;
            if (height > 0 && width > 0 && translateAmount > 0) {
                // Clip off the part that has been moved down out of place
                int clipBottom = Math.max(0, height - translateAmount);
                Rect clipBound = new Rect(0, 0, width, clipBottom);
                rootContainer.setClipBounds(clipBound);
            } else {
                // With no movement or an unmeasured view, the clip is removed so the whole panel
                // draws.
                rootContainer.setClipBounds(null);
            }
        }
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // Requests a layout pass only when the margin actually changes, so repeated calls with the
        // same value cost nothing.
        if (((FrameLayout.LayoutParams) rootContainer.getLayoutParams()).bottomMargin !=
                bottomMargin) {
            ((LayoutParams) rootContainer.getLayoutParams()).bottomMargin = bottomMargin;
            requestLayout();
        }
    }

    @Override
    public void setVisibilityAnimated(boolean isVisible) {
        // Changes the shadow's visibility right away. Hiding also closes the selector, and
        // INVISIBLE keeps the panel's measured size.
        if (isVisible) {
            shadow.setVisibility(View.VISIBLE);
        } else {
            hideLanguageSelect();
            shadow.setVisibility(View.INVISIBLE);
        }
    }

    // Translation main functions


    public final void startTranslation() {
        // The spinner starts before either path runs. Both paths need the tab and, on the direct
        // path, a bound info bar.
        showLoading();

        if (DualScreenMediator.getInstance().isDualScreenAvailable()) {
            // An existing pending dual tab is closed before a new one opens, so a retranslation
            // replaces it.
            if (DualScreenMediator.getInstance().isTranslationPending()) {
                DualScreenMediator.getInstance().closeDualTab(activity);
            }
            openDualScreenTranslation();
        } else {
            // T(4) is sent only while the info bar shows; onTranslationDone then runs on both
            // branches.
            if (isInfoBarShowing()) {
                infoBar.T(4);
            }
            onTranslationDone();
        }
    }

    public final void exitTranslation() {
        // A pending dual-screen translation is closed by its dual tab; otherwise T(4) goes to the
        // info bar and u2(false) to the tab. In both cases the controller is notified afterwards.
        if (DualScreenMediator.getInstance().isDualScreenAvailable() && DualScreenMediator.getInstance().isTranslationPending()) {
            DualScreenMediator.getInstance().closeDualTab(activity);
        } else {
            infoBar.T(4);
            tab.u2(false);
        }
        notifyControllerDone(false);
    }

    public final void onTranslationDone() {
        // Calls J1(false) on the tab and T(3) on the info bar, then notifies the controller.
        tab.J1(false);
        infoBar.T(3);
        notifyControllerDone(true);
    }

    public final void openDualScreenTranslation() {
        // Does nothing without a dual screen, which is why startTranslation checks availability
        // before calling it.
        if (!DualScreenMediator.getInstance().isDualScreenAvailable()) return;

        if (isInfoBarShowing()) {
            infoBar.T(4);
            tab.u2(false);
        }

        // The codes come from the label texts, so the labels must hold names that
        // getCodeFromRepresentation recognises.
        DualScreenMediator.getInstance().openTranslatedUrl(
                activity, tab.getUrl().getSpec(),
                translateOptions.getCodeFromRepresentation(sourceLanguageText.getText().toString()),
                translateOptions.getCodeFromRepresentation(targetLanguageText.getText().toString()));
        notifyControllerDone(true);
        tab.J1(true);
    }

    /*
     ** TranslateBottomLayout to other components interface
     */
    public void setupTranslation(Tab tab, TranslateCompactInfoBar infoBar, boolean needTranslate) {
        this.tab = tab;
        languageNameContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        languageNameContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        bindInfoBar(infoBar);

                        if (needTranslate) {
                            startTranslation();
                        } else {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Reverses showLoading, and cancels the animation so the spinner does not keep running while
     * hidden.
     */
    public void hideLoading() {
        targetLanguageContainer.setVisibility(View.VISIBLE);
        progressLottie.setVisibility(View.GONE);
        progressLottie.cancelAnimation();
    }

    /*
     ** Internal methods for TranslateBottomLayout
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Adding the listener also calls onNightModeChanged at once, which is where the initial
        // colours and drawables come from.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the listener on detach stops the theme manager from calling back into a
        // detached view.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the width dimension again, so a configuration-specific value takes effect after
        // rotation or a resize.
        shadow.getLayoutParams().width = getResources().getDimensionPixelSize(
                R.dimen.translation_control_container_width);
        shadow.requestLayout();
    }

    public final boolean isLanguageSelectVisible() {
        return languageSelectView.getVisibility() == View.VISIBLE;
    }

    public final void hideLanguageSelect() {
        languageSelectView.hide();
    }

    /**
     * Changes only the labels; the info bar is updated separately by the callers.
     */
    public final void setLanguageNames(@NonNull String sourceLangName, @NonNull String targetLangName) {
        sourceLanguageText.setText(sourceLangName);
        targetLanguageText.setText(targetLangName);
    }


    /**
     * Returns early with no info bar. Without options it keeps the info bar but leaves
     * translateOptions null, which onLanguageSelected then refuses.
     */
    public final void bindInfoBar(TranslateCompactInfoBar infoBar) {
        if (infoBar == null) return;
        this.infoBar = infoBar;
        translateOptions = infoBar.d0();
        if (translateOptions == null) return;

        String sourceCode = translateOptions.sourceLanguageCode();
        String targetCode = translateOptions.targetLanguageCode();
        // A code of "und", in any case, marks that side as unknown; each unknown side first takes
        // the device language from LocaleUtils.
        boolean sourceUnknown = sourceCode.equalsIgnoreCase("und");
        boolean targetUnknown = targetCode.equalsIgnoreCase("und");

        if (sourceUnknown) {
            sourceCode = LocaleUtils.getLanguage(activity);
        }

        if (targetUnknown) {
            targetCode = LocaleUtils.getLanguage(activity);
        }

        // Equal codes are separated. For example, source "und", target "en" and device "en" give
        // source "en", which is then changed to "ko". Source "fr", target "und" and device "fr"
        // give target "fr", which becomes "en".
        if (sourceCode.equalsIgnoreCase(targetCode)) {
            if (sourceUnknown) {
                // Fall back to English, or Korean when the source already is English
                if (!sourceCode.equalsIgnoreCase("en")) {
                    sourceCode = "en";
                } else {
                    sourceCode = "ko";
                }
            } else {
                // A known source keeps its code, and the target is reset to the device language
                // and counted as unknown so the info bar is told about it.
                targetUnknown = true;
                targetCode = LocaleUtils.getLanguage(activity);
                if (sourceCode.equalsIgnoreCase(targetCode)) {
                    if (targetCode.equalsIgnoreCase("en")) {
                        targetCode = "ko";
                    } else {
                        targetCode = "en";
                    }
                }
            }
        }

        // Only the sides that were unknown are sent: both through s0, or just one through U or V.
        if (sourceUnknown && targetUnknown) {
            infoBar.s0(sourceCode, targetCode);
        } else if (sourceUnknown) {
            infoBar.U(sourceCode);
        } else if (targetUnknown) {
            infoBar.V(targetCode);
        }

        // The labels are read from translateOptions after the info bar calls above.
        setLanguageNames(translateOptions.targetLanguageName(), translateOptions.sourceLanguageName());
    }

    public final void showLanguageSelect(boolean isSourceSelect) {
        // Hiding the shadow makes isVisible report false while the selector is open;
        // onSelectorDismissed shows it again.
        shadow.setVisibility(View.INVISIBLE);
        languageSelectView.show(isSourceSelect, languageDelegate);
        languageSelectView.setVisibility(View.VISIBLE);
    }

    /**
     * The bottom toolbar container's height, or 0 when shouldApplyInset is false.
     */
    public final int getBottomInset() {
        int inset = activity.getBottomToolbarHeightProvider().getToolbarContainerHeight();
        return shouldApplyInset() ? inset : 0;
    }

    /**
     * Phones always apply the inset; tablets apply it only with the single-line toolbar enabled.
     */
    public final boolean shouldApplyInset() {
        return !isTabletLayout()
                || WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
    }

    /**
     * For example, an inset of 120, a height of 150 and a padding of 24 give 294, the distance a
     * fraction of 1.0 slides the panel.
     */
    public final float getTotalHeight() {
        return getBottomInset() + getResources().getDimensionPixelSize(
                        R.dimen.translation_control_container_height)
                + getResources().getDimensionPixelSize(R.dimen.translation_control_container_padding);
    }

    /*
     ** OnClickListener
     */
    @Override
    public void onClick(View v) {
        // Every tap is ignored until bindInfoBar has stored an info bar.
        if (infoBar == null) return;
        if (v == closeButton) {
            // exitTranslation already reports through notifyControllerDone, and onLayoutClosed
            // follows it.
            exitTranslation();
            if (controllerDelegate != null) {
                controllerDelegate.onLayoutClosed();
            }
            WLog.logEvent("translation", "exit", "tap");
        } else if (v == sourceLanguageContainer) {
            showLanguageSelect(true);
        } else if (v == targetLanguageContainer) {
            showLanguageSelect(false);
        } else if (v == swapIcon) {
            //if swapped languages, need to translate again.
            if (swapLanguages()) {
                startTranslation();
                // The event is logged only when a swap actually happened.
                WLog.logEvent("translation", "swapLang", "tap");
            }
        }
    }


    /*
    ** Translate language select interface
    */
    public final SelectLanguageDelegate languageDelegate =
            new SelectLanguageDelegate() {
        @Override
        public List<TranslateOptions.TranslateLanguageData> getLanguages() {
            return translateOptions.allLanguages();
        }

        @Override
        public String getSourceLanguageCode() {
            // Returns the display name, the same form that changeSourceLanguage compares.
            return translateOptions.sourceLanguageName();
        }

        @Override
        public String getTargetLanguageCode() {
            return translateOptions.targetLanguageName();
        }

        @Override
        public String getPrimaryLanguage() {
            // Returns the source language code, not a display name.
            return translateOptions.sourceLanguageCode();
        }

        @Override
        public boolean isTranslationEnabled() {
            // Reports false until an info bar is bound, and otherwise returns g0.
            if (infoBar == null) return false;
            return infoBar.g0();
        }

        @Override
        public boolean onLanguageSelected(boolean isSource,
                TranslateOptions.TranslateLanguageData langData) {
            // Refuses picks made before the options are bound.
            if (translateOptions == null) return false;

            boolean languageChanged = false;

            // The value taken from langData goes to changeSourceLanguage or changeTargetLanguage,
            // and translation restarts only when one of them reports a change.
            if (isSource) {
                languageChanged = changeSourceLanguage(langData.b);
            } else {
                languageChanged = changeTargetLanguage(langData.b);
            }

            if (languageChanged) {
                startTranslation();
            }

            return languageChanged;
        }

        @Override
        public void onSelectorDismissed() {
            // Restores the shadow that showLanguageSelect hid, so isVisible reports true again.
            shadow.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAlwaysTranslateChanged(boolean enabled) {
            // Does nothing when no info bar is bound; otherwise the flag goes to r0.
            if (infoBar != null) {
                infoBar.r0(enabled);
            }
        }
    };


   /**
    * Contract between the selector view and this layout: it reads the languages and the current
    * choice from here and reports picks, dismissal and the always-translate toggle back.
    */
   public interface SelectLanguageDelegate extends Parcelable {
       List<TranslateOptions.TranslateLanguageData> getLanguages();

       String getSourceLanguageCode();

       String getTargetLanguageCode();

       String getPrimaryLanguage();

       boolean isTranslationEnabled();

       boolean onLanguageSelected(boolean isSource, TranslateOptions.TranslateLanguageData lang);

       void onSelectorDismissed();

       void onAlwaysTranslateChanged(boolean enabled);

       @Override
       default int describeContents() {
           return 0;
       }

       /** Writes nothing: the delegate lives with its layout. */
       @Override
       default void writeToParcel(Parcel dest, int flags) {}
   }
}
