/*
 * Serves as the tutorial page for the space feature. It inflates tutorial_space and keeps the
 * open-dual-tab icon that bindView finds. After the page is shown, and on each configuration
 * change, it sets that icon's drawable according to the display its window is on.
 */
package com.naver.whale.tutorial;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.naver.whale.dualscreen.DualScreenMediator;

import gen.base_module.R;

public class SpaceTutorialImpl extends TutorialBaseImpl {
    /**
     * Preference key that WhaleTutorialManager stores as shown right after it displays this
     * tutorial.
     */
    public static final String SHOWN_KEY = "whale_shown_tutorial_space";
    public ImageView openDualTabIcon;

    @Override
    @NonNull
    public String getPrefKey() {
        return SHOWN_KEY;
    }

    @Override
    public void bindView(@NonNull View view) {
        super.bindView(view);
        openDualTabIcon = view.findViewById(R.id.open_dual_tab_icon);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tutorial_space;
    }

    /**
     * Display id 0 selects space_btn_dual_screen_off and any other id selects
     * space_btn_dual_screen_1_off. Before bindView has found the icon, the method does nothing.
     */
    public final void updateIcon() {
        if (openDualTabIcon != null) {
            int displayId = DualScreenMediator
                    .getDisplayIdFromWindow(openDualTabIcon.getContext());
            if (displayId == 0) {
                openDualTabIcon.setImageResource(R.drawable.space_btn_dual_screen_off);
            } else {
                openDualTabIcon.setImageResource(R.drawable.space_btn_dual_screen_1_off);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateIcon();
    }

    @Override
    public void onShown() {
        super.onShown();
        updateIcon();
    }
}
