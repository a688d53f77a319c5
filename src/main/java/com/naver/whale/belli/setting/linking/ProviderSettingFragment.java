/*
 * Shows the settings page for one content provider, chosen by the "provider_type" argument, with
 * one linkable row for each provider entry and the server asked for each row's current state.
 * onViewCreated reads the arguments and binds the views. It then wires a single
 * ProviderLinkingListAdapter into a ProviderLinkingController, and for each (id, icon) pair adds a
 * LinkingItem, draws its row and enqueues a getChannelFeature request whose callback reports back
 * with the row index. The fragment joins the night-mode listeners once every view is bound and
 * leaves them in onDestroyView. onThemeChanged recolours the page and redraws every row from the
 * adapter's items, and the back button pops the fragment back stack.
 */
package com.naver.whale.belli.setting.linking;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookContentProviderType;
import com.naver.whale.belli.setting.linking.model.LinkingItem;
import com.naver.whale.util.FragmentResUtils;
import com.naver.whale.belli.category.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.FragmentHelper;
import unnamed.ProviderApi;
import unnamed.ProviderLinkingController;
import unnamed.ProviderListListener;
import unnamed.ProviderRequestListener;
import unnamed.ProviderStateCallback;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;

public class ProviderSettingFragment extends ScrapbookContentDefaultFragment implements LifecycleAware, View.OnClickListener {
    /**
     * Matched case-insensitively against provider type ids. It stays null when there are no
     * arguments, and then no title is set and no rows are built.
     */
    public String providerType;
    public ImageView backButton;
    public TextView titleTextView;
    public TextView accountTitleTextView;
    public TextView accountAddressTextView;
    public View accountDivider;
    public TextView linkingTextView;
    public ProviderLinkingController linkingController;
    /**
     * The same adapter instance as providerListHolder; the controller receives it both as
     * listHolder and as listView.
     */
    public ProviderLinkingListAdapter providerListView;
    public View titleDivider;
    public View providerDivider;
    public View settingProviderMainLayout;
    public ProviderLinkingListAdapter providerListHolder;
    /**
     * Set only when the arguments carry a non-null "callback" parcelable.
     */
    public ScrapbookContentMainFragment.SettingFragmentCallback settingCallback;
    public View accountContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ContextMenuLayouts.scrapbook_setting_provider_page_layout,
                container, false);
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registration made at the end of onViewCreated, so theme changes stop reaching
        // views that are being torn down.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (settingCallback != null) {
            CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, providerType stays null and settingCallback stays unset.
        if (getArguments() != null) {
            providerType = getArguments().getString("provider_type");
            if (getArguments().getParcelable("callback") != null) {
                settingCallback = getArguments().getParcelable("callback");
            }
        }
        settingProviderMainLayout = view.findViewById(ContextMenuIds.settingProviderMainLayout);
        titleDivider = view.findViewById(ContextMenuIds.titleDivider);
        backButton = view.findViewById(ContextMenuIds.back);
        titleTextView = view.findViewById(ContextMenuIds.titleText);
        backButton.setOnClickListener(this);

        accountTitleTextView = view.findViewById(ContextMenuIds.accountTitleTextView);
        accountContainer = view.findViewById(ContextMenuIds.accountContainer);
        accountAddressTextView = view.findViewById(ContextMenuIds.accountAddress);
        accountDivider = view.findViewById(ContextMenuIds.accountDivider);
        linkingTextView = view.findViewById(ContextMenuIds.linkingTextView);
        LinearLayout listContainer = view.findViewById(ContextMenuIds.listContainer);
        // The adapter draws its rows into listContainer, and onThemeChanged clears that container
        // before redrawing.
        providerListView = new ProviderLinkingListAdapter(listContainer);
        providerListHolder = providerListView;
        providerListView.clickListener = new ProviderListListener(this);
        // The controller is fully wired before any request is enqueued, because the request
        // callbacks reach the rows through its listHolder and listView.
        linkingController = new ProviderLinkingController();
        linkingController.fragmentHelper = new FragmentHelper();
        linkingController.fragment = this;
        linkingController.listHolder = providerListHolder;
        linkingController.listView = providerListView;

        // Zero means no title resource matched, and then the layout's own title text is kept.
        int providerTitle = 0;
        if (ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId().equalsIgnoreCase(providerType)) {
            providerTitle = ContextMenuStrings.scrapbook_setting_channel_naver_keep_connect_title;
        } else if (ScrapbookContentProviderType.NAVER_KEEP_IMPORT.getId().equalsIgnoreCase(providerType)) {
            providerTitle = ContextMenuStrings.scrapbook_setting_channel_naver_keep_import_title;
        }
        if (providerTitle != 0) {
            titleTextView.setText(providerTitle);
        }
        // Each pair is (provider id, icon key); either known provider type yields exactly one
        // pair, so exactly one row at index 0.
        List<Pair<String, String>> items = new ArrayList<>();
        if (ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId().equalsIgnoreCase(providerType)) {
            items.add(new Pair<>("naver", "bookmark_add"));
        } else if (ScrapbookContentProviderType.NAVER_KEEP_IMPORT.getId().equalsIgnoreCase(providerType)) {
            items.add(new Pair<>("naver", "bookmark_add"));
        }

        // The loop index is the row position: it must match the item's position in
        // listHolder.items, because addView and the request listener both address the row by it.
        for (int i = 0; i < items.size(); i++) {
            Pair<String, String> info = items.get(i);
            String id = info.first;
            String icon = info.second;
            int titleRes = 0;

            if (icon.equalsIgnoreCase("bookmark_add")) {
                titleRes = ContextMenuStrings.scrapbook_setting_channel_naver_keep;
            } else if (icon.equalsIgnoreCase("bookmark_add")) {
                titleRes = ContextMenuStrings.scrapbook_setting_channel_naver_keep;
            }
            // The title resource is resolved through the application context rather than the
            // fragment's.
            String title = ContextUtils.getApplicationContext().getResources().getString(titleRes);

            // add the provider row, then request its current state
            // Rows start unlinked until the enqueued request reports the provider's state.
            LinkingItem item = new LinkingItem(id, icon, title, false);
            // The item is appended before addView(i), so the row drawn for index i already has its
            // item in place, the same pairing onThemeChanged relies on.
            linkingController.listHolder.items.add(item);
            linkingController.listView.addView(i);
            // The listener carries the row index, id and icon, so the later reply updates the
            // matching row through the controller.
            ProviderRequestListener requestListener = new ProviderRequestListener(linkingController, i, id, icon);
            ProviderApi api = FragmentHelper.providerApi;
            ProviderStateCallback stateCallback = new ProviderStateCallback(requestListener, id, icon);
            // The request is asynchronous: the row keeps its unlinked state until stateCallback is
            // invoked.
            api.service.getChannelFeature(id, icon).enqueue(stateCallback);
        }
        providerDivider = view.findViewById(ContextMenuIds.providerDivider);
        // Registered last so that onThemeChanged finds every view field already bound.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only the back button is handled; getFragmentManager() is null once the fragment is
        // detached, and then the click does nothing.
        if (view == backButton && getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onThemeChanged(boolean isDark) {
        // Each colour and drawable is looked up again through FragmentResUtils, so it follows the
        // theme now in effect.
        backButton.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_back));
        settingProviderMainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        titleDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        titleTextView.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        accountTitleTextView.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        accountAddressTextView.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        accountDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_2));
        linkingTextView.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        providerDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_2));
        // rebuild all provider rows with the new theme
        ProviderLinkingListAdapter listView = providerListView;
        // Rows are rebuilt rather than recoloured: every child is removed, then each item is
        // redrawn in order, so the row count matches items and the linked state kept in the items
        // carries over.
        listView.container.removeAllViews();
        for (int i = 0; i < listView.items.size(); i++) {
            listView.addView(i);
        }
    }
}
