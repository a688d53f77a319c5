/*
 * Holds consecutive integer resource ids, one per named value, as non-final static fields, so they
 * can be reassigned at run time.
 */
package unnamed;

public abstract class DimenIds {
    public static int material_switch_scale_fraction = 2131427328;
    public static int menu_animation_pivot_x = 2131427329;
    public static int menu_animation_pivot_x_left_to_right = 2131427330;
    public static int menu_animation_pivot_x_right_to_left = 2131427331;
    public static int menu_start_animation_pivot_x = 2131427332;
    public static int omnibox_suggestion_bg_hover_overlay_fraction = 2131427333;
    public static int tab_strip_background_unfocused_fraction = 2131427334;
}
