package unnamed;

import android.content.res.Resources;

/** The toolbar editor's sizes, each scaled from its design size to the window. */
public class LayoutConfig {
    public ItemLayoutSizes itemSizes;
    public BottomToolbarSizes bottomToolbarSizes;
    public ToolbarSizes toolbarSizes;
    public MarginSizes marginSizes;

    /**
     * The preview address bar's margins for the scale: its buttons sit closer to its edges when it
     * is embedded in the toolbar row.
     */
    public void updateSizes(Resources resources, float scale, boolean locationBarEmbedded) {
        marginSizes.verticalMargin = (int) (resources.getDimension(
                ContextMenuDimens.new_era_setting_custom_feature_location_bar_vertical_margin) * scale);
        int buttonMargin = (int) (resources.getDimension(locationBarEmbedded
                ? ContextMenuDimens.setting_custom_feature_simple_mode_toolbar_start_end_margin
                : ContextMenuDimens.setting_custom_feature_default_mode_toolbar_start_end_margin) * scale);
        marginSizes.menuButtonLeft = buttonMargin;
        marginSizes.menuButtonRight = buttonMargin;
        marginSizes.reloadButtonLeft = buttonMargin;
        marginSizes.reloadButtonRight = buttonMargin;
    }
}
