/*
 * Hosts translation content in an instant panel fragment. The static factory stores the lifecycle
 * listener and packs the builder, the mode and a dimension resource id into the fragment
 * arguments. onCreateView then inflates the panel layout, keeps its host view as the panel view,
 * and applies that dimension as a bottom margin. The child fragment found under the same host id
 * is reported as the content fragment, and night mode is synced with an AppCompat host once the
 * view exists.
 */
package com.naver.whale.instantpanel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import unnamed.DimenResId;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;

public class TranslateInstantPanelContainer extends InstantPanelContainer {
    /**
     * Argument key for a dimension resource id; when the key is missing, or its value is 0, no
     * bottom margin is applied.
     */
    public static final String BOTTOM_MARGIN_RES_KEY = "bottom_margin_res";
    public InstantPanelContainerLayout layout;
    public View contentView;

    public static TranslateInstantPanelContainer create(
            InstantFragment.Builder builder,
            @Nullable OnLifeCycleChangeListener lifecycleListener,
            int mode,
            @DimenResId int bottomMarginRes) {
        TranslateInstantPanelContainer translateInstantPanelContainer =
                new TranslateInstantPanelContainer();
        translateInstantPanelContainer.lifeCycleListener = lifecycleListener;

        Bundle args = createArguments(builder, mode);
        // Stored as a resource id rather than pixels, so it is converted using the fragment's
        // resources only in onCreateView.
        args.putInt(BOTTOM_MARGIN_RES_KEY, bottomMarginRes);
        translateInstantPanelContainer.setArguments(args);

        return translateInstantPanelContainer;
    }

    @Override
    public void onOffsetChanged(float offset) {
        // UNUSED
    }

    @Override
    public void onOffsetFinished() {
        // UNUSED
    }

    /**
     * Keeps the other three margins and replaces only the bottom one; layout must already be set
     * by onCreateView.
     */
    public final void setBottomMargin(int bottomMargin) {
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                bottomMargin
        );
        layout.setLayoutParams(params);
    }

    @NonNull
    @Override
    public View getPanelView() {
        return contentView;
    }

    @Nullable
    @Override
    public Fragment getContentFragment() {
        // An unattached fragment's child fragment manager would throw, so null is returned
        // instead.
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager()
                .findFragmentById(R.id.instant_panel_host_layout);
    }

    @Override
    public int getLayoutMode() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layout = inflateContainerLayout(R.layout.instant_panel_translate_layout, inflater, container);
        // getPanelView returns this view, and getContentFragment looks up the child fragment by
        // the same id.
        contentView = layout.findViewById(R.id.instant_panel_host_layout);

        if (getArguments() != null) {
            int bottomMarginRes = getArguments().getInt(BOTTOM_MARGIN_RES_KEY);
            // For example, a 16dp resource on a 2x density screen gives a 32 px bottom margin.
            if (bottomMarginRes != 0) {
                setBottomMargin(
                        getResources().getDimensionPixelSize(bottomMarginRes));
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // Other activity types, or a null activity, skip the night-mode sync.
        if (activity instanceof AppCompatActivity) {
            org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().syncActivityNightMode((AppCompatActivity) activity);
        }
    }

    @Override
    public void onPanelStateChanged(boolean expanded) {
        // UNUSED
    }
}
