/*
 * Builds the feature list for a menu view, hands it to the adapter model, and passes feature
 * clicks and text updates to a FeatureStateUpdateManager. The constructor registers a listener
 * that reports each async update outcome (updated, failed or unavailable) back to the menu view as
 * onFeatureUpdated. loadMenuItems chooses features by the view's menu type. Types 0 and 3 take the
 * tablet toolbar features, possibly with the feature of id 30 added on dual-screen devices. Other
 * types filter the same list by menu type and enabled state and add divider ids. The adapter
 * model's contents are then replaced and the adapter view is signalled.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureStateUpdateManager;
import com.naver.whale.dualscreen.DualScreenMediator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

class AppMenuPresenter implements AppMenuContract.Presenter {
    @NonNull
    public final Context context;
    @NonNull
    public AppMenuContract.MenuView menuView;
    @NonNull
    public AppMenuAdapterContract.AdapterModel adapterModel;
    @NonNull
    public FeatureStateUpdateManager featureStateUpdateManager;
    @NonNull
    public AppMenuAdapterContract.AdapterView adapterView;
    /**
     * The same list instance is handed to the adapter model on each load.
     */
    public List<Feature> features;

    public AppMenuPresenter(@NonNull Context context, @NonNull AppMenuContract.MenuView ownerView,
            @NonNull AppMenuAdapterContract.AdapterModel adapterModel,
            @NonNull AppMenuAdapterContract.AdapterView adapterView,
            @NonNull FeatureStateUpdateManager featureUpdateManager) {
        this.context = context;
        this.menuView = ownerView;
        this.adapterModel = adapterModel;
        this.adapterView = adapterView;
        this.featureStateUpdateManager = featureUpdateManager;

        // All three outcomes call the same view method, so the view redraws the feature whatever
        // the result.
        featureUpdateManager.setUpdatedListener(new FeatureStateUpdateManager.OnAsyncFeatureUpdatedListener() {
            @Override
            public void onFeatureUpdateFailed(int featureId) {
                menuView.onFeatureUpdated(featureId);
            }

            @Override
            public void onFeatureUnavailable(int featureId) {
                menuView.onFeatureUpdated(featureId);
            }

            @Override
            public void onFeatureUpdated(int featureId) {
                menuView.onFeatureUpdated(featureId);
            }
        });
    }

    @Override
    public int loadMenuItems(boolean isLandscape) {
        CustomFeatureManager featureManager = new CustomFeatureManager(context);
        // The list persists across calls and is cleared here, so each call starts from an empty
        // list, and the adapter receives the whole list.
        if (features == null) {
            features = new ArrayList<>();
        } else {
            features.clear();
        }

        Set<Integer> dividerIds = new HashSet<>();
        switch (menuView.getMenuType()) {
            case 0:
            case 3:
                boolean isSingleToolbar = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
                List<Feature> tabletFeatures = featureManager.getTabletToolbarFeatures();

                // On dual-screen devices the extra feature goes at index 1 in landscape, or at
                // index 0 in portrait only when the single-line toolbar is on.
                if (DualScreenMediator.isDualScreenSupported()) {
                    if (isLandscape) {
                        insertFeatureAt(tabletFeatures, 1);
                    } else if (isSingleToolbar) {
                        insertFeatureAt(tabletFeatures, 0);
                    }
                }

                features.addAll(tabletFeatures);
                break;
            default:
                List<Feature> bottomFeatures = featureManager.getTabletToolbarFeatures();

                // Menu type 6 gets dividers for ids 3 and 39; every other type in this branch gets
                // 43 and 44.
                if (menuView.getMenuType() == 6) {
                    dividerIds.add(3);
                    dividerIds.add(39);
                } else {
                    dividerIds.add(43);
                    dividerIds.add(44);
                }

                for (Feature feat : bottomFeatures) {
                    // Some features are shown only in menu type 6, others only outside it.
                    boolean hidden = (feat.getId() == 11 || feat.getId() == 43 || feat.getId() == 49)
                            ? menuView.getMenuType() == 6
                            : feat.getId() == 39 && menuView.getMenuType() != 6;
                    // E.g. in menu type 2, a feature with id 39 is dropped while one with id 43
                    // stays if it is enabled; in type 6 this reverses.
                    if (!hidden && featureStateUpdateManager.isFeatureEnabled(feat.getId())) {
                        features.add(feat);
                    }
                }
                break;
        }

        // The model is cleared before setFeatures so its list is replaced rather than appended to.
        adapterModel.clearFeatures();
        adapterModel.setFeatures(features, dividerIds);
        adapterView.onItemsReady();

        // Counts everything in the list built by this call.
        return features.size();
    }

    @Override
    public int getItemCount() {
        return adapterModel.getFeatureCount();
    }

    @Override
    public int getDividerCount() {
        return adapterModel.getHeaderCount2();
    }

    @Override
    public void setFeatures(List<Feature> menus) {
        // Saves the given order through a new CustomFeatureManager; the in-memory list and the
        // adapter are not changed here.
        new CustomFeatureManager(context).saveMenuFeatures(menus);
    }

    @Override
    public void updateFeatureView(@NonNull Featurable featurable, @NonNull TextView tv) {
        featureStateUpdateManager.updateFeatureText(featurable, tv);
    }

    @Override
    public void onFeatureClicked(@NonNull Featurable featurable) {
        featureStateUpdateManager.updateFeature(featurable);
    }

    public final void insertFeatureAt(List<Feature> menus, int insertIndex) {
        // Inserts only when dual screen is on, wide mode is off and feature 30 exists; the index
        // is clamped to the list size, so index 1 on an empty list appends at 0.
        if (DualScreenMediator.getInstance().isDualScreenOn()
                && !DualScreenMediator.getInstance().isWideModeActive()) {
            List<Feature> insert = new ArrayList<>();
            Feature dual = CustomFeatureManager.getFeature(30);
            if (dual != null) insert.add(dual);

            int size = Math.min(insertIndex, menus.size());
            menus.addAll(size, insert);
        }
    }
}
