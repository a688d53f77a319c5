/*
 * Drives the settings list screen. loadItems builds the provider items, puts them in the adapter
 * model, redraws the adapter view and then tells the screen to show them. onClick sends a tapped
 * row to the connect or import screen, but shows an error instead while the network is down. Both
 * adapter setters must be called before loadItems, because it uses the model and the view.
 */
package com.naver.whale.belli.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentProviderType;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.setting.model.SettingProviderItem;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.List;

public class SettingListPresenter implements SettingListContract.Presenter {
    public SettingListContract.SettingView view;
    public SettingProviderListAdapterContract.AdapterView adapterView;
    public SettingProviderListAdapterContract.AdapterModel adapterModel;

    public SettingListPresenter(@NonNull SettingListContract.SettingView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The menu item comes from the tag stored on the clicked view under the
        // scrapbook_setting_item key.
        ScrapbookMenuItemBase menuItem =
                (ScrapbookMenuItemBase) v.getTag(R.id.scrapbook_setting_item);

        // Ids are compared ignoring case. A row whose id matches neither provider type does
        // nothing when tapped.
        if (menuItem.getId().equalsIgnoreCase(
                ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId())) {
            // The offline check runs first, so while disconnected no screen opens and no tap event
            // is logged.
            if (!showErrorIfOffline()) {
                view.showConnectScreen();
                WLog.logEvent("scrapbook", "settings_connect", "tap");
            }
        } else if (menuItem.getId().equalsIgnoreCase(
                ScrapbookContentProviderType.NAVER_KEEP_IMPORT.getId())) {
            if (!showErrorIfOffline()) {
                view.showImportScreen();
                WLog.logEvent("scrapbook", "settings_import", "tap");
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void setAdapterModel(SettingProviderListAdapterContract.AdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void setAdapterView(SettingProviderListAdapterContract.AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void loadItems() {
        List<SettingProviderItem> items = SettingProviderItem.createItems();
        // The model is replaced before rebindAll, because rebindAll inflates one row for each item
        // the model currently holds.
        adapterModel.replaceAll(items);
        adapterView.rebindAll();
        view.showItems();
    }

    @Override
    public void destroy() {
        // Drops the references to the screen and both adapter parts. Any later loadItems or
        // onClick needs fresh setters first.
        view = null;
        adapterView = null;
        adapterModel = null;
    }

    /**
     * offline 오류 메시지를 표시해야 하는 경우면 표시한다.
     *
     * @return 오류를 메시지로 표시해야 하면 true, 아니면 false.
     */
    public final boolean showErrorIfOffline() {
        // When offline, shows error code 1 and returns true, which tells the caller to stop
        // handling the tap.
        if (!BelliUtils.isNetworkConnected()) {
            view.showError(1);
            return true;
        }

        return false;
    }
}
