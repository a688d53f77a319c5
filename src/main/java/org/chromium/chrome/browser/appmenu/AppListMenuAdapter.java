/*
 * Backs a RecyclerView menu with one list that holds both Feature rows and Integer divider
 * markers, so each element's type picks its view type and layout. Callers fill the list with
 * setFeatures or setItems and then call onItemsReady, since neither fill method notifies the view.
 * Binding a row hands its icon and text to the presenter. The row and switch then copy the icon's
 * enabled, selected and activated state, and colors follow night mode and incognito. A click
 * reports the feature to the menu delegate and then flips the row's selection.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.util.WhaleAccessibilityUtils;
import com.naver.whale.widget.FeatureTintedButton;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.chrome.browser.widget.TintedImageView;

public class AppListMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AppMenuAdapterContract.AdapterModel, AppMenuAdapterContract.AdapterView {

    public static final int TYPE_MENU_ITEM = 1;
    /**
     * This is also the exact Integer stored in items as a divider marker, and getItemViewType
     * returns that stored value.
     */
    public static final int TYPE_DIVIDER = 2;

    /**
     * Holds Feature objects and boxed TYPE_DIVIDER markers in display order, so its indexes are
     * adapter positions.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Copied from the divider set passed to setFeatures. It may hold ids that match no feature,
     * and clearFeatures leaves it as it is.
     */
    public List<Integer> menuIdsAboveDivider = new ArrayList<>();

    public AppMenuContract.Presenter presenter;
    public WhaleMenuDelegate menuDelegate;
    public final int menuOwner;
    /**
     * Read once, in pixels, when the adapter is built. It is applied only to the last row, and
     * only for owners other than 1 and 6.
     */
    public final int MENU_LAST_ITEM_BOTTOM_MARGIN =
            ContextUtils.getApplicationResources()
                    .getDimensionPixelSize(R.dimen.whale_menu_last_item_bottom_margin);
    public final int MENU_TABBED_TOP_FIRST_LAST_MARGIN =
            ContextUtils.getApplicationResources()
                    .getDimensionPixelSize(R.dimen.whale_menu_tabbed_top_first_last_margin);

    public class AppMenuListViewHolder extends RecyclerView.ViewHolder {
        public FeatureTintedButton menuIcon;
        public TextView menuText;
        public SwitchCompat menuToggle;

        public View.OnClickListener clickListener = v -> onItemClick(v);

        /**
         * The listener sits on the row, so the view here is the row that bind tagged with its
         * Feature and, when the icon reports a feature, gave the feature's menu id.
         */
        private void onItemClick(View view) {
            Object tag = view.getTag(R.id.setting_feature_data);
            Feature feature = null;
            if (tag instanceof Feature) {
                feature = (Feature) tag;
            }
            if (feature != null && menuDelegate != null) {
                // The delegate gets the selection state from before the click. The row and switch
                // are flipped only after it returns, for toggleable and non-toggleable features
                // alike.
                menuDelegate.onMenuItemSelected(
                        view.getId(), feature.getId(), view.isSelected(), feature.isToggleable(),
                        menuOwner);
                boolean select = !view.isSelected();
                view.setSelected(select);
                menuToggle.setChecked(select);
            }
        }

        public AppMenuListViewHolder(View itemView) {
            super(itemView);
            menuIcon = itemView.findViewById(R.id.menuIcon);
            menuText = itemView.findViewById(R.id.menuText);
            menuToggle = itemView.findViewById(R.id.menuToggle);
            menuIcon.setOwner(menuOwner);

            WhaleAccessibilityUtils.setAsButton(itemView, true);
            // The switch only shows state. It does not take clicks, so a tap reaches the row,
            // whose listener sets the switch itself.
            menuToggle.setClickable(false);
            menuToggle.setBackground(null);
        }

        public void bind(
                Feature menu, int position, AppMenuContract.Presenter appMenuPresenter) {
            itemView.setOnClickListener(clickListener);
            ((TintedImageButton) menuIcon).setImageResource(menu.getIconId());
            menuText.setText(menu.getTextId());
            itemView.setContentDescription(itemView.getContext().getString(menu.getTextId()));
            itemView.setTag(R.id.setting_feature_data, menu);
            menuIcon.setTag(R.id.setting_feature_data, menu);
            // Holders are recycled, so the enabled and activated flags are reset here before the
            // presenter and the icon set them again.
            itemView.setEnabled(true);
            menuIcon.setEnabled(true);
            menuText.setEnabled(true);
            itemView.setActivated(false);
            menuIcon.setActivated(false);
            menuText.setActivated(false);

            // The presenter gets the icon, which already carries this Feature as a tag. If the
            // icon then reports a feature, the row takes its menu id and the presenter styles the
            // icon and text.
            appMenuPresenter.onFeatureClicked(menuIcon);
            boolean hasSwitch = false;
            if (menuIcon.getFeature() != null) {
                // preparing MenuButton according to preset menu information.
                itemView.setId(menuIcon.getFeature().getMenuId());
                appMenuPresenter.updateFeatureView(menuIcon, menuText);
                itemView.setContentDescription(menuText.getText());

                hasSwitch = menuIcon.getFeature().isToggleable();
            }
            // disable a menu according to menu view.
            itemView.setEnabled(menuIcon.isEnabled());
            // select a menu according to menu view.
            itemView.setSelected(menuIcon.isSelected());
            itemView.setActivated(menuIcon.isActivated());

            // Enabled rows get the theme tint and text colors. Disabled rows use the selector
            // color list with their text disabled, and their icon tint is not updated here.
            if (itemView.isEnabled()) {
                updateMenuIconTint(itemView.getContext(), menuIcon);
                updateMenuTextColor(itemView.getContext(), menuText);
                menuText.setEnabled(true);
            } else {
                menuText.setTextColor(
                        AppCompatResources.getColorStateList(
                                itemView.getContext(), R.color.menu_text_selector));
                menuText.setEnabled(false);
            }

            // The switch shows only for toggleable features, and its check follows the icon's
            // selection. Otherwise it is hidden and unchecked, so a recycled row shows no stale
            // check.
            if (hasSwitch) {
                menuToggle.setVisibility(View.VISIBLE);
                menuToggle.setChecked(menuIcon.isSelected());
            } else {
                menuToggle.setVisibility(View.GONE);
                menuToggle.setChecked(false);
            }
        }
    }

    public AppListMenuAdapter(int owner, WhaleMenuDelegate menuClickListener) {
        menuOwner = owner;
        menuDelegate = menuClickListener;
    }

    /**
     * Incognito uses the night button color for tabs; otherwise the current button color is used.
     * Only TintedImageView and TintedImageButton icons get the tint list.
     */
    public final void updateMenuIconTint(Context context, @NonNull ImageView menuIcon) {
        int color =
                menuDelegate.isIncognito()
                        ? WhaleThemeManager.getInstance().getNightButtonColorForTabs()
                        : WhaleThemeManager.getInstance().getCurrentButtonColor();
        ColorStateList colorStateList =
                WhaleThemeManager.getInstance().createTintStateList(color);
        if (menuIcon instanceof TintedImageView) {
            ((TintedImageView) menuIcon).setTint(colorStateList);
        } else if (menuIcon instanceof TintedImageButton) {
            ((TintedImageButton) menuIcon).setTint(colorStateList);
        }
    }

    public final void updateMenuTextColor(Context context, @NonNull TextView menuText) {
        menuText.setTextColor(
                AppCompatResources.getColorStateList(
                        context,
                        WhaleThemeManager.getInstance().isNightModeEnabled()
                                        || menuDelegate.isIncognito()
                                ? R.color.menu_text_color_dark
                                : R.color.menu_text_color));
    }

    /**
     * Returns the first index whose Feature has this id, counting divider markers, or -1 when
     * there is none. For example, with [A, divider, B] and B's id 7, a search for 7 returns 2.
     */
    public int findFeaturePosition(int menuId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Feature
                    && ((Feature) items.get(i)).getId() == menuId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getFeatureCount() {
        int result = 0;
        for (Object item : items) {
            if (item instanceof Feature) {
                result++;
            }
        }
        return result;
    }

    @Override
    public int getHeaderCount2() {
        return menuIdsAboveDivider.size();
    }

    @Override
    public void setFeatures(List<Feature> menus, @NonNull Set<Integer> dividerSet) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        menuIdsAboveDivider.clear();
        ((ArrayList<Object>) items).ensureCapacity(menus.size() + dividerSet.size());
        for (int i = 0; i < menus.size(); i++) {
            Feature menu = menus.get(i);
            items.add(menu);
            if (dividerSet.contains(menu.getId())) {
                // The marker goes in at the index of the feature just added and pushes that
                // feature down, so the divider sits above it. For example, menus A (id 5) and B
                // (id 7) with dividerSet {7} give [A, divider, B].
                items.add(Math.max(0, items.size() - 1), TYPE_DIVIDER);
            }
        }
        menuIdsAboveDivider.addAll(dividerSet);
    }

    public void setPresenter(@NonNull AppMenuContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setItems(List<Feature> menus) {
        if (items == null) {
            items = new ArrayList<Object>();
        }
        ((ArrayList<Object>) items).ensureCapacity(items.size() + menus.size());
        items.addAll(menus);
    }

    @Override
    public void clearFeatures() {
        if (items == null) {
            return;
        }
        // Clears only the rows; ids from setFeatures stay, so getHeaderCount2 is unchanged.
        items.clear();
    }

    @Override
    public void onItemsReady() {
        // setFeatures, setItems and clearFeatures do not notify the view, so their changes show
        // only after this call.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemCount2() {
        return getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // setFeatures stores only TYPE_DIVIDER as an Integer, so any Integer yields the divider
        // type and any other element is a menu row.
        if (items.get(position) instanceof Integer) {
            return (Integer) items.get(position);
        } else {
            return TYPE_MENU_ITEM;
        }
    }

    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MENU_ITEM) {
            AppMenuListViewHolder appMenuListViewHolder = (AppMenuListViewHolder) holder;
            appMenuListViewHolder.bind((Feature) items.get(position), position, presenter);
            // Owners 1 and 6 put the tabbed-top margin on the first and last items.
            if (menuOwner != 1 && menuOwner != 6) {
                // Rows are recycled, so rows other than the last get their bottom margin reset to
                // 0, while the top margin is left alone in this branch. Dividers always go in
                // before a feature, so the last position is a menu row whenever the list is not
                // empty.
                if (position == getItemCount() - 1) {
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .bottomMargin = MENU_LAST_ITEM_BOTTOM_MARGIN;
                } else {
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .bottomMargin = 0;
                }
            } else {
                // A one-row list takes this branch, so its only row gets the top margin and no
                // bottom margin. With three rows, row 0 gets the top margin, row 2 gets the bottom
                // margin and row 1 gets neither.
                if (position == 0) {
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .topMargin = MENU_TABBED_TOP_FIRST_LAST_MARGIN;
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .bottomMargin = 0;
                } else if (position == getItemCount() - 1) {
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .topMargin = 0;
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .bottomMargin = MENU_TABBED_TOP_FIRST_LAST_MARGIN;
                } else {
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .topMargin = 0;
                    ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                            .bottomMargin = 0;
                }
            }
        } else if (viewType == TYPE_DIVIDER) {
            View divider = holder.itemView.findViewById(R.id.profile_divider);
            if (divider != null) {
                // The color follows the delegate's incognito state at bind time, so a divider
                // already on screen changes only when it is bound again.
                if (menuDelegate.isIncognito()) {
                    divider.setBackgroundColor(
                            divider.getResources()
                                    .getColor(R.color.menu_divider_color_on_secret_mode, null));
                } else {
                    divider.setBackgroundColor(
                            divider.getResources().getColor(R.color.menu_divider_color, null));
                }
            }
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DIVIDER) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // divider layout.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.menu_item_divider, parent, false)) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }
        return new AppMenuListViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_item_row, parent, false));
    }
}
