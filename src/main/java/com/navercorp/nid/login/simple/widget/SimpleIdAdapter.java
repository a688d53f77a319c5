/*
 * Binds saved login ids into list rows for an ArrayAdapter-backed list. In normal mode every row
 * is clickable and shows the default text color. In managing mode the currently logged-in row
 * shows a check icon and the logged-in color, and is disabled unless clickableWhenLoggedIn is set.
 * Each row and its delete button carry tags with the row position. The delete button appears only
 * for ids that NidAccountManager reports as shared.
 */
package com.navercorp.nid.login.simple.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.log.NidLog;

import gen.base_module.R;

import java.util.ArrayList;

public class SimpleIdAdapter extends ArrayAdapter<SimpleIdData> {
    public final Context context;
    public final LayoutInflater inflater;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener deleteClickListener;
    /**
     * Only read in managing mode, where true keeps the logged-in row clickable instead of
     * disabled.
     */
    public boolean clickableWhenLoggedIn = false;
    public final boolean managing;

    public SimpleIdAdapter(Context context, ArrayList<SimpleIdData> resource, boolean isManaging, boolean clickableOnLoggedinId, boolean blockWidthsView, View.OnClickListener itemClickListener, View.OnClickListener deleteClickListener) {
        // Resource id 0 is passed because getView inflates its own row layout rather than relying
        // on ArrayAdapter's.
        super(context, 0, resource);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.managing = isManaging;
        this.clickableWhenLoggedIn = clickableOnLoggedinId;
        this.itemClickListener = itemClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    public SimpleIdAdapter(Context context, ArrayList<SimpleIdData> resource, boolean isManaging, boolean blockWidthsView, View.OnClickListener itemClickListener, View.OnClickListener deleteClickListener) {
        // Same as the full constructor with clickableOnLoggedinId defaulting to false.
        this(context, resource, isManaging, false, blockWidthsView, itemClickListener, deleteClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every state below is reset explicitly on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nloginresource_listview_row_simple_id, parent, false);
        }

        SimpleIdData simpleIdData = getItem(position);
        // Row 2, for example, is tagged "login|2" and its delete button below "del|2".
        convertView.setTag("login|" + position);
        // Re-enabled here because a recycled view may have been disabled while showing a logged-in
        // row.
        convertView.setEnabled(true);
        if (!managing) {
            convertView.setOnClickListener(itemClickListener);
        } else {
            if (clickableWhenLoggedIn) {
                convertView.setOnClickListener(itemClickListener);
            } else if (simpleIdData.isNowLoggedIn()) {
                convertView.setEnabled(false);
            } else {
                convertView.setOnClickListener(itemClickListener);
            }
        }

        // The rest of the binding runs only for a non-null item.
        if (simpleIdData != null) {

            AppCompatImageView checkIcon = convertView.findViewById(R.id.nloginglobal_simple_id_default_check_icon);
            // Both icons are re-set and tinted on every bind: the default check with the unchecked
            // image, the managing check with the checked image.
            checkIcon.setImageResource(R.drawable.nid_login_simple_id_unchecked);
            checkIcon.setColorFilter(ContextCompat.getColor(context, R.color.simple_id_adapter_default_check), PorterDuff.Mode.SRC_IN);

            AppCompatImageView checkIconManaging = convertView.findViewById(R.id.nloginglobal_simple_id_managing_check_icon);
            checkIconManaging.setImageResource(R.drawable.nid_login_simple_id_checked);
            checkIconManaging.setColorFilter(ContextCompat.getColor(context, R.color.simple_id_adapter_logged_check), PorterDuff.Mode.SRC_IN);

            TextView tvField = (TextView) convertView.findViewById(R.id.nloginglobal_simple_id_managing_tv_field);
            ImageButton btnDelete = (ImageButton) convertView.findViewById(R.id.nloginglobal_simple_id_managing_btn_delete);
            RelativeLayout isOnlyloginIdcontainer = (RelativeLayout) convertView.findViewById(R.id.nloginresource_simple_id_managing_is_onlyloginid);

            //binding
            btnDelete.setTag("del|" + position);
            btnDelete.setOnClickListener(deleteClickListener);
            btnDelete.setContentDescription(String.format(context.getResources().getString(R.string.nloginresource_description_textview_delete_id), simpleIdData.getEffectiveId()));

            Drawable d = ContextCompat.getDrawable(context, R.drawable.nloginresource_btn_delete);
            // The delete icon is loaded and tinted on each bind with SRC_IN, so only its alpha
            // shape is kept and filled with the button color.
            d.setColorFilter(ContextCompat.getColor(context, R.color.simple_id_adapter_delete_button), PorterDuff.Mode.SRC_IN);
            btnDelete.setImageDrawable(d);

            btnDelete.setVisibility(NidAccountManager.isSharedLoginId(simpleIdData.getEffectiveId()) ? View.VISIBLE : View.GONE);
            tvField.setText(simpleIdData.getEffectiveId());
            tvField.setContentDescription(String.format(context.getResources().getString(R.string.nloginresource_description_textview_simple_login), simpleIdData.getEffectiveId()));
            // The container is shown only for confident ids and removed from layout otherwise.
            isOnlyloginIdcontainer.setVisibility(simpleIdData.isConfidentId() ? View.VISIBLE : View.GONE);

            int colorDefaultId;
            // Tries the theme-aware getColor overload first; if it throws, logs a warning and
            // falls back to the single-argument overload.
            try {
                colorDefaultId = context.getResources().getColor(R.color.simple_id_adapter_default_id, null);
            } catch (Exception e) {
                NidLog.w("SimpleIdAdapter", e);
                colorDefaultId = context.getResources().getColor(R.color.simple_id_adapter_default_id);
            }
            int colorLoggedId;
            try {
                colorLoggedId = context.getResources().getColor(R.color.simple_id_adapter_logged_id, null);
            } catch (Exception e) {
                NidLog.w("SimpleIdAdapter", e);
                colorLoggedId = context.getResources().getColor(R.color.simple_id_adapter_logged_id);
            }

            if (!managing) {
                // INVISIBLE hides the managing check but keeps its layout space.
                checkIconManaging.setVisibility(AppCompatImageView.INVISIBLE);
                tvField.setTextColor(colorDefaultId);
            } else {
                // Only the logged-in row in managing mode gets the visible check and the logged-in
                // text color.
                if (simpleIdData.isNowLoggedIn()) {
                    checkIconManaging.setVisibility(AppCompatImageView.VISIBLE);
                    tvField.setTextColor(colorLoggedId);
                } else {
                    checkIconManaging.setVisibility(AppCompatImageView.INVISIBLE);
                    tvField.setTextColor(colorDefaultId);
                }
            }
        }
        return convertView;
    }
}
