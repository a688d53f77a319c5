package unnamed;

// String ids, under another name.
public abstract class StringRes extends StringResourceIds {
    public static int custom_recommendation_popup_guidance = R.string.custom_recommendation_popup_guidance;
    public static int custom_recommendation_popup_title = R.string.custom_recommendation_popup_title;
    public static int one_line_recommendation_popup_confirm_when_start = R.string.one_line_recommendation_popup_confirm_when_start;
    public static int one_line_recommendation_popup_guidance_when_start = R.string.one_line_recommendation_popup_guidance_when_start;
    public static int one_line_recommendation_popup_title_when_start = R.string.one_line_recommendation_popup_title_when_start;
    public static int image_crop_too_big_alert = R.string.image_crop_too_big_alert;
}
