/*
 * Shows a full-screen panel with two pages, virtual background and camera filter, in a ViewPager2
 * that is paired with a radio group of tabs. Before building any views, onViewCreatedWithSession
 * checks whether a camera is available. Inside a conference it asks the video controller; outside
 * one it checks the device. If no camera is available, it shows a toast and asks the delegate to
 * close. The fromStudy, launchFrom and delegate values set by newInstance are passed to both child
 * pages and also choose which analytics event is logged. The delegate carries every close request
 * this class makes.
 */
package com.naver.workson.content.conference.instant;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.workson.content.conference.instant.cameraeffect.WhaleOnCameraFilterFragment;
import com.naver.workson.content.conference.instant.cameraeffect.WhaleOnVirtualBackgroundFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import unnamed.StringResourceIds;
import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

public class WhaleOnConferenceCameraEffectFragment extends WhaleOnConferenceInstantFragment implements
        View.OnClickListener {

    /**
     * Starts as the ConferenceService.sEmpty placeholder, so the availability check never
     * dereferences null. onAttach replaces it only when the host context implements
     * ConferenceService.
     */
    public ConferenceService attachedConferenceService = ConferenceService.sEmpty;

    public boolean fromStudy;
    /**
     * Holds a LaunchFrom value. Only CAMERA_SETTING and IN_CONFERENCE log an event; any other
     * value logs nothing.
     */
    public int launchFrom;

    /**
     * May be null. Every use in this class checks for null first, so a missing delegate just means
     * close requests are dropped.
     */
    public WhaleOnBackgroundSelectDelegate delegate;

    public View backgroundRoot;
    public View headerContainer;
    public WhaleOnSwipeClosableContainer additionalContainer;
    public RadioGroup cameraEffectSelector;
    public RadioButton virtualBackgroundButton;
    public RadioButton cameraFilterButton;
    public ViewPager2 pager;

    /**
     * Child pages in tab order: index 0 is virtual background and index 1 is camera filter. The
     * adapter is given this same list object, not a copy.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The arguments are written straight into fields on the new instance rather than passed
     * through a Bundle.
     */
    public static WhaleOnConferenceCameraEffectFragment newInstance(
            boolean fromStudy,
            @LaunchFrom final int launchFrom,
            final WhaleOnBackgroundSelectDelegate delegate) {
        WhaleOnConferenceCameraEffectFragment fragment = new WhaleOnConferenceCameraEffectFragment();

        fragment.delegate = delegate;
        fragment.fromStudy = fromStudy;
        fragment.launchFrom = launchFrom;
        fragment.hasSession = true;

        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ConferenceService) {
            attachedConferenceService = (ConferenceService) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(LayoutResources.works_on_fragment_instant_camera_effect, group, false);
    }

    @Override
    public final void onViewCreatedWithSession(@NonNull final View view) {
        Context context = view.getContext();
        boolean isCameraAvailable;

        // The Empty in-conference service marks "not in a conference". On that path a null context
        // counts as camera available, so the panel still opens.
        if (attachedConferenceService.getInConferenceService() instanceof InConferenceService.Empty) {
            // Outside a conference, check the device itself.
            isCameraAvailable = context == null || WhaleOnViewUtils.hasCameraDevice(context);
        } else {
            // In a conference, the video controller's answer is used and the device itself is not
            // checked.
            isCameraAvailable = attachedConferenceService.getInConferenceService().getVideoController().isCameraAvailable();
        }

        // This returns before any findViewById call, so every view field stays null on this path.
        // onConfigurationChanged null-checks additionalContainer for exactly this case.
        if (!isCameraAvailable) {
            Toast.makeText(
                    view.getContext(),
                    StringResourceIds.works_on_toast_camera_not_available_action,
                    Toast.LENGTH_SHORT
            ).show();
            if (delegate != null) {
                delegate.close();
            }

            return;
        }

        backgroundRoot = view.findViewById(ViewIds.works_on_instant_background_root);
        headerContainer = view.findViewById(ViewIds.works_on_header_container);
        additionalContainer = view.findViewById(ViewIds.works_on_conference_additional_container);
        cameraEffectSelector = view.findViewById(ViewIds.works_on_camera_effect_selector);
        virtualBackgroundButton = view.findViewById(ViewIds.works_on_virtual_background);
        cameraFilterButton = view.findViewById(ViewIds.works_on_camera_filter);
        pager = view.findViewById(ViewIds.works_on_pager);

        // Swipe-to-close on the list container is routed back to this fragment through
        // FragmentSwipeDelegate.
        additionalContainer.swipeDelegate = new FragmentSwipeDelegate(this);

        // A tap on the background root reaches onClick, which starts a close.
        backgroundRoot.setOnClickListener(this);

        int orientation = getResources().getConfiguration().orientation;

        // Insertion order fixes page positions, and the tab listeners rely on these positions.
        fragments.add(WhaleOnVirtualBackgroundFragment.newInstance(fromStudy, launchFrom, delegate));
        fragments.add(WhaleOnCameraFilterFragment.newInstance(fromStudy, launchFrom, delegate));

        // The adapter uses the child fragment manager and this fragment's lifecycle, so the pages
        // live and die with this panel.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.fragments = fragments;

        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new EffectPageChangeListener(this));

        cameraEffectSelector.setOnCheckedChangeListener(new EffectTabCheckedListener(this));

        // The event label depends on both flags. For example, CAMERA_SETTING with fromStudy true
        // logs "bg.from_prestudy", and IN_CONFERENCE with fromStudy false logs "bg.from_meeting".
        if (launchFrom == LaunchFrom.CAMERA_SETTING) {
            WorksOn.getEventReceiver().wLogEvent(
                    "whale",
                    "whaleOn",
                    fromStudy
                            ? "bg.from_prestudy"
                            : "bg.from_preon",
                    "true"
            );
        } else if (launchFrom == LaunchFrom.IN_CONFERENCE) {
            WorksOn.getEventReceiver().wLogEvent(
                    "whale",
                    "whaleOn",
                    fromStudy
                            ? "bg.from_study"
                            : "bg.from_meeting",
                    "true"
            );
        }
    }

    @Override
    public final int getViewType() {
        return ViewType.FULL;
    }

    /**
     * Overridden as a no-op, so the base hook does nothing for this panel.
     */
    @Override
    public final void updateBackground() {

    }

    /**
     * The list width and height are read again from resources after a configuration change, so
     * dimension values that differ by configuration take effect without rebuilding the view.
     */
    @Override
    public final void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (additionalContainer != null) {
            ViewGroup.LayoutParams layoutParams = additionalContainer.getLayoutParams();

            layoutParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_virtual_background_list_width);
            layoutParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_virtual_background_list_height);

            additionalContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Always false, so this panel never uses horizontal translation, whatever the device or view
     * type.
     */
    @Override
    public final boolean isTranslationX(Context context) {
        return false;
    }

    @Override
    public final void onClick(@NonNull final View target) {
        // Clicks that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }

        if (target.getId() == ViewIds.works_on_instant_background_root) {
            onInstantFragmentCloseStarted();
        }
    }

    @Override
    public final void onInstantFragmentCloseStarted() {
        if (delegate != null) {
            delegate.close();
        }
    }

    /**
     * Callbacks that the host gives to this panel and its two child pages, covering applying a
     * background, filter or overlay, showing alerts, and closing.
     */
    public interface WhaleOnBackgroundSelectDelegate {

        void setVirtualBackground(String filePath);

        void alert(String message);

        void alert(@StringRes int stringRes);

        void alert(WhaleOnDialog.Builder builder);

        void close();

        void setCameraFilter(String index);

        void setOverlayFrame(String url);
    }

    /**
     * Constants for the launch origin. They have source retention only and no IntDef, so the
     * compiler does not restrict which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchFrom {
        int CAMERA_SETTING = 1;
        int IN_CONFERENCE = 2;
    }
}
