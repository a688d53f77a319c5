package unnamed;

import androidx.annotation.Keep;

/** The remote config's inAppReview section: the score at which the in-app review is asked for. */
@Keep
public class InAppReviewConfig {
    public Integer targetScore;
}
