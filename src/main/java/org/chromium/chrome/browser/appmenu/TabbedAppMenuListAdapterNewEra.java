/*
 * Binds features from an AppMenuDataProviderNewEra into a RecyclerView grid of fixed-size items,
 * and also serves as the drag shadow delegate. onCreateViewHolder inflates one item layout sized
 * from dimension.list, and the holder sizes the icon and text once. bind then fills in text, tags,
 * icon, dot, enabled and selected state, tint, text color and edit-mode background for each
 * position. Item views carry their feature, view type and index as tags, which getFeature and the
 * click handler read back. Taps go to the menu delegate and then flip the item's selected state.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureStateUpdateManager;
import com.naver.whale.custom.feature.FeatureValue;
import com.naver.whale.log.WLog;
import com.naver.whale.notice.marker.MarkerInfoRepository;
import com.naver.whale.taboverview.TabCountIconCachedDrawable;
import com.naver.whale.util.WhaleAccessibilityUtils;
import com.naver.whale.widget.FeatureTintedButton;

import gen.base_module.R;

import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureShadowBuilder;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.chrome.browser.widget.TintedImageView;

public class TabbedAppMenuListAdapterNewEra extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragFeatureShadowBuilder.DragFeatureShadowBuilderDelegate {
    /**
     * getItemViewType reports only VIEW_TYPE_DEFAULT. VIEW_TYPE_FEATURE is the value bind stores
     * in the view-type tag, and it is the one getFeature requires.
     */
    public static final int VIEW_TYPE_FEATURE = 3;
    public static final int VIEW_TYPE_DEFAULT = 1;

    public AppMenuDataProviderNewEra dataProvider;

    @NonNull
    public AppMenuListContainerNewEra.Dimension dimension;
    public WhaleMenuDelegate menuDelegate;
    public FeatureStateUpdateManager featureStateUpdateManager;
    public TabCountIconCachedDrawable tabCountIcon;

    public TabbedAppMenuListAdapterNewEra(@NonNull AppMenuListContainerNewEra.Dimension dimension, @Nullable WhaleMenuDelegate menuDelegate, @Nullable FeatureStateUpdateManager featureStateUpdateManager, @NonNull AppMenuDataProviderNewEra dataProvider) {
        this.dimension = dimension;
        this.menuDelegate = menuDelegate;
        this.featureStateUpdateManager = featureStateUpdateManager;
        this.dataProvider = dataProvider;
    }

    @Nullable
    @Override
    public Feature getFeature(int viewType, View v) {
        // Returns a feature only when the caller passes VIEW_TYPE_FEATURE and the view carries the
        // feature tag that bind sets on item views and icons. Any other view type yields null.
        if (viewType == VIEW_TYPE_FEATURE) {
            Object o = v.getTag(R.id.setting_feature_data);
            if (o != null) {
                return (Feature) o;
            }
        }
        return null;
    }

    public final void applyMenuIconTint(Context context, @NonNull Feature feature, @NonNull ImageView menuIcon) {
        // An incognito delegate selects the incognito icon tint, and no delegate means the normal
        // tint. Only TintedImageView and TintedImageButton receive the tint; other image views are
        // left unchanged.
        boolean isIncognito = menuDelegate != null && menuDelegate.isIncognito();
        int tintId = isIncognito ? WhaleThemeManager.getInstance().getIncognitoIconTintRes() : WhaleThemeManager.getInstance().getIconTintRes();
        ColorStateList tint = WhaleThemeManager.getInstance().getTintList(tintId);
        if (menuIcon instanceof TintedImageView) {
            ((TintedImageView) menuIcon).setTint(tint);
        } else if (menuIcon instanceof TintedImageButton) {
            ((TintedImageButton) menuIcon).setTint(tint);
        }
    }

    public final TabCountIconCachedDrawable createTabCountIcon(Context context) {
        int iconMaxSize = dimension.list.iconSize;
        TabCountIconCachedDrawable icon = TabCountIconCachedDrawable.createFromResourceWithDefaults(context, R.drawable.toolbar_ic_tablist, iconMaxSize, iconMaxSize, true, false, 5);
        icon.applyTint(AppCompatResources.getColorStateList(context, R.color.prefs_custom_toolbar_tint_color));
        return icon;
    }

    @NonNull
    public final TabCountIconCachedDrawable getOrCreateTabCountIcon(Context context) {
        // Created on first use and kept for the adapter's lifetime, so every item showing feature
        // 21 shares one drawable built from the first context passed in.
        if (tabCountIcon == null) {
            tabCountIcon = createTabCountIcon(context);
        }
        return tabCountIcon;
    }

    public final boolean isCustomIconFeature(Feature feature) {
        return feature.getId() == 21;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // Positions map one to one onto the data provider. onBindViewHolder casts every holder to
        // AppMenuListViewHolder, the only holder type onCreateViewHolder creates.
        return dataProvider.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppMenuListViewHolder) holder).bind(dataProvider.getFeature(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params of the
        // parent's type. That makes getLayoutParams non-null, so it can be set to the fixed item
        // width and height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_era_menu_item_whale, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        AppMenuListContainerNewEra.Dimension.List list = dimension.list;
        layoutParams.width = list.itemWidth;
        layoutParams.height = list.itemHeight;
        view.setLayoutParams(layoutParams);
        return new AppMenuListViewHolder(view);
    }

    public class AppMenuListViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public ViewGroup menuIconContainer;
        public FeatureTintedButton menuIcon;
        public ViewStub menuIconDotStub;
        public View menuIconDot;
        public TextView menuText;
        public View editModeBackground;
        /**
         * Routes item taps to onItemClick. bind installs it only when a feature state update
         * manager is present; otherwise items get no click listener here.
         */
        public View.OnClickListener clickListener = v -> onItemClick(v);

        public AppMenuListViewHolder(View view) {
            super(view);

            WhaleAccessibilityUtils.setAsButton(view);

            menuIconContainer = view.findViewById(R.id.menu_icon_container);
            menuIcon = view.findViewById(R.id.menu_icon);
            menuIconDotStub = view.findViewById(R.id.menu_icon_dot_stub);
            menuText = view.findViewById(R.id.menu_text);
            editModeBackground = view.findViewById(R.id.bg_in_edit_mode);

            // Sizes and margins are applied once per holder and bind does not touch them, so a
            // recycled holder keeps the dimension values it was created with.
            menuIconContainer.getLayoutParams().width = dimension.list.iconContainerSize;
            menuIconContainer.getLayoutParams().height = dimension.list.iconContainerSize;
            ((ViewGroup.MarginLayoutParams) menuIconContainer.getLayoutParams()).topMargin = dimension.list.iconContainerTopMargin;

            menuIcon.getLayoutParams().width = dimension.list.iconSize;
            menuIcon.getLayoutParams().height = dimension.list.iconSize;
            menuIcon.setOwner(0);

            // A header count of 2 is treated as the fast access area, which uses its own text size
            // and horizontal margins.
            boolean isFastAccessArea = dataProvider.getHeaderCount() == 2;
            menuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, isFastAccessArea ? dimension.list.fastAccessTextSize : dimension.list.textSize);
            ((ViewGroup.MarginLayoutParams) menuText.getLayoutParams()).topMargin = dimension.list.textTopMargin;
            int textHorizontalMargin = isFastAccessArea ? dimension.list.fastAccessTextHorizontalMargin : dimension.list.textHorizontalMargin;
            ((ViewGroup.MarginLayoutParams) menuText.getLayoutParams()).leftMargin = textHorizontalMargin;
            ((ViewGroup.MarginLayoutParams) menuText.getLayoutParams()).rightMargin = textHorizontalMargin;

            editModeBackground.getLayoutParams().width = dimension.list.editBackgroundWidth;
            editModeBackground.getLayoutParams().height = dimension.list.editBackgroundHeight;

            context = view.getContext();
        }

        public void bind(Feature feature, int index) {
            if (featureStateUpdateManager != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClick(v);
                    }
                });
            }

            menuText.setText(feature.getTextId());
            itemView.setContentDescription(context.getString(feature.getTextId()));
            // Posted so it runs after the new label is laid out. Before layout, getLineCount
            // reports 0, which would select the multi-line margin.
            menuText.post(() -> adjustTextTopMargin());

            // The feature tags on the item and the icon feed getFeature and onItemClick, and the
            // index tag is the value onItemClick logs.
            itemView.setTag(R.id.setting_feature_data, feature);
            menuIcon.setTag(R.id.setting_feature_data, feature);
            itemView.setTag(R.id.setting_feature_view_type, VIEW_TYPE_FEATURE);
            itemView.setTag(R.id.setting_feature_view_index, index);

            // Holders are recycled, so enabled and activated are reset before this feature's state
            // is applied. Otherwise the previous feature's state would carry over.
            itemView.setEnabled(true);
            menuIcon.setEnabled(true);
            menuText.setEnabled(true);
            itemView.setActivated(false);
            menuIcon.setActivated(false);
            menuText.setActivated(false);

            // With a feature state update manager, every feature, 21 included, gets its plain icon
            // resource before updateFeature runs on the icon. Without one, feature 21 gets the
            // shared tab-count drawable.
            if (featureStateUpdateManager != null) {
                ((TintedImageButton) menuIcon).setImageResource(feature.getIconId());
                featureStateUpdateManager.updateFeature(menuIcon);
            } else if (isCustomIconFeature(feature)) { //아이콘에 커스텀 필요한 피쳐-탭오버뷰
                menuIcon.setImageDrawable(getOrCreateTabCountIcon(context));
            } else {
                ((TintedImageButton) menuIcon).setImageResource(feature.getIconId());
            }

            if (menuIcon.getFeature() != null) {
                // onItemClick passes the item view's id to the delegate, so this menu id is what
                // the delegate receives.
                itemView.setId(menuIcon.getFeature().getMenuId());
                if (featureStateUpdateManager != null) {
                    featureStateUpdateManager.updateFeatureText(menuIcon, menuText);
                    itemView.setContentDescription(menuText.getText());
                }

                // Dot handling runs only with a header count of 1. The dot view is inflated on
                // first need, and a feature without a marker hides a dot that was already
                // inflated.
                if (dataProvider.getHeaderCount() == 1) {
                    if(!MarkerInfoRepository.hasMenuDot(menuIcon.getFeature().getId())) {
                        if (menuIconDot != null) {
                            menuIconDot.setVisibility(View.GONE);
                        }
                    } else {
                        showMenuDot();
                        if (menuIconDot != null) {
                            menuIconDot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Feature 42 keeps its item enabled even when its icon is disabled, while every other
            // item follows its icon.
            if (feature.getId() == 42) {
                itemView.setEnabled(true);
            } else {
                itemView.setEnabled(menuIcon.isEnabled());
            }
            // Copied from the icon after the icon's state has been set above.
            itemView.setSelected(menuIcon.isSelected());
            itemView.setActivated(menuIcon.isActivated());

            // Colored icons have their tint cleared with null, and all others get the theme tint
            // from applyMenuIconTint.
            if (!FeatureValue.isColoredIcon(feature.getId())) {
                applyMenuIconTint(itemView.getContext(), feature, menuIcon);
            } else {
                ((TintedImageButton) menuIcon).setTint(null);
            }
            menuText.setEnabled(menuIcon.isEnabled());

            // The light text selector is used only when night mode is off and no incognito
            // delegate is set. Night mode or incognito gets the dark selector.
            if (!WhaleThemeManager.getInstance().isNightModeEnabled()
                    && (menuDelegate == null || !menuDelegate.isIncognito())) {
                menuText.setTextColor(AppCompatResources.getColorStateList(itemView.getContext(), R.color.menu_text_selector));
            } else {
                menuText.setTextColor(AppCompatResources.getColorStateList(itemView.getContext(), R.color.menu_text_selector_dark));
            }

            // The edit-mode background shows in the fast access area or when the data provider is
            // enabled, and updateEditModeBackground picks its drawable.
            if (dataProvider.getHeaderCount() == 2 || dataProvider.isEnabled()) {
                editModeBackground.setVisibility(View.VISIBLE);
                updateEditModeBackground(feature);
            } else {
                editModeBackground.setVisibility(View.GONE);
            }
        }

        private void onItemClick(@NonNull View v) {
            Object o = v.getTag(R.id.setting_feature_data);
            Feature feature = null;
            if (o instanceof Feature) {
                feature = (Feature) o;
            }
            o = v.getTag(R.id.setting_feature_view_index);
            if (o instanceof Integer) {
                WLog.logAction("menu", "menu_icon_list", "tap", o.toString());
            }
            if (feature != null && menuDelegate != null) {
                // The selection sent is the state before the tap: an unselected item reports false
                // to the delegate and only then becomes selected. The source argument is always 0.
                menuDelegate.onMenuItemSelected(v.getId(), feature.getId(), v.isSelected(), feature.isToggleable(), 0);
            }
            v.setSelected(!v.isSelected());
        }

        public final void showMenuDot() {
            // The cached view guards the stub, since a ViewStub can be inflated only once. Later
            // calls reuse the dot that was already inflated and sized.
            if (menuIconDot == null) {
                menuIconDot = menuIconDotStub.inflate();
                if (menuIconDot != null) {
                    menuIconDot.getLayoutParams().width = dimension.list.dotSize;
                    menuIconDot.getLayoutParams().height = dimension.list.dotSize;
                    ((ViewGroup.MarginLayoutParams) menuIconDot.getLayoutParams()).rightMargin = dimension.list.dotMargin;
                    ((ViewGroup.MarginLayoutParams) menuIconDot.getLayoutParams()).topMargin = dimension.list.dotMargin;
                    menuIconDot.setVisibility(View.VISIBLE);
                }
            }
        }

        public final void adjustTextTopMargin() {
            boolean singleLine = menuText.getLineCount() == 1;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menuText.getLayoutParams();
            // A one-line label gets textTopMargin. Two or more lines, or a count of 0, get
            // textTopMarginMultiLine.
            params.topMargin = singleLine ? dimension.list.textTopMargin : dimension.list.textTopMarginMultiLine;
            menuText.setLayoutParams(params);
        }

        public void updateEditModeBackground(Feature feature) {
            // Resources.ID_NULL means the provider has no drawable for this feature, so any
            // earlier background is cleared.
            if (dataProvider.getIconRes(feature) != Resources.ID_NULL) {
                editModeBackground.setBackground(context.getDrawable(dataProvider.getIconRes(feature)));
            } else {
                editModeBackground.setBackground(null);
            }
        }
    }

    @Override
    @ColorRes
    public int getBackgroundColor() {
        // Returns a color resource for the drag shadow background: the incognito color with an
        // incognito delegate, the shared shadow color otherwise.
        if (menuDelegate != null && menuDelegate.isIncognito()) {
            return R.color.new_era_secret_bg_1_alpha_90;
        }
        return R.color.setting_custom_feature_shadow_bg_color;
    }
}
