/*
 * Builds the scrapbook settings page: an account header, a provider list driven by a presenter,
 * and entry points to child screens. onViewCreated fills in the nickname and email and wires one
 * adapter as the presenter's model and view. It then loads the items and, for a logged-in user,
 * refreshes the profile. The presenter is given this fragment as its SettingView, and the
 * SettingView methods here show or hide the provider container, open the connect or import
 * screens, or show an error toast. Night-mode changes recolor the views and reload the list;
 * onDestroyView unregisters the listener and destroys the presenter.
 */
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
import com.naver.whale.belli.ScrapbookContentProviderType;
import com.naver.whale.belli.setting.linking.MigrationSettingFragment;
import com.naver.whale.belli.setting.linking.ProviderSettingFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.profile.CircleProfileView;

import java.util.ArrayList;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.LifecycleAware;
import unnamed.ProfileCallback;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.naver.whale.user.LoginManager;

import org.chromium.base.ContextUtils;
import com.naver.whale.util.FragmentResUtils;

public class SettingFragment extends ScrapbookContentDefaultFragment
        implements View.OnClickListener, LifecycleAware, SettingListContract.SettingView {

    public View settingMainLayout;
    /**
     * Read from the "callback" argument. It stays null when the host passes none; then the close
     * button does nothing and child screens receive a null callback.
     */
    public ScrapbookContentMainFragment.SettingFragmentCallback settingCallback;
    public View cancelContainer;
    public ImageView cancelIcon;

    public CircleProfileView profileImage;
    public TextView nickNameText;
    public TextView accountAddressText;
    public View profileDivider;

    public TextView contentServiceText;

    /**
     * Created in onViewCreated and null before that, which is why onThemeChanged and onDestroyView
     * check it for null.
     */
    public SettingListPresenter providerPresenter;
    /**
     * Same instance as providerListHolder; see onViewCreated.
     */
    public SettingProviderListAdapter providerListState;
    public SettingProviderListAdapter providerListHolder;
    public View providerListContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ContextMenuLayouts.scrapbook_setting_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The argument is read with get() and cast. A missing bundle or key leaves settingCallback
        // null.
        if (getArguments() != null && getArguments().get("callback") != null) {
            settingCallback =
                    (ScrapbookContentMainFragment.SettingFragmentCallback) getArguments().get("callback");
        }
        settingMainLayout = view.findViewById(ContextMenuIds.settingMainLayout);

        // contentView is a field of the base fragment; here it is pointed at the settings target
        // container.
        contentView = view.findViewById(ContextMenuIds.settingTargetContainer);
        cancelContainer = view.findViewById(ContextMenuIds.cancelContainer);
        // Only cancelContainer registers this fragment as its click listener, so onClick handles
        // just that view.
        cancelContainer.setOnClickListener(this);
        cancelIcon = view.findViewById(ContextMenuIds.cancelIcon);

        profileImage = view.findViewById(ContextMenuIds.profileImage);
        nickNameText = view.findViewById(ContextMenuIds.nickName);
        accountAddressText = view.findViewById(ContextMenuIds.accountAddress);
        profileDivider = view.findViewById(ContextMenuIds.profileDivider);

        // An empty or missing stored nickname falls back to the login email. A later profile load
        // may overwrite both texts.
        String nicknameText = ContextUtils.getAppSharedPreferences().getString("whale.account.nickname", "");
        if (nicknameText == null) nicknameText = "";
        if (TextUtils.isEmpty(nicknameText)) {
            nicknameText = LoginManager.getInstance().getEmail();
        }
        nickNameText.setText(nicknameText);

        // The address line always shows the login email, even when the nickname line shows it too.
        accountAddressText.setText(LoginManager.getInstance().getEmail());

        //콘텐츠 제공 설정 영역
        contentServiceText = view.findViewById(ContextMenuIds.contentServiceTextView);
        providerListContainer = view.findViewById(ContextMenuIds.providerListContainer);
        LinearLayout providerListView = view.findViewById(ContextMenuIds.providerList);
        // One adapter is used as both providerListState and providerListHolder (the presenter's
        // model and view), so a change made through either field shows through the other.
        SettingProviderListAdapter state = new SettingProviderListAdapter(providerListView);
        providerListHolder = state;
        providerListState = state;

        SettingProviderListAdapter providerListItem = providerListHolder;
        // The lambda reads providerPresenter at click time. The field is assigned a few lines
        // below in this same call, before any click can be delivered.
        providerListItem.setOnClickListener(v -> providerPresenter.onClick(v));

        // The NAVER Keep rows are shown only to a NAVER account.
        if (!LoginManager.getInstance().isNaverLogin()) {
            providerListContainer.setVisibility(View.GONE);
        }

        // view, model and adapter are all set before the first load.
        SettingListPresenter presenter = new SettingListPresenter(this);
        providerPresenter = presenter;
        presenter.setAdapterModel(providerListState);
        presenter.setAdapterView(providerListHolder);
        // The container may already be hidden when this load runs. showItems applies the same
        // isNaverLogin() check again, while showEmptyState always hides the container.
        presenter.loadItems();

        //Refresh profiles.
        // The default avatar stays in place unless shouldRefreshProfile() starts a profile
        // refresh. FIT_XY stretches it to the view bounds.
        int resDefaultProfile = DrawableRes.toolbar_ic_profile_normal;
        profileImage.avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        profileImage.avatarView.setImageResource(resDefaultProfile);

        // Only a logged-in user gets a refresh; otherwise the default avatar and the texts set
        // above remain.
        if (LoginManager.getInstance().isLoggedIn()) {
            profileImage.refreshProfile(new ProfileCallback(null, 0) {
                @Override
                public void onProfileLoaded(String email, String nickName, String description) {
                    // A result that arrives after the fragment has left its activity is dropped,
                    // so the detached views are not touched.
                    if (getActivity() == null) return;
                    // An empty nickname in the result falls back to the email, the same as the
                    // preference fallback above.
                    nickNameText.setText(TextUtils.isEmpty(nickName) ? email : nickName);
                    accountAddressText.setText(email);
                }
            });
        }
        // Paired with removeNightModeListener in onDestroyView; onThemeChanged is the listener
        // method.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        // The close icon is reloaded only when a context is attached; the color updates below run
        // regardless.
        if (getContext() != null) {
            cancelIcon.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_close));
        }
        settingMainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        nickNameText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
        profileDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        contentServiceText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        // The provider list is reloaded after each theme change, but only when a presenter exists.
        SettingListPresenter presenter = providerPresenter;
        if (presenter != null) {
            presenter.loadItems();
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks on other views, or clicks made while there is no callback, are ignored.
        if (view == cancelContainer && settingCallback != null) {
            // The cast assumes the callback is the host's SettingCallback. Any other
            // implementation throws ClassCastException here.
            ScrapbookContentMainFragment mainFragment =
                    ((ScrapbookContentMainFragment.SettingCallback) settingCallback).fragment;
            CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
            // Closing is handed to the main fragment taken from the callback, which removes this
            // settings page.
            mainFragment.removeSettingFragment();
        }
    }

    /**
     * Theme updates are unregistered first, then the presenter is released before the base class
     * destroys the view.
     */
    @Override public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if(settingCallback != null){
            CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
        }
        if (providerPresenter != null) {
            providerPresenter.destroy();
        }
        super.onDestroyView();
    }

    /** Opens a channel screen (setting/linking) over the page, on the page's back stack. */
    public final void showChannelScreen(Fragment fragment, Bundle arguments) {
        // arguments must be non-null. The settings callback, even if null, is passed on under
        // "callback" so the child reads it the same way this page did.
        arguments.putParcelable("callback", settingCallback);
        fragment.setArguments(arguments);
        // add keeps this page underneath, and addToBackStack lets back or popBackStack remove the
        // child. commitAllowingStateLoss still commits after the state has been saved.
        getChildFragmentManager().beginTransaction()
                .add(ContextMenuIds.channelSettingFragment, fragment, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void showConnectScreen() {
        Bundle arguments = new Bundle();
        // The connect screen learns which provider to set up from the "provider_type" argument.
        arguments.putString("provider_type", ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId());
        showChannelScreen(new ProviderSettingFragment(), arguments);
    }

    @Override
    public void showImportScreen() {
        // The import screen gets no arguments other than the callback that showChannelScreen adds.
        showChannelScreen(new MigrationSettingFragment(), new Bundle());
    }

    @Override
    public void showItems() {
        // Shows the list only for an isNaverLogin() account; other logins keep it hidden even when
        // there are items.
        providerListContainer.setVisibility(LoginManager.getInstance().isNaverLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Hides the container whatever kind of login is active.
        providerListContainer.setVisibility(View.GONE);
    }

    /** Error 1: offline. */
    @Override
    public void showError(int errorCode) {
        // errorCode is not inspected, so every code shows the same network toast. When no context
        // is attached, nothing is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), gen.base_module.R.string.scrapbook_center_network_notification_empty,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
