/*
 * Shows the menu's account row: a profile picture, a one-line name, a status icon and an arrow.
 * onFinishInflate inflates the row, shows a placeholder name and starts a profile load. When the
 * load completes, ProfileRefreshListener feeds setAccountInfo. That method picks the text, routes
 * taps to the tooltip listener, refreshes the status icon and notifies every registered
 * OnAccountChangeListener. The status icon depends on accountState, sync state and stored
 * preferences, not on which text is shown.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.naver.whale.profile.CircleProfileView;
import com.naver.whale.sync.SyncStatusProvider;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import java.util.ArrayList;

import unnamed.ContextMenuStrings;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.ProfileCallback;

class AppMenuProfileViewNewEra extends FrameLayout {
    public View.OnClickListener clickListener;
    public ViewGroup profileContainer;
    public CircleProfileView profileIcon;
    public TextView nameText;
    public ImageView statusIcon;
    public ImageView arrowIcon;
    /**
     * Set by setAccountInfo.
     */
    public boolean isSignedIn;
    public String primaryText;
    public String secondaryText;
    /**
     * Starts at 0; setAccountStatus with 1 or 2 switches the status icon to the warning.
     */
    public int accountState;
    public final ArrayList listeners = new ArrayList<>();
    public WhaleMenuDelegate menuDelegate;
    public View.OnClickListener tooltipClickListener;

    /** Hears the account's name and description (the menu's tooltip shows them). */
    public interface OnAccountChangeListener {
        void onAccountInfoChanged(String nickName, String description);
    }

    public AppMenuProfileViewNewEra(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.accountState = 0;
    }

    /**
     * Text priority: secondaryName with a visible, clickable arrow; otherwise primaryText with the
     * arrow hidden; otherwise tertiaryName with the arrow hidden. If all three are empty, the
     * current text and arrow stay as they were. For example, a nickname with an empty description
     * shows the nickname and no arrow. Needs the views from onFinishInflate.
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
        // Listeners receive primaryText and secondaryName exactly as passed, even when one of them
        // was not the text shown.
        for (OnAccountChangeListener listener : (ArrayList<OnAccountChangeListener>) profileView.listeners) {
            listener.onAccountInfoChanged(primaryText, secondaryName);
        }

    }
    
    /**
     * Needs statusIcon from onFinishInflate; setAccountStatus checks for it, so that method can be
     * called earlier.
     */
    public final void updateStatusIcon() {
        // The warning icon wins for accountState 1 or 2, or while sync has stopped (the menu's
        // warning tooltip). Otherwise the space icon shows only if secondaryText is non-empty or
        // the moved-account notice is still to be shown, and the status icon is hidden if neither holds.
        if (this.accountState != 1 && this.accountState != 2 && !SyncStatusProvider.getInstance().isSyncing()) {
            if (TextUtils.isEmpty(this.secondaryText)
                    && WhalePreferenceManager.getInstance().isMovedAccountTooltipShown()) {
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
        // With this view as root, the layout is attached to this view and the returned root is
        // this view, so the lookups below search the inflated row.
        View rootView = View.inflate(this.getContext(), ContextMenuLayouts.new_era_menu_account, this);
        this.profileContainer = (ViewGroup)rootView.findViewById(ContextMenuIds.profileContainer);
        this.profileIcon = (CircleProfileView)rootView.findViewById(ContextMenuIds.icon);
        this.nameText = (TextView)rootView.findViewById(ContextMenuIds.text);
        this.statusIcon = (ImageView)rootView.findViewById(ContextMenuIds.status_icon);
        this.arrowIcon = (ImageView)rootView.findViewById(ContextMenuIds.arrow_for_status_desc);
        this.updateStatusIcon();
        // The container's id is replaced after the lookup, so later searches must use
        // menu_account_menu_id.
        this.profileContainer.setId(ContextMenuIds.menu_account_menu_id);
        this.nameText.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        // The placeholder is set before the profile request, so a loaded name replaces it even if
        // the load finishes during the call.
        this.nameText.setText(ContextMenuStrings.login_name);
        this.nameText.setMaxLines(1);
        this.profileIcon.refreshProfile(new ProfileRefreshListener(this));
    }
    public void setMenuDelegate(WhaleMenuDelegate menuDelegate) {
        this.menuDelegate = menuDelegate;
    }

    public void setAccountStatus(int accountState) {
        // Stores the state and, once the icon exists, redraws it at once.
        this.accountState = accountState;
        if (statusIcon != null) updateStatusIcon();
    }

    public void addOnAccountChangeListener(OnAccountChangeListener listener) {
        // An ArrayList accepts duplicates, so a listener added twice is called twice.
        listeners.add(listener);
    }

    public void removeOnAccountChangeListener(OnAccountChangeListener listener) {
        listeners.remove(listener);
    }

    public void setOnTooltipClickListener(View.OnClickListener listener) {
        tooltipClickListener = listener;
    }

    /** The menu's scale for the top buttons: the row scales with them. */
    public void applyScale(float scale) {
        // Scaling leaves the row's layout bounds unchanged and pivots on the container's centre by
        // default.
        profileContainer.setScaleX(scale);
        profileContainer.setScaleY(scale);
    }

    /** The new-feature dot on the row, inflated from its stub the first time it shows. */
    public void setDotVisible(boolean visible) {
        // The first visible call inflates the stub, which replaces itself with the dot, so later
        // lookups find no ViewStub and never inflate again. Hiding before any inflation finds no
        // dot and changes nothing.
        View stub = findViewById(gen.base_module.R.id.top_button_dot_stub);
        if (visible && stub instanceof android.view.ViewStub) ((android.view.ViewStub) stub).inflate();
        View dot = findViewById(gen.base_module.R.id.dot_button);
        if (dot != null) dot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isDotVisible() {
        // False until the stub has been inflated.
        View dot = findViewById(gen.base_module.R.id.dot_button);
        return dot != null && dot.getVisibility() == View.VISIBLE;
    }

    /** A tap on the name or its arrow opens or closes the menu's account tooltip. */
    static final class AccountClickListener implements View.OnClickListener {
        final AppMenuProfileViewNewEra profileView;

        AccountClickListener(AppMenuProfileViewNewEra profileView) {
            this.profileView = profileView;
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, so one set later still applies; with none set, a
            // tap does nothing.
            if (profileView.tooltipClickListener != null) profileView.tooltipClickListener.onClick(view);
        }
    }

    /** Keeps the name to one line: a name too wide for its row ends in an ellipsis. */
    static final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        final AppMenuProfileViewNewEra profileView;

        PreDrawListener(AppMenuProfileViewNewEra profileView) {
            this.profileView = profileView;
        }

        @Override
        public boolean onPreDraw() {
            // Returning true lets the draw go ahead; the ellipsis setting is applied again before
            // every draw.
            profileView.nameText.setEllipsize(TextUtils.TruncateAt.END);
            return true;
        }
    }

    /** The signed-in account's profile fills the row once it loads. */
    static final class ProfileRefreshListener extends ProfileCallback {
        final AppMenuProfileViewNewEra profileView;

        ProfileRefreshListener(AppMenuProfileViewNewEra profileView) {
            super(null, 0);
            this.profileView = profileView;
        }

        @Override
        public void onProfileLoaded(String email, String nickName, @Nullable String description) {
            // The arguments are reordered: the nickname becomes primaryText, the description
            // becomes secondaryName and the email becomes tertiaryName, so a non-empty description
            // is the text shown.
            setAccountInfo(profileView, nickName, description, email);
        }
    }
}
