/*
 * Shows the sign-in prompt and passes button taps to the login delegate taken from its arguments.
 * onViewCreated finds the views, registers for night-mode changes and sets the contents'
 * visibility for the current orientation; onConfigurationChanged repeats that visibility step, and
 * onThemeChanged repaints text, background and button. The night-mode listener is removed in
 * onDestroyView, matching its registration in onViewCreated.
 */
package com.naver.whale.belli;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;
import com.naver.whale.util.FragmentResUtils;

public class ScrapbookLoginFragment extends Fragment implements View.OnClickListener, LifecycleAware {
    public View rootView;
    public View contentsContainer;
    public Button loginButton;
    public TextView titleView;
    public TextView descriptionView;
    public ScrapbookManager.LoginDelegateInternal loginDelegate;
    /**
     * Time of the last accepted tap in milliseconds; taps within 500 ms of it are ignored.
     */
    public long lastClickTime = 0;
    /**
     * Computed once when the view is created and reused on each orientation change.
     */
    public boolean isTablet;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView, which onViewCreated and applyTheme read instead of the view argument.
        rootView = inflater.inflate(ContextMenuLayouts.scrapbook_login_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments loginDelegate stays null and taps on the button do nothing.
            loginDelegate = bundle.getParcelable("controller_delegate");
        }
        contentsContainer = rootView.findViewById(ContextMenuIds.contents_container);
        ImageView imageView = rootView.findViewById(ContextMenuIds.image_view);
        titleView = rootView.findViewById(ContextMenuIds.title);
        descriptionView = rootView.findViewById(ContextMenuIds.description);
        loginButton = rootView.findViewById(ContextMenuIds.login_button);
        loginButton.setOnClickListener(this);

        WhaleThemeManager.getInstance().addNightModeListener(this);
        // Applies the orientation rule at once, not only on later configuration changes.
        updateLayoutForOrientation(getResources().getConfiguration());
    }

    @Override
    public void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onThemeChanged(boolean isDark) {
        applyTheme();
    }

    @Override
    public void onClick(View view) {
        // A second tap 300 ms after an accepted one is dropped; one 600 ms after goes through and
        // resets the timer.
        if (loginButton == view && System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            if (loginDelegate != null) {
                loginDelegate.onSignInRequested();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation(newConfig);
    }

    public void updateLayoutForOrientation(Configuration config) {
        // Outside tablets the contents are hidden in landscape
        boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean isVisible = isTablet || !isLandscape;
        contentsContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void applyTheme() {
        // Stops when the fragment is not attached, since getContext would then be null.
        if (!isAdded()) return;
        int textColor = getContext().getColor(
                ContextMenuColors.new_feature_page_text_color);
        titleView.setTextColor(textColor);
        descriptionView.setTextColor(textColor);
        rootView.setBackgroundColor(FragmentResUtils.getColor(
                this, ContextMenuColors.scrapbook_bg_color_1));
        loginButton.setBackground(
                getContext().getDrawable(ContextMenuDrawables.common_primary_button_bg));
    }

    public boolean isLoginRequired() {
        return true;
    }
}
