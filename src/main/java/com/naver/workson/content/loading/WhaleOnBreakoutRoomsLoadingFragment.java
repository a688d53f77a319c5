/*
 * Loading screen shown while a breakout-room move is in progress. newInstance stores the room
 * alias in the arguments, and onViewCreated reads it back. A non-empty alias becomes the title,
 * with a description for entering a breakout room. An empty or missing alias shows the main-room
 * title and keeps the layout's description. The screen uses the dark system bar and dialog style
 * and doesn't resize for the keyboard. Back pops it through the main fragment.
 */
package com.naver.workson.content.loading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnBreakoutRoomsLoadingFragment extends WhaleOnContentFragment implements View.OnClickListener {

    /**
     * Stays null until onViewCreated reads it, and stays null if the fragment was built without
     * arguments.
     */
    public String roomAlias;

    public static WhaleOnBreakoutRoomsLoadingFragment newInstance(String roomAlias) {
        Bundle args = new Bundle();
        args.putString("breakout_room_alias", roomAlias);
        WhaleOnBreakoutRoomsLoadingFragment fragment = new WhaleOnBreakoutRoomsLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSystemBarColorRes() {
        return ColorResourceIds.works_on_system_bar_dark_bg;
    }

    @Override
    public boolean usesDarkDialog() {
        return true;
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
    public void onResume() {
        super.onResume();

        if (WhaleOnViewUtils.isTablet(this)) {
            // On tablets the status bar is made non-transparent again each time the screen
            // resumes.
            ThemeUtil.setStatusBarTransparent(requireActivity(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            roomAlias = args.getString("breakout_room_alias");
        }

        LottieAnimationView lottieView = view.findViewById(ViewIds.lottie);

        TextView title = view.findViewById(ViewIds.title);
        TextView description = view.findViewById(ViewIds.description);

        // The asset folder is set before the animation, so the animation's image references
        // resolve under images/.
        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("loading.json");
        // TextUtils.isEmpty treats null like an empty alias, so both fall to the main-room title.
        if (!TextUtils.isEmpty(roomAlias)) {
            title.setText(roomAlias);
            description.setText(StringResourceIds.works_on_going_to_breakout_room);
        } else {
            title.setText(StringResourceIds.works_on_going_to_breakout_main_room);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when a main fragment can pop this screen. Otherwise false leaves
        // back to the host.
        if(null != mainFragment) {
            mainFragment.popContentFragment();
            return true;
        }
        return false;
    }
}
