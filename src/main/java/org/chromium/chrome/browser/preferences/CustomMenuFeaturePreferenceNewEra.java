/*
 * Fragment where the user picks the features of a custom menu, saving them through a
 * CustomFeatureManager. onCreateView builds a FeatureEditor that points back to this fragment and
 * holds two working lists: candidateItems for available features not chosen, and savedItems for
 * the chosen set. It then sizes the layout. resetFeatureList refills both lists and pushes the
 * chosen set to the feature adapter. The options menu confirms, resets or goes back, and going
 * back with changes asks whether to save before the activity finishes.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.widget.CustomDragLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.appmenu.AppMenuAdapterContract;
import org.chromium.chrome.browser.appmenu.AppMenuListContainerNewEra;
import org.chromium.chrome.browser.preferences.dragfeature.DraggingDataProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.BackPressCallback;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import com.naver.whale.log.WLog;
import unnamed.DefaultState;
import unnamed.FeatureAdapterFactory;
import unnamed.FeatureEditor;
import unnamed.FeatureLayoutListener;
import unnamed.GridSpacingItemDecoration;
import unnamed.GuideAdapterFactory;
import unnamed.ItemTouchHelperWrapper;
import unnamed.MenuResources;
import unnamed.PreferenceEnvironment;
import unnamed.SaveDialogClickListener;
import unnamed.SizingRunnable;
import unnamed.StringRes;
import unnamed.StyleRes;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

public class CustomMenuFeaturePreferenceNewEra extends Fragment implements TitledFragment {
    public AppMenuListContainerNewEra menuListContainer;
    public AppMenuAdapterContract.AdapterModel featureAdapter;
    public RecyclerView.Adapter guideAdapter;
    public CustomDragLayout dragLayout;
    public ItemTouchHelperWrapper itemTouchHelper;
    public FeatureEditor featureEditor;
    public GridSpacingItemDecoration itemDecoration;

    public View arrowToGuideView;
    public TextView guideText;
    public ViewGroup menuContainer;
    public boolean isTablet;
    public RecyclerView featureList;
    public RecyclerView.Adapter preferenceScreen;
    public View rootView;

    public int dragStartPosition = 0;
    public int dragEndPosition = 0;

    /**
     * Created once in the constructor with the feature and guide adapter factories; onCreateView
     * scales it to the screen on tablets.
     */
    public final DefaultState defaultState;

    public CustomMenuFeaturePreferenceNewEra() {
        DefaultState state = new DefaultState();
        state.featureFactory = new FeatureAdapterFactory();
        state.guideFactory = new GuideAdapterFactory();
        defaultState = state;
    }

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    /**
     * Maps a list item view to its position in the editor: the feature id is stored as an Integer
     * tag on the view, and a view without that tag gives -1 instead of a lookup.
     */
    public final int getFeatureIndex(View view) {
        Integer featureId = (Integer) view.getTag(ContextMenuIds.setting_feature_value_id);
        if (featureId == null) {
            return -1;
        }

        return featureEditor.indexOf(featureId);
    }

    /**
     * With unsaved changes, shows a dialog whose yes and no buttons get SaveDialogClickListener
     * with the owning fragment and 1 or 0; without changes, the activity finishes at once. The
     * home button reaches this through onOptionsItemSelected.
     */
    public final void handleBackPress() {
        FeatureEditor featureEditor = this.featureEditor;
        if (featureEditor.hasChanges()) {
            CustomMenuFeaturePreferenceNewEra owner = featureEditor.owner;
            AlertDialog.Builder saveDialog = new AlertDialog.Builder(
                    owner.getActivity(), StyleRes.ThemeOverlay_Whale_Dialog);
            saveDialog.setMessage(ContextMenuStrings.prefs_setting_save_popup_message);
            saveDialog
                    .setPositiveButton(ContextMenuStrings.prefs_setting_save_popup_yes,
                            new SaveDialogClickListener(owner, 1))
                    .setNegativeButton(ContextMenuStrings.prefs_setting_save_popup_no,
                            new SaveDialogClickListener(owner, 0));
            saveDialog.show();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Rebuilds the editor's lists from the feature manager and refreshes the adapters that already
     * exist; adapters that are still null are skipped, so calling this early only updates the
     * lists.
     */
    public final void resetFeatureList() {
        FeatureEditor featureEditor = this.featureEditor;
        List<Feature> currentItems = featureEditor.savedItems;
        List<Feature> featuresItems = featureEditor.candidateItems;
        List<Feature> defaultItems = featureEditor.featureManager.getAvailableMenuFeatures();

        List<Feature> customItems;
        // With resetRequested set by the reset menu item, the chosen set comes from
        // getSavedMenuFeatures; otherwise it comes from getTabletToolbarFeatures.
        if (featureEditor.resetRequested) {
            customItems = featureEditor.featureManager.getSavedMenuFeatures();
        } else {
            customItems = featureEditor.featureManager.getTabletToolbarFeatures();
        }

        // An empty result is replaced by a new ArrayList, and that list is what savedItems and the
        // adapter receive below.
        if (customItems.isEmpty()) {
            customItems = new ArrayList<Feature>();
        }

        featuresItems.clear();
        List<Feature> defaultFeatureItems = new ArrayList<Feature>();
        defaultFeatureItems.addAll(defaultItems);
        // Candidates are the available features whose id is not in the chosen set, computed on a
        // copy so the manager's list is untouched; the Iterator allows removal during the loop.
        // Example: available ids 1, 2, 3, 4 and chosen ids 2, 4 leave candidates 1, 3.
        Iterator<Feature> it = defaultFeatureItems.iterator();
        while (it.hasNext()) {
            int defaultFeatureItem = it.next().getId();

            for (Feature currentItem : customItems) {
                if (defaultFeatureItem == currentItem.getId()) {
                    it.remove();
                }
            }
        }

        featuresItems.addAll(defaultFeatureItems);
        // savedItems is filled only on the first call; later calls, such as after a reset, change
        // the candidates and the adapter but leave savedItems as first loaded or last confirmed.
        if (!featureEditor.initialized) {
            currentItems.clear();
            currentItems.addAll(customItems);
            featureEditor.initialized = true;
        }

        if (featureEditor.owner.featureAdapter != null) {
            featureEditor.owner.featureAdapter.clearFeatures();
            featureEditor.owner.featureAdapter.setItems(customItems);
        }

        if (featureEditor.owner.guideAdapter != null) {
            featureEditor.owner.guideAdapter.notifyDataSetChanged();
        }

        if (featureEditor.owner.preferenceScreen != null) {
            featureEditor.owner.preferenceScreen.notifyDataSetChanged();
        }

        featureEditor.refresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses go to a BackPressCallback tied to this fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(MenuResources.setting_custom_menu_confirm_menu, menu);
        WhaleThemeManager state = WhaleThemeManager.getInstance();
        if (state.isNightModeEnabled()) {
            // The reset icon is tinted only in the night mode.
            menu.findItem(ContextMenuIds.resetFeature).getIcon().setTintList(state.getIconColorList());
        }
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The device form factor sets isTablet first, but any arguments bundle overrides it;
        // Bundle.getBoolean yields false when is_tablet is absent, so a bundle without that key
        // makes isTablet false.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            isTablet = bundle.getBoolean("is_tablet");
        }

        rootView = inflater.inflate(
                ContextMenuLayouts.custom_menu_preference_layout_new_era, container, false );
        getActivity().setTitle(StringRes.prefs_custom_menu);
        View view = rootView;
        dragLayout = (CustomDragLayout) view.findViewById(ContextMenuIds.drag_layout_container);
        featureList = (RecyclerView) view.findViewById(ContextMenuIds.featureList);
        arrowToGuideView = view.findViewById(ContextMenuIds.arrow_to_guide_moving);
        guideText = (TextView) view.findViewById(ContextMenuIds.guideText);
        menuContainer = (ViewGroup) view.findViewById(ContextMenuIds.menu_container);
        menuListContainer = (AppMenuListContainerNewEra) view.findViewById(ContextMenuIds.menu_list_container);
        // This check and the sizing below use the real device form factor, not isTablet, so the
        // is_tablet argument affects only the feature manager.
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            arrowToGuideView.setVisibility( View.GONE);
        }

        FeatureEditor featureEditor = new FeatureEditor();
        featureEditor.initialized = false;
        featureEditor.mode = 0;
        featureEditor.fromIndex = -1;
        featureEditor.toIndex = -1;
        featureEditor.defaultValue = DraggingDataProvider.DEFAULT_FEATURE;
        featureEditor.candidateItems = new ArrayList<>();
        featureEditor.savedItems = new ArrayList<>();
        this.featureEditor = featureEditor;
        Context activity = getActivity();
        boolean isTablet = this.isTablet;
        featureEditor.owner = this;
        featureEditor.featureManager = new CustomFeatureManager(isTablet);
        featureEditor.minimumGuideText = activity.getString(StringRes.prefs_custom_menu_minimum_guide);
        featureEditor.guideText = activity.getString(StringRes.prefs_custom_menu_guide);

        SizingRunnable onLayout = new SizingRunnable(this, 0);
        // On tablets the scale is the usable screen size over the container's designed width,
        // where the size is the screen width in portrait or its height in landscape, minus the
        // horizontal margin on both sides. Example: 1600 px minus 2 × 40 px is 1520 px, and with a
        // 760 px container width the scale is 2.0.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            int width;
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                width = (int) (getResources().getDisplayMetrics().widthPixels
                        - getResources().getDimension(
                                  ContextMenuDimens.new_era_setting_menu_list_container_horizontal_margin)
                                * 2.0f);
            } else {
                width = (int) (getResources().getDisplayMetrics().heightPixels
                        - getResources().getDimension(
                                  ContextMenuDimens.new_era_setting_menu_list_container_horizontal_margin)
                                * 2.0f);
            }

            defaultState.applyScale(getResources(),
                    width / (float) getResources().getDimensionPixelSize(
                                    ContextMenuDimens.new_era_setting_menu_list_container_width));
            // Tablets run sizing right away from screen metrics; phones defer it to a global
            // layout listener registered on the root view.
            onLayout.run();
        } else {
            rootView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new FeatureLayoutListener(this, onLayout, 0));
        }

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the settings theme that was applied in onViewCreated before the view goes away.
        WhaleSettingsTheme.detach(this);
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBackPress();
            return true;
        }

        // Confirm copies the adapter's current features into savedItems and saves them only when
        // the editor reports changes; the activity finishes and the event is logged either way.
        if (item.getItemId() == ContextMenuIds.confirmFeature) {
            FeatureEditor featureEditor = this.featureEditor;
            if (featureEditor.hasChanges()) {
                List<Feature> items = featureEditor.owner.featureAdapter.getFeatures();
                List<Feature> savedItems = featureEditor.savedItems;
                savedItems.clear();
                savedItems.addAll(items);
                featureEditor.featureManager.saveMenuFeatures(savedItems);
            }
            getActivity().finish();
            WLog.logEvent("settings", "layout_editMenu_apply", "tap");
            return true;
        }

        // Reset sets resetRequested before rebuilding, so resetFeatureList loads its chosen set
        // from getSavedMenuFeatures.
        if (item.getItemId() == ContextMenuIds.resetFeature) {
            this.featureEditor.resetRequested = true;
            resetFeatureList();
            WLog.logEvent("settings", "layout_editMenu_reset", "tap");
            return true;
        }

        // Other items return false so that the activity or other fragments can handle them.
        return false;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        WhaleSettingsTheme.apply(this);
        // A second layout listener, of type 1, is given the created view; it is separate from the
        // type 0 sizing listener used on phones.
        rootView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                new FeatureLayoutListener(this, rootView, 1));
    }
}
