/*
 * One page of the what's-new pager. onCreateView reads the content index from the arguments and
 * fetches that content from NewFeatureManager. It sets the title and description, and shows either
 * a looping Lottie animation or a drawable looked up by name in WhatsNewDrawables.drawableIds.
 * updateLayout then picks the visible media view and sizes the text area, once at creation and
 * again on each activity configuration change. The configuration callbacks and night-mode listener
 * are registered in onAttach and removed in onDetach.
 */
package com.naver.whale.notice.new_feature;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.naver.whale.widget.MeasurableLayout;

import java.util.Map;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;

public class NewFeatureDetailPageViewPagerFragment extends Fragment
        implements LifecycleAware {
    /**
     * Index into NewFeatureManager's contents, read from the arg_content_index argument.
     */
    public int contentIndex;
    /**
     * True only when the content has resources that report a Lottie animation; false when no
     * content is found.
     */
    public boolean hasLottie;
    public boolean isTablet;

    public LottieAnimationView lottieView;
    public ImageView imageView;
    public ViewGroup bottomContainer;
    public ViewGroup textContainer;
    public TextView titleView;
    public TextView descriptionView;

    /** Lays the page out again when the device turns. */
    public final ComponentCallbacks configCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // lottieView is set only in onCreateView, so configuration changes arriving before
            // that are ignored.
            if (lottieView != null) {
                updateLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onLowMemory() {}
    };

    public final void updateLayout(boolean isLandscape) {
        // Tablets ignore orientation: exactly one of the Lottie and image views is shown.
        if (isTablet) {
            if (hasLottie) {
                lottieView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                lottieView.setVisibility(View.GONE);
            }
        } else {
            // Phone landscape hides both media views and gives the text the display height as its
            // width; a display reporting 2340 by 1080 in landscape makes the text 1080 px wide.
            if (isLandscape) {
                lottieView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = textContainer.getLayoutParams();
                params.width = getResources().getDisplayMetrics().heightPixels;

                // The top margin is the sum of the two back-button dimensions.
                int margin = getResources().getDimensionPixelSize(
                        ContextMenuDimens.new_feature_detail_page_back_top_margin)
                        + getResources().getDimensionPixelSize(
                        ContextMenuDimens.new_feature_detail_page_back_button_size);

                // This casts the same LayoutParams object, so the parent must supply margin params
                // or this throws ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textContainer.getLayoutParams();
                marginLayoutParams.topMargin = margin;
            } else {
                if (hasLottie) {
                    lottieView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    lottieView.setVisibility(View.GONE);
                }

                ViewGroup.LayoutParams params = textContainer.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textContainer.getLayoutParams();
                marginLayoutParams.topMargin = 0;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registered on the activity; onDetach unregisters the same object.
        requireActivity().registerComponentCallbacks(configCallbacks);
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ContextMenuLayouts.new_feature_detail_page_view_page_layout, container, false);

        Bundle args = getArguments();
        // A null arguments bundle throws here, and a missing key reads as 0.
        contentIndex = args.getInt("arg_content_index");

        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());

        lottieView = root.findViewById(ContextMenuIds.lottie_view);
        imageView = root.findViewById(ContextMenuIds.image_view);
        bottomContainer = root.findViewById(ContextMenuIds.bottom_container);
        textContainer = root.findViewById(ContextMenuIds.text_container);
        titleView = root.findViewById(ContextMenuIds.title);
        descriptionView = root.findViewById(ContextMenuIds.description);

        MeasurableLayout layout = root.findViewById(ContextMenuIds.main_container);
        // Gives the main layout a reference back to this fragment.
        layout.pagerFragment = this;

        WhatsNewData.Content content = NewFeatureManager.getContent(contentIndex);
        // With no content, the inflated defaults stay and updateLayout is skipped.
        if (content == null) return root;

        hasLottie = content.resources != null && content.resources.hasLottie();

        titleView.setText(content.title.getText());
        descriptionView.setText(content.description.getText());

        if (hasLottie) {
            // Lottie loads the animation's image assets from the images/ assets folder.
            lottieView.setImageAssetsFolder("images/");
            lottieView.setAnimation(content.resources.animationImageName);
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            lottieView.playAnimation();
        } else {
            int id = 0;
            if (content.resources != null && content.resources.normalImageName != null) {
                // The image name maps to a drawable id; a null name or an unknown name leaves 0,
                // and 0 sets no image.
                Integer i = (Integer) ((Map) WhatsNewDrawables.drawableIds).get(
                        content.resources.normalImageName);
                id = i != null ? i : 0;
            }
            if (id != 0) {
                imageView.setImageResource(id);
            }
        }

        // The first layout uses the current orientation; later changes arrive through
        // configCallbacks.
        boolean isLandscape =
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateLayout(isLandscape);

        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        requireActivity().unregisterComponentCallbacks(configCallbacks);
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean isDarkTheme) {
        // Colours are read again from resources so they follow the night mode switch.
        titleView.setTextColor(
                getContext().getColor(ContextMenuColors.new_feature_page_text_color));
        descriptionView.setTextColor(
                getContext().getColor(ContextMenuColors.new_feature_page_sub_text_color));

        int color = getContext().getColor(ContextMenuColors.new_feature_page_contents_bg_color);
        bottomContainer.setBackgroundColor(color);
    }
}
