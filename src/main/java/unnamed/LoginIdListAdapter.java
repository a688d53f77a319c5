/*
 * Recycler adapter that shows one row per saved login ID. Each bind sets the row's text,
 * background, button visibility, click handlers and accessibility descriptions. A row takes the
 * logged-in style only when the login manager reports a session and the item itself is flagged as
 * logged in. The manager's state is read at bind time, so a row shows a changed session only after
 * it is bound again. The popup callback and a per-row menu helper go to the ID-button listeners,
 * and the row root's click goes to a modal listener given the position and this adapter.
 */
package unnamed;

import com.navercorp.nid.login.domain.vo.NidSimpleLoginId;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow;
import com.navercorp.nid.utils.ViewExtKt;

import java.util.List;

public final class LoginIdListAdapter extends RecyclerAdapter {
    public final NidSimpleMenuPopupWindow.Callback popupCallback;
    public final ModalActionHandler actionListener;
    public final List items;

    @Override
    public final int getItemCount() {
        // Counts the list passed to the constructor, which is held by reference, so later changes
        // to that list are visible here.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        LoginIdViewHolder viewHolder = (LoginIdViewHolder)holder;
        NidSimpleLoginId item = (NidSimpleLoginId)this.items.get(position);
        boolean loggedIn = item.loggedIn;
        AccountItemBinding binding = viewHolder.binding;
        View root = binding.root;
        View loggedInIndicator = binding.loggedInIndicator;
        View background = binding.background;
        View idButton = binding.idButton;
        View menuButton = binding.menuButton;
        View deleteButton = binding.deleteButton;
        Context context = root.getContext();
        // A new menu helper is built on every bind and shared by whichever ID-button listener is
        // installed below.
        LoginIdMenuHelper menuHelper = new LoginIdMenuHelper(this.popupCallback, viewHolder, context, item);
        TextView idText = binding.idText;
        String id = item.id;
        idText.setText(id);
        NidLoginManager loginManager = NidLoginManager.INSTANCE;
        // Visibility 0 shows a view and 4 hides it while keeping its space, so hiding the delete
        // or menu button does not shift the row layout.
        if (loginManager.isLoggedIn() && loggedIn) {
            background.setBackground(DrawableUtils.loadDrawable(NidDrawable.nid_simple_login_id_item_background_logged_in, context));
            loggedInIndicator.setVisibility(0);
            deleteButton.setVisibility(4);
            menuButton.setVisibility(0);
            // The last argument selects the listener's mode: 0 for a primary-mode item, 1
            // otherwise.
            if (item.primaryMode) {
                idButton.setOnClickListener(new LoginIdLoginClickListener(viewHolder, context, item, menuHelper, 0));
            } else {
                idButton.setOnClickListener(new LoginIdLoginClickListener(viewHolder, context, item, menuHelper, 1));
            }
        } else {
            background.setBackground(DrawableUtils.loadDrawable(NidDrawable.nid_simple_login_id_item_background_logged_out, context));
            loggedInIndicator.setVisibility(4);
            // A logged-out row still offers the menu while some session is active. With no session
            // at all, the delete button takes the menu's place.
            if (loginManager.isLoggedIn()) {
                deleteButton.setVisibility(4);
                menuButton.setVisibility(0);
            } else {
                deleteButton.setVisibility(0);
                menuButton.setVisibility(4);
            }
            idButton.setOnClickListener(new LoginIdLogoutClickListener(viewHolder, context, item, menuHelper, this.popupCallback));
        }
        // The spoken description follows the item's flag alone, so a flagged item gets the
        // logged-in wording even when no session is active, unlike the background chosen above.
        if (loggedIn) {
            root.setContentDescription(String.format(context.getString(NidString.nid_simple_login_modal_accessibility_login_id), new Object[]{id}));
        } else {
            root.setContentDescription(String.format(context.getString(NidString.nid_simple_login_modal_accessibility_id), new Object[]{id}));
        }
        ViewExtKt.setAccessibilityButtonInfo(root);
        // The menu and delete descriptions include the ID, so each row's buttons are announced
        // with their own account.
        menuButton.setContentDescription(String.format(context.getString(NidString.nid_simple_login_modal_accessibility_menu_close), new Object[]{id}));
        ViewExtKt.setAccessibilityButtonInfo(menuButton);
        deleteButton.setContentDescription(String.format(context.getString(NidString.nid_simple_login_modal_accessibility_delete_id), new Object[]{id}));
        ViewExtKt.setAccessibilityButtonInfo(deleteButton);
        // Tags the row view with its item, replacing any tag from an earlier bind of the recycled
        // view.
        viewHolder.itemView.setTag(item);
        // The position is captured as a number at bind time and is not updated if the row moves
        // without being bound again.
        binding.root.setOnClickListener(new ModalLoginClickListener(position, this, item));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LoginIdViewHolder(binding);
    }


    public LoginIdListAdapter(List items, ModalActionHandler actionListener, NidSimpleMenuPopupWindow.Callback popupCallback) {
        this.items = items;
        this.actionListener = actionListener;
        this.popupCallback = popupCallback;
    }
}
