/*
 * Runs a settings screen where the user rearranges bottom-toolbar features by dragging them
 * between a four-column grid and a horizontal toolbar row. onCreateView builds a fresh
 * FeatureModel that points back to this fragment. It scales every stored size by the ratio of the
 * computed grid width to a reference dimension, attaches drag listeners to a CustomDragLayout, and
 * then calls refreshFeatureLists. That method fills the model's lists from the catalog, or from
 * the defaults after a reset, rebuilds the toolbar row, sets its weights, updates the guide text
 * and notifies the grid adapter. The confirm menu item applies the model's changes only when it
 * reports some, and the home item asks before discarding them.
 */
package org.chromium.chrome.browser.preferences;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureFactory;
import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.whaleon.WhaleOnManager;
import com.naver.whale.widget.CustomDragLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarModeStatusManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.BackPressCallback;
import unnamed.BottomToolbarSizes;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import com.naver.whale.log.WLog;
import unnamed.ContextMenuStrings;
import unnamed.DialogClickListener;
import unnamed.DragShadowProvider;
import unnamed.DrawableRes;
import unnamed.FeatureDragCallback;
import unnamed.FeatureDragListener;
import unnamed.FeatureListAdapter;
import unnamed.FeatureModel;
import unnamed.FeatureScrollListener;
import unnamed.GridSpacingItemDecoration;
import unnamed.ItemLayoutSizes;
import unnamed.LayoutConfig;
import unnamed.MarginSizes;
import unnamed.MenuResources;
import unnamed.OneLineChoiceListener;
import unnamed.PreferenceEnvironment;
import unnamed.RoundedBackgrounds;
import unnamed.StyleRes;
import unnamed.TintedIconDrawable;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;
import unnamed.ToolbarSizes;

/**
 * Fragment whose methods are public so that the listener, adapter and model classes built with a
 * reference to it can call back into it, mostly through FeatureModel.fragment.
 */
public class CustomFeaturePreferenceFragmentNewEra
        extends Fragment
        implements TitledFragment {
    /**
     * One shared Feature with id 0 and FeatureResource.NONE; being static, every instance of this
     * fragment sees the same object.
     */
    public static final Feature EMPTY_FEATURE_ITEM =
            new Feature(0,
                            FeatureResource.NONE);

    // ── UI 컨테이너 ──────────────────────────────────────────────
    public LinearLayout defaultToolbarContainer;

    // ── 리소스 캐시 ─────────────────────────────────────────────
    public TintedIconDrawable tabListIcon;

    // ── 드래그 인프라 ────────────────────────────────────────────
    public CustomDragLayout dragLayout;
    /**
     * Built only when null in onCreateView, so a later onCreateView on the same instance reuses it
     * along with the FeatureModel it was first given.
     */
    public FeatureDragListener dragCallback;

    /**
     * Cache filled by the first createDashedBitmap call and shared by every toolbar icon
     * background after that.
     */
    public Bitmap dashedBitmap;
    /**
     * Filled in onCreateView with the limit 8 formatted in; updateGuideText picks it when the
     * limit is 8.
     */
    public String maxCountGuide;
    /**
     * Filled in onCreateView with the limit 4 formatted in; shown when the location bar is both at
     * the bottom and embedded.
     */
    public String maxCountOneLineGuide;
    /**
     * Shown while the feature count is below the current limit.
     */
    public String dragGuideText;

    // ── 상태 / 레이아웃 ──────────────────────────────────────────
    public boolean isTablet;
    /**
     * Shared state for the whole screen, replaced on every onCreateView; the toolbar row's
     * children are index-aligned with its currentFeatures list.
     */
    public FeatureModel featureModel;
    /**
     * Taken from the inflated view; confirmDiscardOrExit reads it through model.fragment to theme
     * the discard dialog.
     */
    public Context context;
    public TextView guideText;

    // ── RecyclerView / Adapter ───────────────────────────────────
    public RecyclerView featureList;
    /**
     * refreshFeatureLists notifies this adapter through model.fragment, so it must be assigned
     * before the first refresh, as onCreateView does.
     */
    public FeatureListAdapter featureAdapter;
    /**
     * Tagged with view type 5 and added to the drag layout's secondary views next to the grid.
     */
    public ViewGroup descriptionLayout;

    // ── 레이아웃 래퍼 ────────────────────────────────────────────
    public final LayoutConfig layoutConfig;

    /**
     * Only the four empty size holders are created here; every value in them is filled in
     * onCreateView, and because the field is final the same holders survive view recreation.
     */
    public CustomFeaturePreferenceFragmentNewEra() {
        final LayoutConfig config = new LayoutConfig();
        config.itemSizes = new ItemLayoutSizes();
        config.bottomToolbarSizes = new BottomToolbarSizes();
        config.toolbarSizes = new ToolbarSizes();
        config.marginSizes = new MarginSizes();
        layoutConfig = config;
    }

    /**
     * Builds a new PreferenceEnvironment on every call.
     */
    @Override
    public final PreferenceEnvironment getPageTitle() {
        // No state is kept; each caller gets its own object.
        return new PreferenceEnvironment();
    }

    /**
     * URL 바는 기능 개수에 따라 정해진 비율의 weight를 차지하고,
     * 나머지 아이템은 남은 weight를 균등하게 나눠 갖는다.
     */
    public final void adjustToolbarWeights() {
        // With a weight sum of 100, the URL bar weights below act as percentages of the row width.
        defaultToolbarContainer.setWeightSum(100.0F);
        // Used as the divisor for icon weights in both branches; a zero count gives an infinite
        // float weight rather than an exception.
        final int featureCount = featureModel.getFeatureCount();

        // Finds the first child whose model position is the URL bar; this relies on
        // rebuildToolbarViews adding one child per currentFeatures entry in the same order.
        View selectedView = null;
        for (int i = 0; i < defaultToolbarContainer.getChildCount(); i++) {
            if (featureModel.isURLBarAt(i)) {
                selectedView = defaultToolbarContainer.getChildAt(i);
                break;
            }
        }

        final float iconWeight;
        if (selectedView != null) {
            final float urlBarWeight;
            // The URL bar share shrinks as features are added: on phones 90, 72, 60, 48 and 35,
            // then 30 from six features on; on tablets it drops by 6 from 90 down to 48 for eight
            // or more. A count of zero or less also takes the default branch.
            switch (featureModel.getFeatureCount()) {
                case 1:
                    urlBarWeight = 90.0F;
                    break;
                case 2:
                    urlBarWeight = isTablet ? 84.0F : 72.0F;
                    break;
                case 3:
                    urlBarWeight = isTablet ? 78.0F : 60.0F;
                    break;
                case 4:
                    urlBarWeight = isTablet ? 72.0F : 48.0F;
                    break;
                case 5:
                    urlBarWeight = isTablet ? 66.0F : 35.0F;
                    break;
                case 6:
                    urlBarWeight = isTablet ? 60.0F : 30.0F;
                    break;
                case 7:
                    urlBarWeight = isTablet ? 54.0F : 30.0F;
                    break;
                default:
                    urlBarWeight = isTablet ? 48.0F : 30.0F;
                    break;
            }
            // Example: a phone with 3 features gives the URL bar 60, so each icon gets (100 - 60)
            // / 3 ≈ 13.33.
            iconWeight = (100.0F - urlBarWeight) / featureCount;

            ((LinearLayout.LayoutParams)selectedView.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams)selectedView.getLayoutParams()).weight =
                    urlBarWeight;

            // URL 바 내부 자식들: 상하 마진 + menu/reload 버튼 좌우 마진 적용.
            final View urlBarContainer =
                    selectedView.findViewById(ContextMenuIds.bottomSimpleUrlBar);
            final View shadow =
                    selectedView.findViewById(ContextMenuIds.dashed_bg);
            final View menuButton =
                    selectedView.findViewById(ContextMenuIds.menu_button);
            final View reloadButton =
                    selectedView.findViewById(ContextMenuIds.reload_button_in_omnibox_url_bar);

            // adjustToolbarWeights is called right after rebuildToolbarViews runs
            // layoutConfig.updateSizes, so these margins reflect the latest scale factor.
            final MarginSizes marginSizes = layoutConfig.marginSizes;
            final ViewGroup.MarginLayoutParams containerLp =
                    (ViewGroup.MarginLayoutParams)urlBarContainer.getLayoutParams();
            containerLp.topMargin =
                    marginSizes.verticalMargin;
            containerLp.bottomMargin =
                    marginSizes.verticalMargin;
            final ViewGroup.MarginLayoutParams shadowLp =
                    (ViewGroup.MarginLayoutParams)shadow.getLayoutParams();
            shadowLp.topMargin =
                    marginSizes.verticalMargin;
            shadowLp.bottomMargin =
                    marginSizes.verticalMargin;
            final ViewGroup.MarginLayoutParams menuLp =
                    (ViewGroup.MarginLayoutParams)menuButton.getLayoutParams();
            menuLp.leftMargin =
                    marginSizes.menuButtonLeft;
            menuLp.rightMargin =
                    marginSizes.menuButtonRight;
            final ViewGroup.MarginLayoutParams reloadLp =
                    (ViewGroup.MarginLayoutParams)reloadButton.getLayoutParams();
            reloadLp.leftMargin =
                    marginSizes.reloadButtonLeft;
            reloadLp.rightMargin =
                    marginSizes.reloadButtonRight;
        } else {
            // Without a URL bar the full sum of 100 is split evenly; for example, 5 features get
            // 20 each.
            iconWeight =
                    defaultToolbarContainer.getWeightSum() /
                    featureCount;
        }

        // URL 바를 제외한 나머지 아이템에 weight 적용
        for (int i = 0; i < defaultToolbarContainer.getChildCount(); i++) {
            final View childViewAt =
                    defaultToolbarContainer.getChildAt(i);

            // The URL bar's weight was already set above, so it is skipped here.
            if (selectedView == childViewAt) {continue;}

            ((LinearLayout.LayoutParams)childViewAt.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams)childViewAt.getLayoutParams()).weight =
                    iconWeight;
        }
    }

    /**
     * Reads the feature id stored in the view's setting_feature_value_id tag and returns that
     * feature's index in toolbarCandidates. In refreshFeatureLists, toolbarCandidates holds the
     * catalog features not currently on the toolbar. The result is -1 when the tag is absent or no
     * candidate has that id, and the cast needs the tag to be an Integer.
     */
    public final int getFeaturePosition(View v) {
        final Object valRaw0 =
                v.getTag(ContextMenuIds.setting_feature_value_id);
        if (valRaw0 != null) {
            final FeatureModel model = this.featureModel;
            // Unboxes the tag; a tag of any other type throws ClassCastException.
            final int featureId =
                    (int)valRaw0;
            final List<Feature> chain =
                    model.toolbarCandidates;
            for (int i = 0;
                 i < chain.size();
                 i++) {
                if (chain.get(i).getId() == featureId) {return i;}
            }
        }
        return -1;
    }

    /**
     * Matches by identity against the toolbar row's children, giving the child's index or -1 for a
     * view that is not in the row.
     */
    public final int indexOfChildView(View v) {
        for (int n = 0;
             n < defaultToolbarContainer.getChildCount();
             ++n) {
            if (v == defaultToolbarContainer.getChildAt(n)) {
                return n;
            }
        }
        return -1;
    }

    /**
     * 기기 방향에 따라 feature 그리드 너비를 계산한다.
     * 모바일에서는 최대 너비로 제한한다.
     */
    public final int computeFeatureListWidth() {
        if (isTablet) {
            // 태블릿: 화면 너비 - 좌우 마진
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                // getDimension returns a float, so the subtraction is done in floats and truncated
                // by the int cast.
                return (int)(getResources().getDisplayMetrics().widthPixels
                        - getResources()
                        .getDimension(ContextMenuDimens
                                .new_era_setting_menu_list_container_horizontal_margin) * 2);
            }
            return (int)(getResources().getDisplayMetrics().heightPixels
                    - getResources()
                    .getDimension(ContextMenuDimens
                            .new_era_setting_menu_list_container_horizontal_margin) * 2);
        }

        // 모바일: 화면 기준 너비를 최대 너비로 클리핑
        final float horizontalMargin;
        final float baseWidth;
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            baseWidth = getResources().getDisplayMetrics().widthPixels;
            horizontalMargin =
                    getResources().getDimension(
                            ContextMenuDimens
                              .new_era_setting_menu_list_container_horizontal_margin);
        } else {
            baseWidth = getResources().getDisplayMetrics().heightPixels;
            horizontalMargin =
                    getResources().getDimension(
                            ContextMenuDimens
                              .new_era_setting_menu_list_container_horizontal_margin);
        }
        final int maxWidth = getResources().getDimensionPixelSize(
                ContextMenuDimens.setting_custom_menu_feature_list_mobile_max_width
        );
        // The cap keeps the grid from growing past the mobile maximum on wide phones.
        return Math.min(
                (int)(baseWidth - horizontalMargin * 2),
                maxWidth
        );
    }

    /**
     * 툴바 버튼의 점선 테두리 배경 Bitmap을 생성한다.
     * 이미 캐시되어 있으면 캐시된 instance를 반환한다.
     */
    public final Bitmap createDashedBitmap() {
        // Once built, the bitmap is reused even if toolbarSizes changes later, so every icon keeps
        // the size from the first build.
        if (dashedBitmap != null) {
            return dashedBitmap;
        }
        final ToolbarSizes sizes =
                layoutConfig.toolbarSizes;
        CornerPathEffect corner =
                new CornerPathEffect(sizes.bgRadius);
        // Interval array {dashWidth, dashGap} gives alternating drawn and blank segments, starting
        // at phase offset 1.
        DashPathEffect dashed =
                new DashPathEffect(
                        new float[]{
                                sizes.dashWidth,
                                sizes.dashGap
                        },
                        1
                );
        // ComposePathEffect applies the inner corner effect first, so the rectangle's corners are
        // rounded before the outline is cut into dashes.
        ComposePathEffect composed =
                new ComposePathEffect(dashed, corner);

        // A stroke is centred on its path, so insetting by the full stroke width keeps the whole
        // line inside the bitmap.
        int inset =
                sizes.strokeWidth;
        Paint paint =
                new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(sizes.strokeWidth);
        paint.setColor(
                getContext().getColor(
                        ContextMenuColors.settings_accent
                )
        );
        paint.setPathEffect(composed);
        // Bitmap.createBitmap throws for a width or height of zero or less, so toolbarSizes must
        // already be scaled by onCreateView before the first call.
        Bitmap bitmap =
                Bitmap.createBitmap(
                        sizes.width,
                        sizes.height,
                        Bitmap.Config.ARGB_8888
                );
        Canvas canvas =
                new Canvas(bitmap);
        // Clears every pixel to transparent so that only the dashed outline is visible behind the
        // icon.
        canvas.drawColor(
                0,
                PorterDuff.Mode.CLEAR
        );
        RectF rect =
                new RectF(
                        inset,
                        inset,
                        bitmap.getWidth() - inset,
                        bitmap.getHeight() - inset
                );
        canvas.drawRect(rect, paint);
        dashedBitmap = bitmap;
        return bitmap;
    }

    /**
     * Inflates one toolbar-row view for a feature and tags it with view type 2. Id 31 gets the URL
     * bar layout; every other id gets an icon item with the dashed background. Inflating against
     * defaultToolbarContainer without attaching gives the view LinearLayout params, which the
     * later casts need, and leaves adding the view to the caller.
     */
    public final View createFeatureView(Feature item) {
        final Integer viewType = 2;
        // 31: URL 바 아이템
        if (item.getId() == 31) {
            final View urlLayout =
                    LayoutInflater.from(defaultToolbarContainer.getContext())
                                  .inflate(
                                        ContextMenuLayouts.new_era_feature_urlbar_item,
                                        defaultToolbarContainer,
                                        false
                                   );

            // The URL bar item is made clickable and enabled; its weight is set later by
            // adjustToolbarWeights.
            urlLayout.setClickable(true);
            urlLayout.setEnabled(true);

            urlLayout.setTag(
                ContextMenuIds.setting_feature_view_type,
                viewType);

            // URL 그림자 배경을 둥근 배경으로 교체.
            final View urlShadow =
                    urlLayout.findViewById(ContextMenuIds.url_shadow_in_custom);
            // The shadow view is optional in this layout; when it is present, its background is
            // replaced with a rounded one using the bottom location bar corner radius.
            if (urlShadow != null) {
                final int bgCornerRadius =
                        getResources()
                         .getDimensionPixelOffset(
                                 ContextMenuDimens
                                   .whale_toolbar_bottom_location_bar_bg_corner_radius);
                urlShadow.setBackground(
                        RoundedBackgrounds.create(urlShadow, bgCornerRadius));
            }
            return urlLayout;
        }

        // 일반 기능 아이템
        final View itemLayout =
                LayoutInflater.from(defaultToolbarContainer.getContext())
                              .inflate(
                                      ContextMenuLayouts.new_era_feature_toolbar_item,
                                      defaultToolbarContainer,
                                      false);
        ((LinearLayout.LayoutParams)itemLayout.getLayoutParams())
                .width =
                0;
        ((LinearLayout.LayoutParams)itemLayout.getLayoutParams())
                .weight =
                1f;
        final ImageView icon =
                itemLayout.findViewById(ContextMenuIds.toolbar_icon);

        // The icon takes the same width and height as the dashed bitmap, and onCreateView sets
        // both from one dimension, so the icon is square.
        icon.getLayoutParams().width =
                layoutConfig.toolbarSizes.width;
        icon.getLayoutParams().height =
                layoutConfig.toolbarSizes.height;

        // Each view gets its own BitmapDrawable, but all of them wrap the one cached bitmap.
        icon.setBackground(
                new BitmapDrawable(getResources(), createDashedBitmap())
        );

        bindFeatureIcon(icon.getContext(), item, icon);

        itemLayout.setTag(
                ContextMenuIds.setting_feature_view_type,
                viewType);
        return itemLayout;
    }

    /**
     * When the model reports changes, asks through a dialog, passing choice 1 for the positive
     * button and 0 for the negative to DialogClickListener. With no changes, the activity finishes
     * at once.
     */
    public final void confirmDiscardOrExit() {
        final FeatureModel model = this.featureModel;
        if (model.hasChanges()) {
            // model.fragment is this fragment, set in onCreateView, and its context field holds
            // the inflated view's context.
            final CustomFeaturePreferenceFragmentNewEra fragment = model.fragment;
            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(
                            fragment.context,
                            StyleRes.ThemeOverlay_Whale_Dialog
                    );
            builder.setMessage(
                    ContextMenuStrings.prefs_setting_save_popup_message);
            builder.setPositiveButton(
                            ContextMenuStrings.prefs_setting_save_popup_yes,
                            new DialogClickListener(fragment, 1)
                    )
                    .setNegativeButton(
                            ContextMenuStrings.prefs_setting_save_popup_no,
                            new DialogClickListener(fragment, 0)
                    );
            builder.show();
            return;
        }
        getActivity().finish();
    }

    /**
     * Registers the back-press callback with this fragment as lifecycle owner, so androidx enables
     * it only while the fragment is started and removes it on destroy.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        requireActivity().getOnBackPressedDispatcher()
         .addCallback(
                 this,
                 new BackPressCallback(this));
    }

    /**
     * Inflates the confirm menu and, in night mode only, tints the reset icon with the theme
     * manager's icon color list.
     */
    @Override
    public final void onCreateOptionsMenu(
            Menu menu,
            MenuInflater inflater) {
        inflater.inflate(
                MenuResources.setting_custom_feature_confirm_menu,
                menu);
        final WhaleThemeManager state =
                WhaleThemeManager.getInstance();
        if (state.isNightModeEnabled()) {
            menu.findItem(ContextMenuIds.resetFeature)
                .getIcon()
                .setTintList(state.getIconColorList());
        }
    }

    /**
     * Builds the screen in a fixed order: read the flags, create the model, scale the sizes, bind
     * views, wire drag handling, configure the grid, and finally load data. refreshFeatureLists
     * must come last, because it uses the adapter, guide text, drag layout and toolbar container
     * assigned before it.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);

        // ── Bundle 소스 결정 ─────────────────────────────────────
        final Bundle argsFromIntent =
                getActivity().getIntent()
                             .getBundleExtra(
                                     "show_fragment_args"
                             );
        boolean locationBarAtBottom =
                argsFromIntent != null &&
                argsFromIntent.getBoolean(
                        "location_bar_at_bottom",
                        false
                );

        boolean locationBarEmbedded =
                argsFromIntent != null &&
                argsFromIntent.getBoolean(
                        "location_bar_embedded_in_toolbar",
                        false);

        // ── 태블릿 감지 ──────────────────────────────────────────
        this.isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity());
        // Any arguments bundle overrides the device check, and a bundle without "is_tablet" forces
        // phone layout because getBoolean defaults to false.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            this.isTablet =
                    arguments.getBoolean("is_tablet");
        }

        final View view =
                inflater.inflate(
                    ContextMenuLayouts.custom_feature_preference_fragment_layout_new_era,
                    container,
                    false
                );
        getActivity().setTitle(ContextMenuStrings.prefs_custom_toolbar);
        this.context = view.getContext();

        // ── FeatureModel 생성 ───────────────────────────────────────
        final FeatureModel model = new FeatureModel();
        model.dragType = 0;
        model.dragIndex = -1;
        model.initialFeatures = new ArrayList<>();
        model.toolbarCandidates = new ArrayList<>();
        model.enabledFeatures = new ArrayList<>();
        model.currentFeatures = new ArrayList<>();
        featureModel = model;
        final boolean tablet = isTablet;
        // Back-reference used by refreshFeatureLists and confirmDiscardOrExit to reach this
        // fragment.
        model.fragment = this;
        model.locationBarAtBottom = locationBarAtBottom;
        model.locationBarEmbedded = locationBarEmbedded;
        model.isTablet = tablet;
        // The catalog is built with the same tablet flag that the model stores.
        model.catalog = new CustomFeatureManager(tablet);

        // The numbers formatted in here, 8 and 4, match the limits checked in updateGuideText.
        maxCountGuide =
                getString(
                        ContextMenuStrings
                                .prefs_custom_maximum_count_guide,
                        8
                );
        maxCountOneLineGuide =
                getString(
                        ContextMenuStrings.prefs_custom_maximum_count_guide_when_one_line,
                        4
                );
        dragGuideText =
                getString(ContextMenuStrings.prefs_custom_feature_drag_guide_text);
        // Example: a computed width of 900 against a reference width of 1000 gives a scaleFactor
        // of 0.9, so a 40-pixel dimension becomes 36 after truncation.
        int desiredFeatureWidth = computeFeatureListWidth();
        final Resources resources = getResources();
        final float scaleFactor =
                (float)desiredFeatureWidth /
                getResources().getDimensionPixelSize(
                        ContextMenuDimens.new_era_setting_feature_list_container_width);

        // ── 크기값을 기준 너비 대비 비율로 스케일 ─────────────────────
        final boolean tabletLayout = isTablet;
        final LayoutConfig config = this.layoutConfig;
        final BottomToolbarSizes bottomSizes = config.bottomToolbarSizes;
        final ToolbarSizes toolbarSizes = config.toolbarSizes;
        final ItemLayoutSizes itemSizes = config.itemSizes;
        // On tablets -1, the value of MATCH_PARENT, is stored and later assigned as the grid's
        // layout width; phones get the scaled reference width.
        if (tabletLayout) {
            itemSizes.featureListWidth = -1;
        } else {
            itemSizes.featureListWidth = (int)(resources.getDimension(
                    ContextMenuDimens.new_era_setting_feature_list_container_width) * scaleFactor);
        }
        itemSizes.featureListHorizontalMargin = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_list_container_horizontal_margin) * scaleFactor);
        itemSizes.featureListTopMargin = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_list_container_top_margin) * scaleFactor);
        if (tabletLayout) {
            itemSizes.itemWidth = -1;
        } else {
            itemSizes.itemWidth = (int)(resources.getDimension(
                    ContextMenuDimens.new_era_setting_menu_item_width) * scaleFactor);
        }
        itemSizes.itemHeight = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_height) * scaleFactor);
        itemSizes.itemBgHeightForEditMode = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_bg_for_edit_mode_height) * scaleFactor);
        itemSizes.horizontalSpace = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_horizontal_space) * scaleFactor);
        itemSizes.verticalSpace = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_vertical_space) * scaleFactor);
        itemSizes.iconSize = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_icon_size) * scaleFactor);
        itemSizes.iconTopMargin = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_icon_top_margin) * scaleFactor);
        itemSizes.textTopMargin = (int)(resources.getDimension(
                ContextMenuDimens.new_era_menu_item_text_top_margin) * scaleFactor);
        itemSizes.textTopMarginForTwoLines = (int)(resources.getDimension(
                ContextMenuDimens.new_era_menu_item_text_top_margin_for_2_lines) * scaleFactor);
        itemSizes.textSize = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_menu_item_text_size) * scaleFactor);
        bottomSizes.rootHeight = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bottom_toolbar_root_height) * scaleFactor);
        bottomSizes.height = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bottom_toolbar_height) * scaleFactor);
        bottomSizes.horizontalMargin = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bottom_toolbar_horizontal_margin) * scaleFactor);
        // Width and height read the same dimension, so the toolbar icon area and dashed bitmap are
        // square.
        toolbarSizes.width = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_toolbar_size) * scaleFactor);
        toolbarSizes.height = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_toolbar_size) * scaleFactor);
        toolbarSizes.bgRadius = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_toolbar_bg_radius) * scaleFactor);
        toolbarSizes.strokeWidth = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bg_stroke_width) * scaleFactor);
        toolbarSizes.dashWidth = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bg_dash_width) * scaleFactor);
        toolbarSizes.dashGap = (int)(resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_bg_dash_gap) * scaleFactor);
        resources.getDimension(ContextMenuDimens.new_era_setting_menu_item_icon_size);
        resources.getDimension(ContextMenuDimens.new_era_setting_menu_item_icon_size);
        // Passes the same scale and the embedded flag to config.updateSizes; rebuildToolbarViews
        // repeats this call with a freshly computed scale.
        config.updateSizes(
                resources,
                scaleFactor,
                locationBarEmbedded
        );

        // ── 뷰 바인딩 ────────────────────────────────────────────────
        guideText =
                view.findViewById(ContextMenuIds.guideText);
        dragLayout =
                view.findViewById(ContextMenuIds.drag_layout_container);

        // ── 드래그 와이어링 ──────────────────────────────────────────
        if (dragCallback == null) {
            dragCallback =
                    new FeatureDragListener(
                            featureModel,
                            new FeatureDragCallback(this)
                    );
        }

        // The drag layout calls into dragCallback for drag events and into shadowProvider for the
        // drag shadow.
        dragLayout.dragListener = dragCallback;

        dragLayout.shadowProvider =
                new DragShadowProvider(
                        new FeatureDragCallback(this)
                );

        featureList =
                view.findViewById(ContextMenuIds.featureList);
        descriptionLayout =
                view.findViewById(ContextMenuIds.description_layout);
        final ViewGroup bottomToolbarContainer =
                view.findViewById(ContextMenuIds.bottomToolbarContainer);
        final ViewGroup.LayoutParams rootParams =
                bottomToolbarContainer.getLayoutParams();
        final BottomToolbarSizes toolbarContainerSizes =
                layoutConfig.bottomToolbarSizes;
        // The bottom toolbar container takes the scaled root height, and the toolbar row inside it
        // takes the scaled height and side margins.
        rootParams.height =
                toolbarContainerSizes.rootHeight;
        defaultToolbarContainer =
                view.findViewById(ContextMenuIds.defaultModeToolbarContainer);
        // getLayoutTransition is used without a null check, so the row's layout must supply a
        // LayoutTransition; enabling CHANGING also animates the weight changes in
        // adjustToolbarWeights.
        defaultToolbarContainer.getLayoutTransition()
                               .enableTransitionType(
                                       LayoutTransition.CHANGING
                               );
        final ViewGroup.LayoutParams toolbarParams =
                defaultToolbarContainer.getLayoutParams();
        toolbarParams.height =
                toolbarContainerSizes.height;
        ((ViewGroup.MarginLayoutParams)defaultToolbarContainer.getLayoutParams())
                .leftMargin =
                toolbarContainerSizes.horizontalMargin;
        ((ViewGroup.MarginLayoutParams)defaultToolbarContainer.getLayoutParams())
                .rightMargin =
                toolbarContainerSizes.horizontalMargin;

        // Four columns, matching the span count given to GridSpacingItemDecoration below.
        final GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 4);
        featureList.setLayoutManager(layoutManager);
        // Each view involved in dragging carries a setting_feature_view_type tag: 2 for toolbar
        // items, 5 for the description area, and 6 for this grid.
        featureList.setTag(
                ContextMenuIds.setting_feature_view_type,
                6
        );
        // The grid and the description area go into secondaryViews; toolbar items are registered
        // one by one in rebuildToolbarViews.
        dragLayout.secondaryViews.add(featureList);
        featureAdapter = new FeatureListAdapter(this);
        featureList.setAdapter(featureAdapter);
        featureList.setPreserveFocusAfterLayout(false);
        featureList.addOnScrollListener(
                new FeatureScrollListener(this)
        );
        featureList.addItemDecoration(
                new GridSpacingItemDecoration(
                        4,
                        layoutConfig.itemSizes
                                    .horizontalSpace,
                        layoutConfig.itemSizes
                                    .verticalSpace));

        descriptionLayout.setTag(ContextMenuIds.setting_feature_view_type,
                                 5);
        dragLayout.secondaryViews.add(
                descriptionLayout);

        final ViewGroup.LayoutParams featureListParams =
                featureList.getLayoutParams();
        // This width is overwritten a few lines down by featureListWidth. On a phone that value is
        // close to it, because reference × (desired ÷ reference) gives 1000 × 0.9 = 900 in the
        // example above; on a tablet it is -1.
        featureListParams.width =
                desiredFeatureWidth;
        featureList.setLayoutParams(featureListParams);

        final ItemLayoutSizes listSizes = layoutConfig.itemSizes;
        featureList.getLayoutParams().width =
                listSizes.featureListWidth;
        ((ViewGroup.MarginLayoutParams)featureList.getLayoutParams())
                .leftMargin =
                listSizes.featureListHorizontalMargin;
        ((ViewGroup.MarginLayoutParams)featureList.getLayoutParams())
                .topMargin =
                listSizes.featureListTopMargin;
        ((ViewGroup.MarginLayoutParams)featureList.getLayoutParams())
                .rightMargin =
                listSizes.featureListHorizontalMargin;

        // ── 초기 데이터 적재 + 첫 번째 레이아웃 패스 ──────────────────
        refreshFeatureLists();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the theme apply in onViewCreated, undoing it before the view is torn down.
        WhaleSettingsTheme.detach(this);
        super.onDestroyView();
    }

    /**
     * Handles three items and returns false for any other so that the framework can process it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmDiscardOrExit();
            return true;
        }

        if (item.getItemId() == ContextMenuIds.resetFeature) {
            // The reset flag makes refreshFeatureLists load the default list instead of the
            // current one; this class never sets it back to false.
            this.featureModel.resetRequested = true;
            refreshFeatureLists();
            WLog.logEvent(
                    "settings",
                    "layout_editToolbar_reset",
                    "tap"
            );
            return true;
        }

        // Changes are applied and the location-bar position is announced only when the model
        // reports changes; logging and finishing happen either way.
        if (item.getItemId() == ContextMenuIds.confirmFeature) {
            final FeatureModel model = this.featureModel;
            if (model.hasChanges()) {
                model.applyChanges();
                ToolbarModeStatusManager.getInstance()
                                   .notifyLocationBarPositionChanged(
                                    this.featureModel.locationBarAtBottom,
                                    false);
            }
            WLog.logEvent(
                    "settings",
                    "layout_editToolbar_apply",
                    "tap");
            getActivity().finish();
            return true;
        }

        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        WhaleSettingsTheme.apply(this);
    }

    /**
     * Loads either the defaults, after a reset, or the catalog's current features into
     * currentFeatures. On the first call only, the same list is copied into initialFeatures. It
     * then rebuilds the toolbar row and guide text and recomputes the two lists the grid adapter
     * shows.
     */
    public final void refreshFeatureLists() {
        final FeatureModel model = this.featureModel;
        final List<Feature> savedHistory =
                model.initialFeatures;
        final List<Feature> targetList =
                model.currentFeatures;
        List<Feature> sourceList =
                model.resetRequested ?
                        model.catalog.getDefaultFeatureList(
                                model.isTablet,
                                model.locationBarAtBottom &&
                                model.locationBarEmbedded
                        ) :
                        model.catalog
                             .getCurrentFeatures();
        // Clear then addAll keeps the same list object, which other holders of currentFeatures
        // keep seeing.
        targetList.clear();
        targetList.addAll(sourceList);

        // 첫 번째 load에서 initialFeatures를 현재 상태와 동기화한다.
        if (!model.initialized) {
            // initialFeatures is written once per model, so a later reset leaves it as the state
            // the screen opened with.
            savedHistory.clear();
            savedHistory.addAll(
                    sourceList);
            model.initialized = true;

            // 주소창이 하단에 분리되어 있고 기능이 4개 이하이면 한 줄 모드 추천 팝업을 띄운다.
            final int featureCount =
                    model.getFeatureCount();
            final boolean isOneLineBar =
                    model.locationBarAtBottom &&
                    !model.locationBarEmbedded;
            // The popup is considered only for a bottom location bar that is not embedded and has
            // at most 4 features; the popup method also checks stored flags and tablet mode.
            if (isOneLineBar && featureCount <= 4) {
                model.fragment.showOneLineRecommendationPopup();
            }
        }
        // The toolbar row is rebuilt before the guide text is set, and both run before the grid
        // lists below.
        model.fragment.rebuildToolbarViews();
        model.fragment.updateGuideText();

        // 사용 가능한 기능 + 툴바에 배치된 기능 목록 갱신
        final FeatureModel listModel = this.featureModel;
        final List<Feature> availableTarget =
                listModel.enabledFeatures;
        final List<Feature> inUseTarget =
                listModel.toolbarCandidates;
        // A new list from the feature factory on each call, which lets the WhaleOn entry be
        // removed without affecting any other caller.
        final List<Feature> available =
                CustomFeatureManager.toFeatures(FeatureFactory.createToolbarFeatureLoaderSinceV21(
                        listModel.isTablet, false).getFeatures());
        final List<Feature> selected =
                listModel.resetRequested ?
                        listModel.catalog.getDefaultFeatureList(
                                listModel.isTablet,
                                listModel.locationBarAtBottom &&
                                listModel.locationBarEmbedded
                        ) :
                        listModel.catalog
                                 .getCurrentFeatures();

        // ABI 미지원 기기에서는 WhaleOn 항목(id 42)을 목록에서 제거.
        if (!WhaleOnManager.getInstance().isSupportedAbi()) {
            // Removing the item inside a for-each loop is allowed here only because the loop
            // breaks immediately; iterating further would throw ConcurrentModificationException.
            // Only the first entry with id 42 is removed.
            for (final Feature candidate : available) {
                if (candidate.getId() == 42) {
                    available.remove(candidate);
                    break;
                }
            }
        }

        // 이미 툴바에 배치된 기능은 후보 목록에서 제외한다.
        inUseTarget.clear();
        final List<Feature> retained =
                new ArrayList<>();
        retained.addAll(available);
        final Iterator<Feature> iterator = retained.iterator();
        while (iterator.hasNext()) {
            final int allItemId =
                    iterator.next().getId();
            for (final Feature item: selected) {
                if (allItemId == item.getId()) {
                    iterator.remove();
                }
            }
        }

        inUseTarget.addAll(retained);
        // enabledFeatures receives the toolbar's own list, and the adapter is told to redraw from
        // both lists.
        availableTarget.clear();
        availableTarget.addAll(selected);
        listModel.fragment.featureAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the icon image for a toolbar feature. Ids 21, 2, 29 and 42 get fixed drawables, and
     * every other id uses the feature's own icon resource. For id 21, one tinted tab-list drawable
     * is built at toolbar button size on first use and cached in tabListIcon.
     */
    public final void bindFeatureIcon(
            Context context,
            Feature feature,
            ImageView toolbarIcon) {
        final int featureId = feature.getId();
        // 21: 탭 목록
        if (featureId == 21) {
            // The cached drawable is built from the activity and given the toolbar icon color, so
            // later calls skip the resource lookups.
            if (this.tabListIcon == null) {
                final int btnW = getResources().getDimensionPixelSize(
                        ContextMenuDimens.whale_toolbar_button_width
                );
                final int btnH = getResources().getDimensionPixelSize(
                        ContextMenuDimens.whale_toolbar_button_height
                );
                final TintedIconDrawable drawable =
                        TintedIconDrawable.create(
                                this.getActivity(),
                                DrawableRes.toolbar_ic_tablist,
                                btnW, btnH, 5
                        );
                drawable.setIconColor(
                        this.getActivity().getColor(
                                ContextMenuColors.toolbar_icon_color)
                );
                this.tabListIcon = drawable;
            }
            toolbarIcon.setImageDrawable(
                    this.tabListIcon
            );
            return;
        }
        if (featureId == 2) {
            toolbarIcon.setImageDrawable(
                    context.getDrawable(
                        DrawableRes.toolbar_ic_bookmark
                    )
            );
            return;
        }
        if (featureId == 29) {
            toolbarIcon.setImageDrawable(context.getDrawable(DrawableRes.toolbar_ic_scrapbook));
            return;
        }
        if (featureId == 42) {
            toolbarIcon.setImageDrawable(
                    context.getDrawable(
                            DrawableRes.toolbar_ic_whaleon
                    )
            );
            return;
        }
        // Default case for every other id.
        toolbarIcon.setImageResource(
                feature.getIconId()
        );
    }

    /**
     * Shows the one-line recommendation dialog only on phones, and only when neither the "has been
     * shown" flag nor the "embedded pref touched" flag is set in the same SharedPreferences. It
     * then stores the shown flag, so the dialog appears at most once while that value persists.
     */
    public final void showOneLineRecommendationPopup() {
        final WhalePreferenceManager chromeFeatures =
                WhalePreferenceManager.getInstance();
        final SharedPreferences prefsForPopupShown =
                chromeFeatures.preferences;
        final SharedPreferences bundle =
                chromeFeatures.preferences;
        final boolean showOneLinePopupWhenNotTouched =
                !prefsForPopupShown.getBoolean(
                        "whale_one_line_recommendation_popup_has_been_shown",
                        false) &&
                !bundle.getBoolean(
                        "whale_location_bar_embedded_pref_has_been_touched",
                        false);
        if (showOneLinePopupWhenNotTouched &&
            !isTablet) {
            final OneLineChoiceListener dialogListener =
                    new OneLineChoiceListener(this);
            final CustomFeatureOneLineConfirmPopup dialog =
                    new CustomFeatureOneLineConfirmPopup(2, dialogListener);
            // The dialog is shown on the child fragment manager, so it is tied to this fragment.
            dialog.show(
                    getChildFragmentManager(),
                    dialog.getTag()
            );
            // apply() writes asynchronously, but the in-memory value updates at once, so an
            // immediate second check already sees true.
            bundle.edit()
                  .putBoolean(
                          "whale_one_line_recommendation_popup_has_been_shown",
                          true)
                  .apply();
        }
    }

    /**
     * Drops the old row and adds one view per currentFeatures entry, in order, which keeps child
     * index i matching feature i for adjustToolbarWeights and refreshToolbarItems.
     */
    public final void rebuildToolbarViews() {
        // The old children are taken out of the drag layout's primaryViews before removeAllViews,
        // so the drag layout holds no views that are no longer in the row.
        for (int i = 0; i < defaultToolbarContainer.getChildCount(); i++) {
            dragLayout.primaryViews.remove(defaultToolbarContainer.getChildAt(i));
        }
        defaultToolbarContainer.removeAllViews();
        for (int i = 0; i < featureModel.currentFeatures.size(); i++) {
            final Feature feature =
                    featureModel.currentFeatures.get(i);
            final View item = createFeatureView(feature);

            // 드래그 레이아웃에 툴바 아이템을 드롭 타깃으로 등록.
            dragLayout.registerTarget(item);
            defaultToolbarContainer.addView(item);
        }

        // 크기값을 다시 계산한 후 weight, 마진 재조정.
        final Resources resources = getResources();
        // The scale is computed again because the display dimensions used by
        // computeFeatureListWidth can differ from those at onCreateView.
        final float scaleFactor =
                (float)computeFeatureListWidth() /
                getResources().getDimensionPixelSize(
                        ContextMenuDimens.new_era_setting_feature_list_container_width);
        layoutConfig.updateSizes(
                resources,
                scaleFactor,
                featureModel.locationBarEmbedded
        );
        // Must follow updateSizes, since it reads the margin sizes that call produces.
        adjustToolbarWeights();
    }

    /**
     * Chooses the guide text from the feature count. The limit is 4 when the location bar is at
     * the bottom and embedded, and 8 otherwise. At or above the limit a maximum-count message is
     * shown, and below it the drag hint. Example: a bottom embedded bar with 4 features shows the
     * one-line maximum message; a non-embedded bar with 7 shows the drag hint.
     */
    public final void updateGuideText() {
        final FeatureModel model = this.featureModel;
        final int maxLimit =
                model.locationBarAtBottom &&
                model.locationBarEmbedded ?
                        4 :
                        8;
        if (model.getFeatureCount() >=
            maxLimit) {
            if (this.featureModel.locationBarAtBottom &&
                this.featureModel.locationBarEmbedded) {
                guideText.setText(maxCountOneLineGuide);
                return;
            }
            guideText.setText(maxCountGuide);
            return;
        }
        guideText.setText(dragGuideText);
    }

    /**
     * Refreshes the existing row in place without rebuilding it. A URL bar gets a new rounded
     * shadow background, and each other item gets its icon rebound and its background replaced by
     * the model's drawable. The row must not have more children than currentFeatures has entries,
     * because get(i) is called for every child.
     */
    public final void refreshToolbarItems() {
        for (int i = 0; i < defaultToolbarContainer.getChildCount(); i++) {
            final View toolbarButton =
                    defaultToolbarContainer.getChildAt(i);

            final boolean isURLBar =
                    featureModel.isURLBarAt(i);

            final Feature currentFeature =
                    featureModel.currentFeatures.get(i);

            // Fetched for every position with the value 2, and used only in the non-URL-bar
            // branch.
            final Drawable icon =
                    featureModel.getIconDrawable(
                            getContext(),
                            2,
                            i
                    );

            final Context toolbarButtonContext =
                    toolbarButton.getContext();
            if (isURLBar) {
                final View urlShadow = toolbarButton.findViewById(ContextMenuIds.url_shadow_in_custom);

                if (urlShadow != null) {
                    urlShadow.setBackground(
                            RoundedBackgrounds.create(
                                    urlShadow,
                                    getResources().getDimensionPixelOffset(
                                            ContextMenuDimens.whale_toolbar_bottom_location_bar_bg_corner_radius)
                            )
                    );
                }
            } else {
                final ImageView imageView =
                        (ImageView)toolbarButton.findViewById(ContextMenuIds.toolbar_icon);
                bindFeatureIcon(
                        toolbarButtonContext,
                        currentFeature,
                        imageView
                );
                // Replaces the dashed bitmap background that createFeatureView set.
                imageView.setBackground(icon);
            }
        }
    }
}
