/*
 * Loads menu features for menu types 4 and 5 from a CustomFeatureManager, keeps only those that
 * the FeatureStateUpdateManager reports as enabled, and hands them to the adapter model before
 * telling the adapter view that the items are ready. The constructor registers a listener on the
 * update manager, so every async outcome, whether updated, failed or unavailable, makes the menu
 * view redraw the matching item. Clicks and title text are handed to the update manager.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureStateUpdateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AppMenuDualTabPresenter implements AppMenuContract.Presenter {

    @NonNull
    public final Context context;
    @NonNull
    public AppMenuContract.MenuView menuView;
    @NonNull
    public AppMenuAdapterContract.AdapterModel adapterModel;
    @NonNull
    public AppMenuAdapterContract.AdapterView adapterView;
    @NonNull
    public FeatureStateUpdateManager featureStateUpdateManager;
    @NonNull
    public WhaleMenuDelegate menuDelegate;
    public List<Feature> features;

    public AppMenuDualTabPresenter(@NonNull Context context,
                                   @NonNull AppMenuContract.MenuView menuView,
                                   @NonNull AppMenuAdapterContract.AdapterModel adapterModel,
                                   @NonNull AppMenuAdapterContract.AdapterView adapterView,
                                   @NonNull FeatureStateUpdateManager featureStateUpdateManager,
                                   WhaleMenuDelegate menuDelegate) {

        this.context = context;
        this.menuView = menuView;
        this.adapterModel = adapterModel;
        this.adapterView = adapterView;
        this.featureStateUpdateManager = featureStateUpdateManager;
        this.menuDelegate = menuDelegate;

        // All three outcomes call the same view method, so the item is redrawn whether or not the
        // update succeeded.
        featureStateUpdateManager.setUpdatedListener(new FeatureStateUpdateManager.OnAsyncFeatureUpdatedListener() {
            @Override
            public void onFeatureUpdateFailed(int menuId) {
                AppMenuDualTabPresenter.this.menuView.onFeatureUpdated(menuId);
            }

            @Override
            public void onFeatureUnavailable(int menuId) {
                AppMenuDualTabPresenter.this.menuView.onFeatureUpdated(menuId);
            }

            @Override
            public void onFeatureUpdated(int menuId) {
                AppMenuDualTabPresenter.this.menuView.onFeatureUpdated(menuId);
            }

        });
    }

    @Override
    public int loadMenuItems(boolean isLandscape) {
        // Stays empty for any other menu type, so the load then gives zero items.
        List<Feature> menus = Collections.emptyList();

        CustomFeatureManager featureManager = new CustomFeatureManager(context);

        if (menuView.getMenuType() == 4) {
            menus = featureManager.getMenuFeatures();
        } else if (menuView.getMenuType() == 5) {
            menus = featureManager.getTabletMenuFeatures();
        }
        // The delegate receives the full list before the enabled filter is applied.
        menuDelegate.updateFeatures(menus);

        // The list is created only on the first load. Later calls empty it before refilling it.
        if (features == null) {
            // Initialize features for the first loading
            features = new ArrayList<>();
        } else {
            features.clear();
        }

        // Keeps the original order; for example, 8 menus with 2 disabled leave 6 features, and the
        // method returns 6.
        for (Feature menu : menus) {
            if (featureStateUpdateManager.isFeatureEnabled(menu.getId())) {
                features.add(menu);
            }
        }


        // Clearing first keeps entries from an earlier load out of the model, and onItemsReady
        // comes last, once the model holds the new list.
        adapterModel.clearFeatures();
        adapterModel.setItems(features);
        adapterView.onItemsReady();

        // Counts every feature held from this load.
        return features.size();
    }

    @Override
    public void setFeatures(List<Feature> menus) {
    }


    @Override
    public void updateFeatureView(@NonNull Featurable featurable, @NonNull TextView titleView) {
        featureStateUpdateManager.updateFeatureText(featurable, titleView);
    }

    @Override
    public void onFeatureClicked(@NonNull Featurable featurable) {
        featureStateUpdateManager.updateFeature(featurable);
    }

    @Override
    public int getItemCount() {
        // Reads the count from the adapter model, not from the features list.
        return adapterModel.getItemCount2();
    }
}
