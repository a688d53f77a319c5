/*
 * Shows a loading screen for a subgroup, with labels chosen by two values passed in at creation:
 * an alias and an is-subscribing flag. newInstance writes both into the argument bundle, and
 * onViewCreated reads them back, passes the "images/" and "loading.json" strings to the Lottie
 * view and sets the title and subtitle from them. A back press resets the main fragment's content
 * instead of leaving it, and each resume switches floating mode off.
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

public class WhaleOnSubgroupLoadingFragment extends WhaleOnContentFragment
        implements View.OnClickListener {
    public static final String SUBGROUP_ALIAS_KEY = "subgroup_alias";
    public static final String IS_SUBSCRIBING_KEY = "is_subscribing";

    /**
     * Both fields are read from the arguments in onViewCreated. Without arguments the alias stays
     * null and the flag stays false, which selects the enter-room title.
     */
    public String subgroupAlias;
    public boolean isSubscribing;

    /**
     * subgroupAlias is marked non-null but is not checked here. Both values go into the bundle so
     * onViewCreated can read them back, including after the fragment is recreated from its
     * arguments.
     */
    public static WhaleOnSubgroupLoadingFragment newInstance(@NonNull String subgroupAlias, boolean isSubscribing) {
        Bundle args = new Bundle();
        args.putString(SUBGROUP_ALIAS_KEY, subgroupAlias);
        args.putBoolean(IS_SUBSCRIBING_KEY, isSubscribing);

        WhaleOnSubgroupLoadingFragment fragment = new WhaleOnSubgroupLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return 48;
    }

    @Override
    public boolean shouldInterceptBack() {
        // The back press is consumed only when a main fragment exists to reset; otherwise false
        // tells the caller it was not handled here.
        WhaleOnMainFragment mainFragment = getMainFragment();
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
            subgroupAlias = bundle.getString(SUBGROUP_ALIAS_KEY);
            isSubscribing = bundle.getBoolean(IS_SUBSCRIBING_KEY);
        }

        LottieAnimationView animationView = view.findViewById(R.id.lottie_loading_view);
        TextView title = view.findViewById(R.id.title_label);
        TextView subTitle = view.findViewById(R.id.subtitle_label);

        animationView.h0("images/");
        animationView.Y("loading.json");

        // The flag picks the labels. When true, the subtitle is always set, and the title changes
        // only for a non-empty alias, so a null or "" alias keeps the layout's title text. When
        // false, the alias is ignored and the fixed enter-room string is used.
        if (isSubscribing) {
            if (!TextUtils.isEmpty(subgroupAlias)) {
                title.setText(subgroupAlias);
            }
            subTitle.setText(R.string.sub_room_paid_title_label);
        } else {
            title.setText(R.string.enter_sub_room);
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
        // is on.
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
