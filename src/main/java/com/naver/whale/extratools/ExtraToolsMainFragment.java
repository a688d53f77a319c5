/*
 * Shows a tabbed panel of web tools. Each tab's label is a key into a map of URLs filled with the
 * current locale, and a single child content fragment in the frame loads the chosen URL.
 * onCreateView builds the URL map and a locale receiver. onViewCreated wires the tabs, picks the
 * first tool from the argument or the stored index, and opens it. After that, tab selection drives
 * openUrl, which either reuses the child's live tab or replaces the child. A retry runnable posted
 * on the root view is shared state that onViewCreated and onDestroyView both cancel, and the
 * locale receiver lives between onStart and onStop.
 */
package com.naver.whale.extratools;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.log.WLog;
import com.naver.whale.widget.TabLayoutShortIndicator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuStrings;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.LifecycleAware;

public class ExtraToolsMainFragment extends InstantFragment
        implements BackPressable, LifecycleAware {
    /**
     * Inflated container returned from onCreateView; retries are posted on its queue, so openUrl
     * can schedule one only while it is set.
     */
    public View rootView;
    public TabLayout tabLayout;
    public TextView titleView;
    public TabLayoutShortIndicator tabIndicator;
    public BroadcastReceiver localeReceiver;

    /**
     * Tool display name (the same strings the tabs show) to URL; a lookup by any label that is not
     * one of the four names returns null, and openUrl then receives null.
     */
    public Map urlMap;

    /**
     * The single retry posted on rootView; while it is non-null further retry requests are
     * ignored, and it stays set after it runs until onViewCreated or onDestroyView clears it.
     */
    public Runnable pendingRunnable;

    /** The panel of the tool named by urlArgument ("papago", "exchange", "calender"; another: the last). */
    public static ExtraToolsMainFragment newInstance(String urlArgument) {
        Bundle args = new Bundle();
        // Read back in onViewCreated, where toolIndex turns it into the first tab to select.
        args.putString("url_argument", urlArgument);
        ExtraToolsMainFragment fragment = new ExtraToolsMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final boolean isRefreshActive() {
        // False when the frame is empty or holds another fragment type; otherwise the child's own
        // answer.
        Fragment fragment = getChildFragmentManager().findFragmentById(
                ContextMenuIds.extraToolsFragmentFrame);
        return fragment instanceof ExtraToolsContentViewFragment
                && ((ExtraToolsContentViewFragment) fragment).isRefreshActive();
    }

    public final ExtraToolsContentViewFragment getContentFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(
                ContextMenuIds.extraToolsFragmentFrame);
        // Null for an empty frame or a child of another type; onBackPressed relies on this null to
        // leave back to its caller.
        return (fragment instanceof ExtraToolsContentViewFragment) ?
                (ExtraToolsContentViewFragment) fragment : null;
    }

    public final void openUrl(String url) {
        Fragment currentFragment = getChildFragmentManager()
                .findFragmentById(ContextMenuIds.extraToolsFragmentFrame);
        if (currentFragment != null) {
            ExtraToolsContentViewFragment extraToolsContentViewFragment =
                    (ExtraToolsContentViewFragment) currentFragment;
            // Reuse needs a tab that exists, is not destroyed and has a page. Any other state falls
            // through to a fresh fragment.
            if (extraToolsContentViewFragment.tab != null && !extraToolsContentViewFragment.tab.isDestroyed()
                    && extraToolsContentViewFragment.tab.getWebContents() != null) {
                // The existing child keeps its tab and only its URL changes, so no fragment
                // transaction is needed.
                extraToolsContentViewFragment.loadUrlInTab(url);
                return;
            }
        }
        Bundle args = new Bundle();
        args.putString("url_argument", url);
        ExtraToolsContentViewFragment newFragment = new ExtraToolsContentViewFragment();
        newFragment.setArguments(args);
        // replace removes whichever child is in the frame; commitAllowingStateLoss lets this run
        // even after the host's state is saved, for example from the locale receiver, at the cost
        // of the transaction not being kept in that saved state.
        getChildFragmentManager().beginTransaction()
                .replace(ContextMenuIds.extraToolsFragmentFrame, newFragment, null)
                .commitAllowingStateLoss();
        // A content that could set up no tab has the page asked for again once, after this view's
        // next layout.
        newFragment.pendingLoader = () -> {
            // With no view there is no queue to post to, and an already pending retry is not
            // stacked with a second one.
            if (rootView == null || pendingRunnable != null) return;
            // The retry calls openUrl again with the same URL, which reuses the new child if it
            // has since got a tab, or replaces it once more.
            pendingRunnable = () -> openUrl(url);
            rootView.post(pendingRunnable);
        };
    }

    /**
     * Returns false only when no content fragment exists, leaving back to the caller. Otherwise
     * back is always consumed: if the child does not handle it, the panel hides unless it is a
     * tablet's side panel, which stays open.
     */
    @Override
    public final boolean onBackPressed() {
        ExtraToolsContentViewFragment f = getContentFragment();
        if (f == null) {
            return false;
        }

        if ((!f.onBackPressed()) && (panelDelegate != null)
                && (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext()))) {
            panelDelegate.onPanelDismissRequested(true);
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        WLog.logScreen("tools");

        // Made here so it exists before onStart registers it.
        localeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                // The tools' URLs carry the locale: the view is made again for the new one.
                if (!isAdded()) return;
                getParentFragmentManager().beginTransaction().detach(ExtraToolsMainFragment.this)
                        .attach(ExtraToolsMainFragment.this).commitAllowingStateLoss();
            }
        };

        // Tool URLs are filled with the application's current country and language.
        Locale locale = ContextUtils.getApplicationContext().getResources().getConfiguration().locale;
        String countryCode = locale.getCountry();
        String language = locale.getLanguage();

        // Keys are the tool names from string resources, matching the tab labels; three URL
        // templates take country then language as their two format arguments, so a Korean-in-Korea
        // locale supplies "KR" and "ko", while the papago URL is used as is.
        Map map = new HashMap();
        map.put(getString(ContextMenuStrings.extra_tools_name_calculator),
                String.format(ContextUtils.getApplicationContext().getString(
                        ContextMenuStrings.extra_tools_url_calculator), countryCode, language));

        map.put(getString(ContextMenuStrings.extra_tools_name_calendar),
                String.format(ContextUtils.getApplicationContext().getString(
                        ContextMenuStrings.extra_tools_url_calendar), countryCode, language));
        map.put(getString(ContextMenuStrings.extra_tools_name_exchange_rate),
                String.format(ContextUtils.getApplicationContext().getString(ContextMenuStrings.extra_tools_url_exchange),
                        countryCode, language));
        map.put(getString(ContextMenuStrings.extra_tools_name_papago), getString(ContextMenuStrings.extra_tools_url_papago));
        // Read-only, so the map the tab listener reads cannot change after the view is built; it
        // is rebuilt only with the view.
        urlMap = Collections.unmodifiableMap(map);
        rootView = inflater.inflate(ContextMenuLayouts.extratools_main_container_layout, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // A retry left on the old view's queue would call openUrl after the view is gone.
        if (rootView != null && pendingRunnable != null) {
            rootView.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = null;

        super.onDestroyView();
        // Pairs with addNightModeListener at the end of onViewCreated.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean nightMode) {
        // Called only while registered, between onViewCreated and onDestroyView, so rootView,
        // titleView, tabLayout and tabIndicator are all set here.
        rootView.setBackgroundColor(requireContext().getColor(ContextMenuColors.extra_tools_bg_color));
        titleView.setTextColor(requireContext().getColor(ContextMenuColors.text_5));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Every tab received a custom view in onViewCreated, which this lookup needs.
            TextView textView = (TextView) tab.getCustomView().findViewById(ContextMenuIds.item_text_view);
            // Recolours every tab, selected or not, because the unselected colour also depends on
            // the theme.
            textView.setTextColor(requireContext().getColor(tab.isSelected() ? ContextMenuColors.extra_tools_tab_text_selected_color : ContextMenuColors.extra_tools_tab_text_color));
        }

        tabIndicator.setIndicatorColor(requireContext().getColor(ContextMenuColors.extra_tools_tab_indicator_bar_color));
        rootView.findViewById(ContextMenuIds.extraToolsDivider).setBackgroundColor(rootView.getContext().getColor(ContextMenuColors.extra_tools_divider_color));
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            IntentFilter localeFilter =
                    new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            // Registered on the application context until onStop; if this context forbids
            // registering, the exception is ignored and the receiver is simply not registered.
            ContextUtils.getApplicationContext().registerReceiver(localeReceiver,
                    localeFilter);
        } catch (ReceiverCallNotAllowedException e) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (localeReceiver != null) {
            // Balances the registration in onStart.
            ContextUtils.getApplicationContext().unregisterReceiver(localeReceiver);
        }
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString("url_argument");
            // A papago request also stores 0, its tab position, as the index for the next opening
            // without an argument.
            if (TextUtils.equals(url, "papago")) {
                WhalePreferenceManager.getInstance().preferences.edit().putInt("whale_extra_tools_last_index", 0).apply();
            }
        }

        titleView = (TextView) view.findViewById(ContextMenuIds.extra_tools_title);
        // The title shows only on a tablet outside a multi-display context; elsewhere GONE takes
        // it out of the layout.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(view.getContext())) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) view.findViewById(ContextMenuIds.folderTabLayout);
        // A selected tool is remembered for the next opening, its label takes the selected
        // colour, and its page is opened.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                WhalePreferenceManager.getInstance().setExtraToolsLastIndex(tab.getPosition());
                setTabTextColor(tab, ContextMenuColors.extra_tools_tab_text_selected_color);
                openUrl((String) urlMap.get(String.valueOf(tab.getText())));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextColor(tab, ContextMenuColors.extra_tools_tab_text_color);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // The listener is attached before this loop and before select below, so the first
        // selection already runs it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            // The custom view replaces the default label and gets its text copied in; only the tab
            // selected at this point gets the selected colour, and the others keep the layout's
            // colour until the listener recolours them.
            tab.setCustomView(ContextMenuLayouts.extratools_tab_layout_item);
            TextView textView = (TextView) tab.getCustomView().findViewById(
                    ContextMenuIds.item_text_view);
            textView.setText(tab.getText());
            if (i == tabLayout.getSelectedTabPosition()) {
                textView.setTextColor(requireContext().getColor(ContextMenuColors.extra_tools_tab_text_selected_color));
            }
        }

        tabIndicator = (TabLayoutShortIndicator) view.findViewById(ContextMenuIds.tab_indicator);
        tabIndicator.setIndicatorColor(requireContext().getColor(ContextMenuColors.extra_tools_tab_indicator_bar_color));
        tabIndicator.attachToTabLayout(tabLayout, getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_tab_indicator_margin));

        TabLayout.Tab selectedTab;
        if (url != null) {
            // Example: "exchange" gives position 1; an unknown argument gives 3, and getTabAt
            // returns null if the layout has fewer tabs.
            selectedTab = tabLayout.getTabAt(toolIndex(url));
        } else {
            // Without an argument the stored index is used; an index beyond the tabs gives null,
            // and the calculator URL is opened instead.
            selectedTab = tabLayout.getTabAt(WhalePreferenceManager.getInstance().preferences
                    .getInt("whale_extra_tools_last_index", 0));
        }

        if (selectedTab != null) {
            // Selecting a different tab runs onTabSelected, which saves the index and opens the
            // page; selecting the tab already selected reaches only onTabReselected, which does
            // nothing.
            selectedTab.select();
        }

        String targetUrl = selectedTab == null
                || TextUtils.isEmpty(selectedTab.getText())
                ? (String) urlMap.get(getString(
                ContextMenuStrings.extra_tools_name_calculator))
                : (String) urlMap.get(selectedTab.getText().toString());

        // A retry from an earlier view is dropped so it cannot override the page about to open
        // with an older URL.
        if (rootView != null && pendingRunnable != null) {
            rootView.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = null;

        // Opened here whether or not select ran the listener, so the already-selected case still
        // loads a page.
        openUrl(targetUrl);
        // Registered last, once every view that onThemeChanged reads is set.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /** The tab position of a tool named by an item id or url argument. */
    private static int toolIndex(String url) {
        // Names are matched exactly, spelled as they stand; every other string, including an
        // unknown item id, maps to 3.
        int index;
        switch (url.toString()) {
            case "papago":
                index = 0;
                break;
            case "exchange":
                index = 1;
                break;
            case "calender":
                index = 2;
                break;
            default:
                index = 3;
                break;
        }
        return index;
    }

    /** The open panel shows the tool itemId (the side bar's item): its tab is selected, and opens its page. */
    public void showExtensionPanel(String itemId) {
        // Before onViewCreated there are no tabs to select, so the request is dropped.
        if (tabLayout == null) return;
        TabLayout.Tab tab = tabLayout.getTabAt(toolIndex(itemId));
        // select runs the listener, which saves the position and opens the tool's URL; if the tab
        // is already selected, nothing changes.
        if (tab != null) tab.select();
    }

    private void setTabTextColor(TabLayout.Tab tab, int colorRes) {
        // A tab without a custom view has no text view to recolour.
        if (tab.getCustomView() == null) return;
        TextView textView = (TextView) tab.getCustomView().findViewById(ContextMenuIds.item_text_view);
        textView.setTextColor(requireContext().getColor(colorRes));
    }
}
