package unnamed;

/**
 * Styleable resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class StyleableIds {
    public static int[] WorksOnTimerView = R.styleable.WorksOnTimerView;
    public static int WorksOnTimerView_containerHorizontalPadding = R.styleable.WorksOnTimerView_containerHorizontalPadding;
    public static int WorksOnTimerView_containerVerticalPadding = R.styleable.WorksOnTimerView_containerVerticalPadding;
    public static int WorksOnTimerView_timerIconSize = R.styleable.WorksOnTimerView_timerIconSize;
    public static int WorksOnTimerView_timerTextSize = R.styleable.WorksOnTimerView_timerTextSize;
    public static int WorksOnTimerView_timerIconTextMargin = R.styleable.WorksOnTimerView_timerIconTextMargin;
    public static int[] WorksOnBlurPausedView = R.styleable.WorksOnBlurPausedView;
    public static int WorksOnBlurPausedView_opacityColor = R.styleable.WorksOnBlurPausedView_opacityColor;
}
