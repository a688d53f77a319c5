package com.naver.workson;

import unnamed.RawResourceIds;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.StyleableIds;
import unnamed.TransitionResourceIds;
import unnamed.XmlResourceIds;
import unnamed.AnimResourceIds;
import unnamed.AnimatorResourceIds;
import unnamed.ArrayResources;
import unnamed.AttrResourceIds;
import unnamed.ConfigResourceIds;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.FontResourceIds;
import unnamed.DimenIds;
import unnamed.ViewIds;
import unnamed.IntegerResourceIds;
import unnamed.InterpolatorResourceIds;
import unnamed.LayoutResources;
import unnamed.MacroResourceIds;
import unnamed.MenuResourceIds;
import unnamed.MipmapResourceIds;
import unnamed.OverlayableResourceIds;
import unnamed.PluralsResourceIds;

public final class R {
    public static final class anim extends AnimResourceIds {
    }

    public static final class animator extends AnimatorResourceIds {
    }

    public static final class array extends ArrayResources {
    }

    public static final class attr extends AttrResourceIds {
    }

    public static final class bool extends ConfigResourceIds {
    }

    public static final class color extends ColorResourceIds {
    }

    public static final class dimen extends DimenResourceIds {
    }

    public static final class drawable extends DrawableIds {
    }

    public static final class font extends FontResourceIds {
    }

    public static final class fraction extends DimenIds {
    }

    public static final class id extends ViewIds {
    }

    public static final class integer extends IntegerResourceIds {
    }

    public static final class interpolator extends InterpolatorResourceIds {
    }

    public static final class layout extends LayoutResources {
    }

    public static final class macro extends MacroResourceIds {
    }

    public static final class menu extends MenuResourceIds {
    }

    public static final class mipmap extends MipmapResourceIds {
    }

    public static final class overlayable extends OverlayableResourceIds {
    }

    public static final class plurals extends PluralsResourceIds {
    }

    public static final class raw extends RawResourceIds {
    }

    public static final class string extends StringResourceIds {
    }

    public static final class style extends StyleResourceIds {
    }

    public static final class styleable extends StyleableIds {
    }

    public static final class transition extends TransitionResourceIds {
    }

    public static final class xml extends XmlResourceIds {
    }
}
