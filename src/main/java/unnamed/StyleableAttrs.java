package unnamed;

/** Styleable ids (StyleableIds under the name the widgets import); values from the generated R. */
public abstract class StyleableAttrs extends StyleableIds {
    public static int[] PageTitle = R.styleable.PageTitle;
    public static int PageTitle_leftType = R.styleable.PageTitle_leftType;
    public static int PageTitle_leftIcon = R.styleable.PageTitle_leftIcon;
    public static int PageTitle_leftIconMargin = R.styleable.PageTitle_leftIconMargin;
    public static int PageTitle_leftText = R.styleable.PageTitle_leftText;
    public static int PageTitle_leftTextColor = R.styleable.PageTitle_leftTextColor;
    public static int PageTitle_leftTextSize = R.styleable.PageTitle_leftTextSize;
    public static int PageTitle_centerType = R.styleable.PageTitle_centerType;
    public static int PageTitle_centerIcon = R.styleable.PageTitle_centerIcon;
    public static int PageTitle_centerIconMargin = R.styleable.PageTitle_centerIconMargin;
    public static int PageTitle_centerText = R.styleable.PageTitle_centerText;
    public static int PageTitle_centerTextColor = R.styleable.PageTitle_centerTextColor;
    public static int PageTitle_centerTextSize = R.styleable.PageTitle_centerTextSize;
    public static int PageTitle_rightType = R.styleable.PageTitle_rightType;
    public static int PageTitle_rightIcon = R.styleable.PageTitle_rightIcon;
    public static int PageTitle_rightIconMargin = R.styleable.PageTitle_rightIconMargin;
    public static int PageTitle_rightText = R.styleable.PageTitle_rightText;
    public static int PageTitle_rightTextColor = R.styleable.PageTitle_rightTextColor;
    public static int PageTitle_rightTextSize = R.styleable.PageTitle_rightTextSize;
    public static int[] CommonOvalButton = R.styleable.CommonOvalButton;
    public static int CommonOvalButton_sizeType = R.styleable.CommonOvalButton_sizeType;
    public static int CommonOvalButton_iconSize = R.styleable.CommonOvalButton_iconSize;
    public static int CommonOvalButton_iconStartResId = R.styleable.CommonOvalButton_iconStartResId;
    public static int CommonOvalButton_iconEndResId = R.styleable.CommonOvalButton_iconEndResId;
    public static int CommonOvalButton_textResId = R.styleable.CommonOvalButton_textResId;
    public static int CommonOvalButton_textSize = R.styleable.CommonOvalButton_textSize;
}
