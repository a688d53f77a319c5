package com.naver.whale.belli.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment$1;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.profile.CircleProfileView;

import java.util.ArrayList;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.LifecycleAware;
import unnamed.PreferenceHolder;
import unnamed.ProfileRefreshCallback;
import unnamed.ProviderItemListener;
import unnamed.ProviderList;
import unnamed.ProviderPresenter;
import unnamed.PushConfig;
import unnamed.PushSettings;
import com.naver.whale.util.FragmentResUtils;

/**
 * Settings page showing the account nickname, the account address and the content-provider list.
 * It is registered as an account-state listener from onViewCreated until onDestroyView.
 */
public class SettingFragment extends ScrapbookContentDefaultFragment
        implements View.OnClickListener, LifecycleAware {

    public View settingMainLayout;
    public ScrapbookContentMainFragment.SettingFragmentCallback settingCallback;
    public View cancelContainer;
    public ImageView cancelIcon;

    public CircleProfileView profileImage;
    public TextView nickNameText;
    public TextView accountAddressText;
    public View profileDivider;

    public TextView contentServiceText;

    public ProviderPresenter providerPresenter;
    public ProviderList providerListState;
    public ProviderList providerListHolder;
    public View providerListContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ContextMenuLayouts.scrapbook_setting_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback argument is optional. Without it, tapping cancel does nothing, because
        // onClick requires settingCallback.
        if (getArguments() != null && getArguments().get("callback") != null) {
            settingCallback =
                    (ScrapbookContentMainFragment.SettingFragmentCallback) getArguments().get("callback");
        }
        settingMainLayout = view.findViewById(ContextMenuIds.settingMainLayout);

        contentView = view.findViewById(ContextMenuIds.settingTargetContainer);
        cancelContainer = view.findViewById(ContextMenuIds.cancelContainer);
        cancelContainer.setOnClickListener(this);
        cancelIcon = view.findViewById(ContextMenuIds.cancelIcon);

        profileImage = view.findViewById(ContextMenuIds.profileImage);
        nickNameText = view.findViewById(ContextMenuIds.nickName);
        accountAddressText = view.findViewById(ContextMenuIds.accountAddress);
        profileDivider = view.findViewById(ContextMenuIds.profileDivider);

        String nicknameText = PreferenceHolder.preferences.getString("whale.account.nickname", "");
        // A stored null is treated like an empty nickname, so both fall back to the default
        // account name.
        if (nicknameText == null) nicknameText = "";
        if (TextUtils.isEmpty(nicknameText)) {
            PushConfig config = PushSettings.config;
            nicknameText = config.defaultAccount.getDefaultName();
        }
        nickNameText.setText(nicknameText);

        PushConfig config = PushSettings.config;
        accountAddressText.setText(config.defaultAccount.getDefaultName());

        //콘텐츠 제공 설정 영역
        contentServiceText = view.findViewById(ContextMenuIds.contentServiceTextView);
        providerListContainer = view.findViewById(ContextMenuIds.providerListContainer);
        LinearLayout providerListView = view.findViewById(ContextMenuIds.providerList);
        // One ProviderList instance is used as both providerListState and providerListHolder, so a
        // change made through either field shows through the other.
        ProviderList state = new ProviderList();
        state.items = new ArrayList<>();
        state.container = providerListView;
        providerListHolder = state;
        providerListState = state;

        ProviderList providerListItem = providerListHolder;
        providerListItem.listener = new ProviderItemListener(this);

        // The provider list is shown only when contentServiceMode is exactly 1. Every other value
        // hides it.
        if (config.contentServiceMode != 1) {
            providerListContainer.setVisibility(View.GONE);
        }

        // fragment, state and holder are all set before the first refresh.
        ProviderPresenter presenter = new ProviderPresenter();
        presenter.fragment = this;
        providerPresenter = presenter;
        presenter.state = providerListState;
        presenter.holder = providerListHolder;
        presenter.refresh();

        //Refresh profiles.
        nickNameText.setText("");
        accountAddressText.setText("");

        // The default avatar stays in place unless shouldRefreshProfile() starts a profile
        // refresh. FIT_XY stretches it to the view bounds.
        int resDefaultProfile = DrawableRes.toolbar_ic_profile_normal;
        profileImage.avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        profileImage.avatarView.setImageResource(resDefaultProfile);

        if (config.shouldRefreshProfile()) {
            profileImage.refreshProfile(new ProfileRefreshCallback(this));
        }
        // Registered here and removed in onDestroyView. Keep the two calls paired so a destroyed
        // view gets no theme or account callbacks.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        if (getContext() != null) {
            cancelIcon.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_close));
        }
        settingMainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        nickNameText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
        profileDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        contentServiceText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        // providerPresenter stays null until onViewCreated builds it, so a theme change before
        // that point skips the refresh.
        ProviderPresenter presenter = providerPresenter;
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == cancelContainer && settingCallback != null) {
            // The cast assumes the callback is a ScrapbookContentMainFragment$1. Any other
            // implementation throws ClassCastException here.
            ScrapbookContentMainFragment mainFragment =
                    ((ScrapbookContentMainFragment$1) settingCallback).fragment;
            CategoryItem item = ScrapbookContentMainFragment.currentCategory;
            mainFragment.closeSettings();
        }
    }

    @Override public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if(settingCallback != null){
            CategoryItem item = ScrapbookContentMainFragment.currentCategory;
        }
        super.onDestroyView();
    }
}
