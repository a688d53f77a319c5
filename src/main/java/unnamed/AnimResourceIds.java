package unnamed;

/**
 * Anim resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class AnimResourceIds {
    public static int nid_activity_out_slide_down = R.anim.nid_activity_out_slide_down;
}
