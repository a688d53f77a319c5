package com.naver.workson.pure;

public final class R {
    public static final class anim extends unnamed.AnimResourceIds {
    }

    public static final class animator extends unnamed.AnimatorResourceIds {
    }

    public static final class array extends unnamed.ArrayResources {
    }

    public static final class attr extends unnamed.AttrResourceIds {
    }

    public static final class bool extends unnamed.ConfigResourceIds {
    }

    public static final class color extends unnamed.ColorResourceIds {
    }

    public static final class dimen extends unnamed.DimenResourceIds {
    }

    public static final class drawable extends unnamed.DrawableIds {
    }

    public static final class font extends unnamed.FontResourceIds {
    }

    public static final class fraction extends unnamed.DimenIds {
    }

    public static final class id extends unnamed.ViewIds {
    }

    public static final class integer extends unnamed.IntegerResourceIds {
    }

    public static final class interpolator extends unnamed.InterpolatorResourceIds {
    }

    public static final class layout extends unnamed.LayoutResources {
    }

    public static final class macro extends unnamed.MacroResourceIds {
    }

    public static final class menu extends unnamed.MenuResourceIds {
    }

    public static final class mipmap extends unnamed.MipmapResourceIds {
    }

    public static final class overlayable extends unnamed.OverlayableResourceIds {
    }

    public static final class plurals extends unnamed.PluralsResourceIds {
    }

    public static final class raw extends unnamed.RawResourceIds {
    }

    public static final class string extends unnamed.StringResourceIds {
    }

    public static final class style extends unnamed.StyleResourceIds {
    }

    public static final class styleable extends unnamed.StyleableIds {
    }

    public static final class transition extends unnamed.TransitionResourceIds {
    }

    public static final class xml extends unnamed.XmlResourceIds {
    }
}
