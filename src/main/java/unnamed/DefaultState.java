package unnamed;

import android.content.res.Resources;

/**
 * The menu editor's sizing state: the scale of the menu preview against its design width (set
 * on a tablet before the sizing runs, or by the sizing from the laid-out page on a phone), and
 * the two builders of the page's lists.
 */
public class DefaultState {
    public FeatureAdapterFactory featureFactory;
    public GuideAdapterFactory guideFactory;
    /** 0 until a scale is applied. */
    public float scale;

    public void applyScale(Resources resources, float scale) {
        this.scale = scale;
    }
}
