/*
 * Maps each customizable feature to the three Android resource ids that a menu or toolbar entry
 * needs: a view id, an icon drawable and a label string. It also carries a flag marking features
 * that switch a state on and off. Each constant passes its ids to one of two constructors, and the
 * three-argument one defers to the four-argument one with the flag false. As a result, only
 * DAY_NIGHT_MODE, DESKTOP_MOBILE_TOGGLE and AD_BLOCK are toggles. getAllFeatures returns every
 * constant in declaration order, and the getters expose each constant's ids to code that builds
 * the UI.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import gen.base_module.R;

public enum FeatureResource {

  /**
   * Arguments follow constructor order: view id, then icon, then label. This differs from the
   * order the fields are declared in below, so check the order when adding a constant, and add any
   * new constant to getAllFeatures as well.
   */
  ADD_BOOKMARK(R.id.add_bookmark_menu_id, R.drawable.toolbar_ic_bookmark_add, R.string.add_bookmark_name),
  BOOKMARK_LIST(R.id.bookmark_list_menu_id, R.drawable.toolbar_color_ic_bookmark, R.string.bookmark_list_name),
  SHARE(R.id.share_menu_id, R.drawable.toolbar_ic_share, R.string.share_name),
  CAPTURE(R.id.capture_menu_id, R.drawable.toolbar_ic_capture, R.string.capture_menu_name),
  TRANSLATION(R.id.translation_menu_id, R.drawable.toolbar_ic_papago_big, R.string.translation_name),
  READER_MODE(R.id.readmode_menu_id, R.drawable.toolbar_ic_reading, R.string.readmode_name),
  DOWNLOAD_LIST(R.id.download_menu_id, R.drawable.toolbar_ic_download, R.string.download_name),
  FIND_IN_PAGE(R.id.find_in_page_menu_id, R.drawable.toolbar_ic_pagesearch, R.string.find_in_page_name),
  OPEN_HISTORY(R.id.open_history_menu_id, R.drawable.toolbar_ic_history, R.string.open_history_name),
  DAY_NIGHT_MODE(R.id.day_night_menu_id, R.drawable.toolbar_ic_darkmode, R.string.night_mode_name, true),
  ADD_TO_HOMESCREEN(R.id.universal_install, R.drawable.toolbar_ic_add_home, R.string.add_to_homescreen_name),
  DESKTOP_MOBILE_TOGGLE(R.id.request_desktop_site_id, R.drawable.toolbar_ic_pc_view, R.string.show_desktop_page_name, true),
  ADD_TO_QUICK_BAR(R.id.add_quickbar_menu_id, R.drawable.toolbar_ic_favorite, R.string.add_quickbar_name),
  CUSTOMER_QNA(R.id.customer_qna_menu_id, R.drawable.toolbar_ic_user_opinion, R.string.customer_qna_name),
  GO_TO_HOME(R.id.go_to_home_menu_id, R.drawable.toolbar_ic_home, R.string.go_to_home_name),
  QUICK_SEARCH(R.id.quick_search_menu_id, R.drawable.toolbar_ic_quicksearch, R.string.quick_search_name),
  BACKWARD(R.id.back_menu_id, R.drawable.toolbar_ic_back, R.string.backward_name),
  FORWARD(R.id.forward_menu_id, R.drawable.toolbar_ic_forward, R.string.forward_name),
  /**
   * INSTANT_BELLY and SCRAPBOOK share one icon but keep separate view ids and labels.
   */
  INSTANT_BELLY(R.id.instant_belly_menu_id, R.drawable.toolbar_color_ic_scrapbook, R.string.instant_scrapbook_name),
  SCRAPBOOK(R.id.scrapbook_menu_id, R.drawable.toolbar_color_ic_scrapbook, R.string.scrapbook_name),
  MENU(R.id.menu_menu_id, R.drawable.toolbar_ic_menu, R.string.menu_name),
  TAB_LIST(R.id.tab_list_menu_id, R.drawable.toolbar_ic_tablist, R.string.tab_list_name),
  CLOSE_TAB(R.id.close_tab_menu_id, R.drawable.toolbar_ic_tab_close, R.string.close_tab_name),
  CREATE_TAB(R.id.create_tab_menu_id, R.drawable.toolbar_ic_add_tab, R.string.create_tab_name),
  /**
   * Differs from CLOSE_TAB only by its view id; icon and label are shared, so the two entries look
   * identical in any UI built from these resources.
   */
  CLOSE_TAB_ON_BACKWARD(R.id.close_tab_on_backward_menu_id, R.drawable.toolbar_ic_tab_close, R.string.close_tab_name),
  @Deprecated
  THEME(R.id.theme_menu_id, R.drawable.toolbar_ic_theme, R.string.theme_name),
  EXTRA_TOOLS(R.id.extra_tools_menu_id, R.drawable.toolbar_ic_toolbox, R.string.extra_tools_name),
  EXIT_APP(R.id.exit_app_menu_id, R.drawable.toolbar_ic_close_app, R.string.exit_app_name),
  SETTING(R.id.setting_menu_id, R.drawable.toolbar_color_ic_settings, R.string.setting_name),
  REFRESH(R.id.refresh_menu_id, R.drawable.toolbar_ic_refresh, R.string.refresh_name),
  DUAL_SCREEN(R.id.dual_screen_menu_id, R.drawable.menu_space_btn_dual_screen_off, R.string.dual_screen_feature_text),
  URL_BAR(R.id.url_bar_menu_id, R.drawable.location_bar_bg_new_era, R.string.url_bar_feature_text),
  TAB_MODE_CHANGE(R.id.tab_mode_change_menu_id, R.drawable.toolbar_ic_secretmode_on, R.string.change_tab_mode_to_incognito),
  ADD_SCRAPBOOK(R.id.add_scrapbook_menu_id, R.drawable.toolbar_ic_scrapbook_add, R.string.add_to_scrapbook_name),
  SEND_TAB_TO_MAIN(R.id.send_to_main_tab_menu_id, R.drawable.toolbar_ic_open_newtab, R.string.dual_screen_feature_send_to_tab_text),
  OPEN_INSTANT_PANEL(R.id.open_instant_panel_menu_id, R.drawable.toolbar_ic_sidebar, R.string.open_instant_panel_text),
  AD_BLOCK(R.id.ad_block_menu_id, R.drawable.toolbar_ic_adblock, R.string.ad_block_name, true),
  GO_TO_MAIN_TAB(R.id.go_to_main_tab_menu_id, R.drawable.toolbar_ic_open_newtab, R.string.go_to_main_tab),
  WHALE_ON(R.id.whale_on_menu_id, R.drawable.toolbar_ic_whaleon, R.string.whale_on_menu),
  POST_HANDOFF(R.id.post_handoff_menu_id, R.drawable.toolbar_send_to_pc, R.string.post_handoff_three_dot),
  WEB_SETTING(R.id.web_setting_menu_id, R.drawable.toolbar_ic_browser, R.string.menu_page_info),
  GENERATE_QR_CODE(R.id.qr_code_menu_id, R.drawable.toolbar_ic_qr, R.string.generate_qrcode),
  RECENT_TABS(R.id.recent_tabs_menu_id, R.drawable.tablist_ic_device, R.string.recent_tabs),
  FONT_SIZE(R.id.font_size_menu_id, R.drawable.toolbar_ic_screensize, R.string.font_size),
  NOTIFICATION(R.id.notification_menu_id, R.drawable.menu_notifications, R.string.notification_name),
  TAB_ALARM_SETTING(R.id.add_tab_alarm_menu_id, R.drawable.menu_tab_alarm, R.string.tab_alarm_name),
  /**
   * NONE passes 0 as its icon, and 0 is never a valid Android resource id, so code reading
   * getIconId must handle 0 before loading a drawable.
   */
  NONE(R.id.none_menu_id, 0, R.string.none_name);

  /**
   * These fields are public and not final, so an assignment changes the value for that constant
   * everywhere in the process; the getters below return these same fields.
   */
  @IdRes public int menuId;
  @StringRes public int textId;
  @DrawableRes public int iconId;
  public boolean toggleFeature;

  /**
   * Used by every constant that is not a toggle; it forwards its ids unchanged and fixes the
   * toggle flag to false.
   */
  FeatureResource(@IdRes int featureUiId, @DrawableRes int featureIconId, @StringRes int featureTextId) {
    this(featureUiId, featureIconId, featureTextId, false);
  }

  FeatureResource(@IdRes int featureUiId, @DrawableRes int featureIconId, @StringRes int featureTextId, boolean isToggleFeature) {
    this.menuId = featureUiId;
    this.iconId = featureIconId;
    this.textId = featureTextId;
    this.toggleFeature = isToggleFeature;
  }

  /**
   * Builds a new array on each call, listing every constant in declaration order, so an element's
   * index equals its ordinal and a caller may change the array without affecting other callers.
   * The list is written out by hand, so a new constant is absent from it until it is added here.
   */
  public static FeatureResource[] getAllFeatures() {
    return new FeatureResource[]{
        ADD_BOOKMARK,
        BOOKMARK_LIST,
        SHARE,
        CAPTURE,
        TRANSLATION,
        READER_MODE,
        DOWNLOAD_LIST,
        FIND_IN_PAGE,
        OPEN_HISTORY,
        DAY_NIGHT_MODE,
        ADD_TO_HOMESCREEN,
        DESKTOP_MOBILE_TOGGLE,
        ADD_TO_QUICK_BAR,
        CUSTOMER_QNA,
        GO_TO_HOME,
        QUICK_SEARCH,
        BACKWARD,
        FORWARD,
        INSTANT_BELLY,
        SCRAPBOOK,
        MENU,
        TAB_LIST,
        CLOSE_TAB,
        CREATE_TAB,
        CLOSE_TAB_ON_BACKWARD,
        THEME,
        EXTRA_TOOLS,
        EXIT_APP,
        SETTING,
        REFRESH,
        DUAL_SCREEN,
        URL_BAR,
        TAB_MODE_CHANGE,
        ADD_SCRAPBOOK,
        SEND_TAB_TO_MAIN,
        OPEN_INSTANT_PANEL,
        AD_BLOCK,
        GO_TO_MAIN_TAB,
        WHALE_ON,
        POST_HANDOFF,
        WEB_SETTING,
        GENERATE_QR_CODE,
        RECENT_TABS,
        FONT_SIZE,
        NOTIFICATION,
        TAB_ALARM_SETTING,
        NONE
    };
  }

  /**
   * Returns the raw field, which is 0 for NONE.
   */
  @DrawableRes
  public int getIconId() {
    return iconId;
  }

  @StringRes
  public int getTextId() {
    return textId;
  }

  @IdRes
  public int getMenuId() {
    return menuId;
  }

  public boolean isToggleFeature() {
    return toggleFeature;
  }
}
