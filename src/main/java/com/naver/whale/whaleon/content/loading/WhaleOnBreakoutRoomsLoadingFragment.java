/*
 * Shows a loading screen whose title is an alias handed in at creation, or a fixed string when
 * that alias is null or empty. newInstance stores the alias in the argument bundle, and
 * onViewCreated reads it back, passes the "images/" and "loading.json" strings to the Lottie view
 * and picks the labels. A back press resets the main fragment's content instead of leaving it, and
 * each resume switches floating mode off.
 */
package com.naver.whale.whaleon.content.loading;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;

import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.R;

public class WhaleOnBreakoutRoomsLoadingFragment extends WhaleOnContentFragment
        implements View.OnClickListener {
    public static final String ROOM_ALIAS_KEY = "breakout_room_alias";

    /**
     * Filled from the arguments in onViewCreated; it stays null when the fragment has no
     * arguments, and that leads to the fixed title.
     */
    public String roomAlias;

    /**
     * The alias may be null. It goes into the argument bundle under ROOM_ALIAS_KEY, so it is still
     * readable when the fragment is recreated from its arguments.
     */
    public static WhaleOnBreakoutRoomsLoadingFragment newInstance(@Nullable String name) {
        Bundle args = new Bundle();
        args.putString(ROOM_ALIAS_KEY, name);

        WhaleOnBreakoutRoomsLoadingFragment fragment = new WhaleOnBreakoutRoomsLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return 48;
    }

    @Override
    public boolean shouldInterceptBack() {
        WhaleOnMainFragment mainFragment = getMainFragment();
        // The back press is consumed only when a main fragment exists to reset; otherwise false
        // tells the caller it was not handled here.
        if (mainFragment != null) {
            mainFragment.resetContent();
            return true;
        }
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Context context = getContext();
        if (context == null) {
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.whaleon_loading_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            roomAlias = bundle.getString(ROOM_ALIAS_KEY);
        }

        LottieAnimationView animationView = view.findViewById(R.id.lottie_loading_view);
        TextView title = view.findViewById(R.id.title_label);
        TextView subTitle = view.findViewById(R.id.subtitle_label);

        animationView.h0("images/");
        animationView.Y("loading.json");

        // TextUtils.isEmpty treats null and "" alike. For example, alias "Team A" gives title
        // "Team A" and the own-call subtitle, while null or "" gives the fixed title and leaves
        // the subtitle as the layout set it.
        if (!TextUtils.isEmpty(roomAlias)) {
            title.setText(roomAlias);
            subTitle.setText(R.string.your_own_call_title_label);
        } else {
            title.setText(R.string.splendid);
        }
    }

    @Override
    public boolean isLandscapeOnly() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The check first means the setter is called only when floating mode
        // is actually on.
        if (WhaleOnUtils.isFloatingMode()) {
            WhaleOnUtils.setFloatingMode(getActivity(), false);
        }
    }

    @Override
    public int getContentLayoutId() {
        return android.R.color.black;
    }

    @Override
    public void onClick(View view) {
        if (!isAdded()) {
            return;
        }
    }

}
