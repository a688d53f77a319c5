/*
 * Loading screen that plays the shared loading animation. It uses the dark system bar color and
 * doesn't resize the window for the keyboard. It takes no arguments, and its click and
 * service-connected hooks are empty. Once shown it only waits to be replaced, or popped by back
 * through the main fragment.
 */
package com.naver.workson.content.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnMainLoadingFragment extends WhaleOnContentFragment implements View.OnClickListener {

    public static WhaleOnMainLoadingFragment newInstance() {
        return new WhaleOnMainLoadingFragment();
    }

    @Override
    public int getSystemBarColorRes() {
        return ColorResourceIds.works_on_system_bar_dark_bg;
    }

    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_loading, container, false);
    }

    @Override
    public void onServiceConnected() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tablets get a non-transparent status bar each time the screen resumes.
        if (WhaleOnViewUtils.isTablet(this)) {
            ThemeUtil.setStatusBarTransparent(requireActivity(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LottieAnimationView lottieView = view.findViewById(ViewIds.lottie);

        // The image folder must be set before setAnimation so the animation's images load from it.
        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("loading.json");
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        // Returns false only when no main fragment is attached, leaving back handling to the host.
        if(null != mainFragment) {
            mainFragment.popContentFragment();
            return true;
        }
        return false;
    }
}
