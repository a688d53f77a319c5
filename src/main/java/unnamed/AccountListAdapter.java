/*
 * Binds a list of account id strings to account rows, choosing each row's look and behavior from
 * three inputs: NidLoginManager's login state and effective id, and whether NidAccountManager
 * reports the id as a shared login id. onBindViewHolder takes one of two paths. If no login is
 * active or no logout callback was given, it uses a reduced layout. Otherwise it uses a full
 * layout that separates the current login from other ids. Clicks go to listener objects that carry
 * the item listener, the id and an int mode, so the actions themselves run outside this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.activity.NidActivityBase;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.callback.LogoutEventCallback;
import com.navercorp.nid.login.normal.NidLoginActivity;
import com.navercorp.nid.utils.ViewExtKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class AccountListAdapter extends RecyclerAdapter {

    /**
     * Each element is cast to String when bound, so the list must hold only id strings; its size
     * is the row count.
     */
    public final ArrayList accountIds;
    public final AccountActionHandler itemListener;
    public final NidActivityBase activity;
    /**
     * May be null; a null callback sends every row down the reduced-layout path in
     * onBindViewHolder.
     */
    public final LogoutEventCallback logoutCallback;

    public AccountListAdapter(
            NidActivityBase activity,
            ArrayList accountIds,
            AccountActionHandler itemListener,
            LogoutEventCallback logoutCallback) {
        this.activity = activity;
        this.accountIds = accountIds;
        this.itemListener = itemListener;
        this.logoutCallback = logoutCallback;
    }

    @Override
    public final int getItemCount() {
        return accountIds.size();
    }

    @Override
    public final void onBindViewHolder(ListItemViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder instances.
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        String accountId = (String) accountIds.get(position);
        NidLoginManager nidLoginManager = NidLoginManager.INSTANCE;
        // Reduced layout: the delete icon replaces the menu icon, the login indicator is hidden,
        // and the action button is kept only for shared login ids.
        if (!nidLoginManager.isLoggedIn() || logoutCallback == null) {
            TextView textView = accountViewHolder.binding.idText;
            View view = accountViewHolder.binding.itemBackground;
            View itemView = accountViewHolder.binding.root;
            View actionButton = accountViewHolder.binding.actionButton;
            textView.setText(accountId);
            accountViewHolder.binding.menuIcon.setVisibility(8);
            accountViewHolder.binding.deleteIcon.setVisibility(0);
            // The one-element array is the varargs list, so the id fills the single placeholder of
            // the delete description resource.
            actionButton.setContentDescription(String.format(
                    itemView.getContext().getString(StringResourceIds.nid_simple_login_view_accessibility_delete_id),
                    Arrays.copyOf(new Object[]{accountId}, 1)));
            ViewExtKt.setAccessibilityButtonInfo(actionButton);
            ViewExtKt.setAccessibilityButtonInfo(itemView);
            itemView.setContentDescription(accountId);
            boolean shared = NidAccountManager.isSharedLoginId(accountId);
            // The button is made visible first and hidden again for non-shared ids, so a recycled
            // row never keeps a visibility from an earlier bind.
            actionButton.setVisibility(0);
            if (!shared) {
                actionButton.setVisibility(8);
            }
            NidActivityBase activity = this.activity;
            view.setBackground(DrawableUtils.loadDrawable(DrawableIds.nid_simple_login_item_logout_background, activity));
            accountViewHolder.binding.loginIndicator.setVisibility(4);

            // Both listeners get the same NidLoginActivity flag; the trailing 0 or 1 marks a row
            // tap versus an action button tap.
            boolean nidLoginActivity = activity instanceof NidLoginActivity;
            view.setOnClickListener(new AccountItemClickListener(nidLoginActivity, itemListener, accountId, 0));
            actionButton.setOnClickListener(new AccountItemClickListener(nidLoginActivity, itemListener, accountId, 1));
            return;
        }
        TextView accountIdTextView = accountViewHolder.binding.idText;
        View actionButton = accountViewHolder.binding.actionButton;
        View deleteIcon = accountViewHolder.binding.deleteIcon;
        View itemBackground = accountViewHolder.binding.itemBackground;
        View selectedIndicator = accountViewHolder.binding.loginIndicator;
        View menuIcon = accountViewHolder.binding.menuIcon;
        View rootView = accountViewHolder.binding.root;
        // Built once per bind and passed to every LoginButtonClickListener created below.
        LoginItemClickContext contextInfo = new LoginItemClickContext(activity, logoutCallback, itemListener, accountId, accountViewHolder);
        accountIdTextView.setText(accountId);
        actionButton.setVisibility(View.VISIBLE);
        ViewExtKt.setAccessibilityButtonInfo(actionButton);
        // When logged in the button opens a menu and is described as such; otherwise it shows the
        // delete icon and the delete description.
        if (nidLoginManager.isLoggedIn()) {
            menuIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            actionButton.setContentDescription(rootView.getContext().getString(StringResourceIds.nid_simple_login_view_accessibility_id_menu, accountId));
        } else {
            menuIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.VISIBLE);
            actionButton.setContentDescription(String.format(rootView.getContext().getString(StringResourceIds.nid_simple_login_view_accessibility_delete_id), Arrays.copyOf(new Object[]{accountId}, 1)));
        }
        // Read once here and passed to each action listener as it stands at bind time.
        String effectiveId = nidLoginManager.getEffectiveId();
        Context context = rootView.getContext();
        // Shared id that is not the current login, for example binding a while the effective id is
        // b: logged-out style, mode 2 on the action button and a RemoveAccountClickListener on the
        // row. Shared current id: logged-in style, visible indicator, mode 1 and a row click that
        // does nothing.
        if (NidAccountManager.isSharedLoginId(accountId)) {
            if (!nidLoginManager.isLoggedIn() || !accountId.equals(nidLoginManager.getEffectiveId())) {
                itemBackground.setBackground(DrawableUtils.loadDrawable(DrawableIds.nid_simple_login_id_item_background_logged_out, activity));
                selectedIndicator.setVisibility(View.INVISIBLE);
                rootView.setContentDescription(accountId);
                ViewExtKt.setAccessibilityButtonInfo(rootView);
                actionButton.setOnClickListener(new LoginButtonClickListener(accountViewHolder, accountId, effectiveId, activity, contextInfo, 2));
                itemBackground.setOnClickListener(new RemoveAccountClickListener(itemListener, accountId));
            } else {
                itemBackground.setBackground(DrawableUtils.loadDrawable(DrawableIds.nid_simple_login_id_item_background_logged_in, activity));
                selectedIndicator.setVisibility(View.VISIBLE);
                rootView.setContentDescription(String.format(context.getString(StringResourceIds.nid_simple_login_view_accessibility_login_id), Arrays.copyOf(new Object[]{accountId}, 1)));
                actionButton.setOnClickListener(new LoginButtonClickListener(accountViewHolder, accountId, effectiveId, activity, contextInfo, 1));
                itemBackground.setOnClickListener(new NoOpClickListener());
            }
        } else {
            // A non-shared id keeps its action button only when it is the current login, with mode
            // 0. Otherwise the button is hidden and the row is announced by the id alone.
            if (nidLoginManager.isLoggedIn() && accountId.equals(nidLoginManager.getEffectiveId())) {
                itemBackground.setBackground(DrawableUtils.loadDrawable(DrawableIds.nid_simple_login_id_item_background_logged_in, activity));
                selectedIndicator.setVisibility(View.VISIBLE);
                rootView.setContentDescription(String.format(context.getString(StringResourceIds.nid_simple_login_view_accessibility_login_id), Arrays.copyOf(new Object[]{accountId}, 1)));
                actionButton.setOnClickListener(new LoginButtonClickListener(accountViewHolder, accountId, effectiveId, activity, contextInfo, 0));
                itemBackground.setOnClickListener(new NoOpClickListener());
                return;
            }
            itemBackground.setBackground(DrawableUtils.loadDrawable(DrawableIds.nid_simple_login_id_item_background_logged_out, activity));
            selectedIndicator.setVisibility(View.INVISIBLE);
            actionButton.setVisibility(View.GONE);
            rootView.setContentDescription(accountId);
            ViewExtKt.setAccessibilityButtonInfo(rootView);
        }
    }

    @Override
    public final ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted, so every row inflates the same AccountItemBinding layout.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        AccountItemBinding accountItemBinding = AccountItemBinding.inflate(inflater, viewGroup);
        return new AccountViewHolder(accountItemBinding);
    }
}
