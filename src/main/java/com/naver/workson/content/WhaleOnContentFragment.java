/*
 * Base class for the content screens shown inside the main fragment. When attached, it takes
 * whichever of three service interfaces its host context implements. Any service the context lacks
 * keeps its shared empty object, so the getters never return null. It also gives subclasses shared
 * theming and sizing helpers. Setting the background colors the system bar and picks rounded or
 * flat backgrounds. The tablet layout helper pads the container and then sizes the toolbar, either
 * at once on phones or after the first layout on tablets.
 */
package com.naver.workson.content;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.workson.content.camerasetting.WhaleOnCameraSettingFragment;
import com.naver.workson.content.landing.WhaleOnLandingNewFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;

public abstract class WhaleOnContentFragment extends Fragment {
    public WhaleOnMainFragment mainFragment;

    /**
     * These start as the shared sEmpty objects and are replaced only in onAttach.
     */
    @NonNull
    public PhoneStateMonitorDelegate phoneStateMonitorDelegate = PhoneStateMonitorDelegate.sEmpty;

    @NonNull
    public ConferenceService conferenceService = ConferenceService.sEmpty;

    @NonNull
    public InConferenceService inConferenceService = InConferenceService.sEmpty;

    public abstract int getSoftInputMode();

    @ColorRes
    public abstract int getSystemBarColorRes();

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Each interface is checked on its own, so a context may supply any subset of the three
        // services.
        if (context instanceof PhoneStateMonitorDelegate) {
            phoneStateMonitorDelegate = (PhoneStateMonitorDelegate) context;
        }
        if (context instanceof ConferenceService) {
            conferenceService = (ConferenceService) context;
        }
        if (context instanceof InConferenceService) {
            inConferenceService = (InConferenceService) context;
        }
    }

    public final void setMainFragment(@NonNull WhaleOnMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Nullable
    public final WhaleOnMainFragment getMainFragment() {
        return mainFragment;
    }

    @NonNull
    public final PhoneStateMonitorDelegate getPhoneStateMonitorDelegate() {
        return phoneStateMonitorDelegate;
    }

    @NonNull
    public final ConferenceService getConferenceService() {
        return conferenceService;
    }

    @NonNull
    public final InConferenceService getInConferenceService() {
        return inConferenceService;
    }

    /**
     * Declared final with an empty body, so subclasses cannot react to focus changes through this
     * hook.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {}

    public void onShown(Activity activity) {}

    /**
     * Declared final with an empty body, unlike onShown, which subclasses may override.
     */
    public final void onHidden(@NonNull Activity activity) {}

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returns true only for the camera settings screen.
     */
    public boolean usesDarkDialog() {
        return this instanceof WhaleOnCameraSettingFragment;
    }

    /**
     * The landing screen is the only subclass that keeps the current system bar color.
     */
    public boolean haveToSetSystemBarColor() {
        return !(this instanceof WhaleOnLandingNewFragment);
    }

    public void onServiceConnected() {}

    /**
     * Set the system bar color and the default backgrounds of the content and its toolbar.
     *
     * @param context current context.
     */
    public final void setDefaultBackground(
            @NonNull Context context, @NonNull View contentContainer, @NonNull View toolbar) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        if (haveToSetSystemBarColor()) {
            ThemeUtil.applySystemBarColor(requireActivity(), getSystemBarColorRes());
        }

        // Tablets get rounded drawables for both views. Phones get flat colors instead.
        if (WhaleOnViewUtils.isTablet(context)) {
            contentContainer.setBackground(context.getDrawable(DrawableIds.works_on_setting_tablet_rounded_bg));
            toolbar.setBackground(context.getDrawable(DrawableIds.works_on_setting_toolbar_tablet_rounded_bg));
        } else {
            contentContainer.setBackgroundColor(context.getColor(
                    ColorResourceIds.works_on_contents_default_bg));
            toolbar.setBackgroundColor(context.getColor(
                    ColorResourceIds.works_on_contents_toolbar_bg));
        }
    }

    /**
     * Every call applies the container padding on all four sides. The toolbar is sized at once on
     * phones. On tablets it is sized after layout, because measured sizes are not known before the
     * first layout pass.
     */
    public final void setLayoutAboutTablet(
            @NonNull View contentContainer, @NonNull View toolbar) {
        final int padding = getResources()
                .getDimensionPixelSize(DimenResourceIds.works_on_conference_container_padding);

        contentContainer.setPadding(padding, padding, padding, padding);

        if (!WhaleOnViewUtils.isTablet(contentContainer.getContext())) {
            final int matchParentLength = getResources()
                    .getDimensionPixelSize(DimenResourceIds.works_on_match_parent);

            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    matchParentLength, matchParentLength);
            // On phones the toolbar takes the works_on_match_parent dimension on both axes.
            toolbar.setLayoutParams(layoutParams);
        } else {
            // Each call registers a new listener, which removes itself after one run.
            ViewTreeObserver viewTreeObserver = contentContainer.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(
                    new TabletLayoutListener(this, contentContainer, padding, toolbar));
        }
    }
}
