package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whale.profile.CircleProfileView;

import java.util.ArrayList;

import unnamed.AccountState;
import unnamed.ContextMenuStrings;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.ManagedPolicy;
import unnamed.ProfileListener;
import unnamed.ProfileStatus;
import unnamed.ProfileViewModel;
import unnamed.PushSettings;

/**
 * The account row of the menu. Its views are found in onFinishInflate, so setAccountInfo and
 * updateStatusIcon must not run before inflation.
 */
class AppMenuProfileViewNewEra extends FrameLayout {
    public View.OnClickListener clickListener;
    public ViewGroup profileContainer;
    public CircleProfileView profileIcon;
    public TextView nameText;
    public ImageView statusIcon;
    public ImageView arrowIcon;
    public boolean isSignedIn;
    public String primaryText;
    public String secondaryText;
    public int accountState;
    public final ArrayList listeners = new ArrayList<>();
    public final ProfileViewModel viewModel;

    public AppMenuProfileViewNewEra(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProfileViewModel model = new ProfileViewModel();
        model.accountState = new AccountState();
        model.profileStatus = new ProfileStatus();
        this.viewModel = model;
        this.accountState = 0;
    }

    /**
     * Text priority: secondaryName, which also shows the arrow and becomes clickable, then
     * primaryText, then tertiaryName. If all three are empty, the text and the arrow stay as they
     * were. Listeners always receive primaryText and secondaryName.
     */
    public static void setAccountInfo(AppMenuProfileViewNewEra profileView,
                                      String primaryText, String secondaryName,
                                      String tertiaryName) {
        profileView.isSignedIn = true;
        profileView.primaryText = primaryText;
        profileView.secondaryText = secondaryName;

        String email = profileView.secondaryText;
        if (!TextUtils.isEmpty(email)) {
            profileView.nameText.setText(email);
            AccountClickListener listener = new AccountClickListener(profileView);
            profileView.arrowIcon.setVisibility(View.VISIBLE);
            profileView.nameText.setOnClickListener(listener);
            profileView.arrowIcon.setOnClickListener(listener);
        } else {
            String primary = profileView.primaryText;
            if (!TextUtils.isEmpty(primary)) {
                profileView.nameText.setText(primary);
                profileView.arrowIcon.setVisibility(View.GONE);
            } else {
                String placeholder = tertiaryName;
                if (!TextUtils.isEmpty(placeholder)) {
                    profileView.nameText.setText(placeholder);
                    profileView.arrowIcon.setVisibility(View.GONE);
                }
            }
        }

        profileView.updateStatusIcon();
        for (ProfileListener listener : (ArrayList<ProfileListener>) profileView.listeners) {
            listener.onAccountInfoChanged(primaryText, secondaryName);
        }

    }
    
    public final void updateStatusIcon() {
        // The warning icon wins for accountState 1 or 2, or when the managed policy is active.
        // Otherwise the space icon shows only if secondaryText is non-empty or push is enabled,
        // and the status icon is hidden if neither holds.
        if (this.accountState != 1 && this.accountState != 2 && !ManagedPolicy.INSTANCE.isActive()) {
            if (TextUtils.isEmpty(this.secondaryText) && !PushSettings.INSTANCE.isEnabled()) {
                this.statusIcon.setImageDrawable(null);
                this.statusIcon.setVisibility(View.GONE);
            } else {
                this.statusIcon.setImageResource(DrawableRes.new_era_menu_account_whale_space_icon);
                this.statusIcon.setVisibility(View.VISIBLE);
            }
        } else {
            this.statusIcon.setImageResource(DrawableRes.new_era_menu_account_warning_icon);
            this.statusIcon.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View rootView = View.inflate(this.getContext(), ContextMenuLayouts.new_era_menu_account, this);
        this.profileContainer = (ViewGroup)rootView.findViewById(ContextMenuIds.profileContainer);
        this.profileIcon = (CircleProfileView)rootView.findViewById(ContextMenuIds.icon);
        this.nameText = (TextView)rootView.findViewById(ContextMenuIds.text);
        this.statusIcon = (ImageView)rootView.findViewById(ContextMenuIds.status_icon);
        this.arrowIcon = (ImageView)rootView.findViewById(ContextMenuIds.arrow_for_status_desc);
        // Runs with the constructor's accountState of 0 and no secondaryText, so only the policy
        // and push checks can show an icon here.
        this.updateStatusIcon();
        this.profileContainer.setId(ContextMenuIds.menu_account_menu_id);
        this.nameText.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        // Placeholder text until setAccountInfo supplies a name. It is kept to a single line.
        this.nameText.setText(ContextMenuStrings.login_name);
        this.nameText.setMaxLines(1);
        this.profileIcon.refreshProfile(new ProfileRefreshListener(this));
    }
}
