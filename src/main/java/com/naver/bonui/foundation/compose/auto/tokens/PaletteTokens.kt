/*
 * Holds a fixed palette of color tokens for a green light theme and a green dark theme as private
 * fields of one singleton object. Each token is the value returned by one j80.a or j80.b call on a
 * packed 0xAARRGGBB constant, written in hex for most light-theme tokens and in decimal for the
 * later light groups and the whole dark set. No token is computed from another, so tokens that
 * share a value are separate literals that must be edited together. Many translucent dark-theme
 * neutral tokens keep the light theme's alpha byte and swap the color channels between black and
 * white.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import androidx.compose.ui.graphics.Color
import unnamed.j80

/**
 * Every literal whose leading byte is 0x80 or above goes through j80.b, and every smaller one goes
 * through j80.a. Kotlin types hex literals from 0x80000000 upward as Long and those below as Int,
 * so 0x80FFFFFF takes b while 0x4DFFFFFF takes a. When editing an alpha across 0x80, keep this
 * split. The leading byte is alpha in 0xAARRGGBB order: 0x26 is 38/255, about 15%, and 0x80 is
 * 128/255, about 50%.
 *
 * Every token here is private and is built once, in declaration order, when the object is
 * initialized. On the JVM an exception from any single j80 call aborts that initialization, so one
 * bad argument makes every token in the object unavailable, not just its own.
 */
object PaletteTokens {

    // region Green Light
    private val greenLightNeutralBackgroundDefault: Color = j80.b(0xFFFFFFFF)
    /**
     * Alpha1 to Alpha3 form a white ladder that differs only in the alpha byte: 0x26 is about 15%,
     * 0x4D is 77/255, about 30%, and 0x80 is about 50%. Alpha3 is the first of the three to reach
     * the Long range, so it alone takes j80.b.
     */
    private val greenLightNeutralBackgroundAlpha1: Color = j80.a(0x26FFFFFF)
    private val greenLightNeutralBackgroundAlpha2: Color = j80.a(0x4DFFFFFF)
    private val greenLightNeutralBackgroundAlpha3: Color = j80.b(0x80FFFFFF)
    /**
     * 0x0A is 10/255, about 4% black. The same literal appears again at InvertedAlpha1,
     * DimmedSubtle, StrokeSubtle3 and StrokeStaticSubtle. Each is its own call, so changing one
     * leaves the others as they are.
     */
    private val greenLightNeutralBackgroundDisabled: Color = j80.a(0x0A000000)
    private val greenLightNeutralBackgroundInverted1: Color = j80.b(0xFF1C1C1C)
    private val greenLightNeutralBackgroundInverted2: Color = j80.b(0xFF424242)
    private val greenLightNeutralBackgroundInverted3: Color = j80.b(0xFF737373)
    /**
     * An alpha byte of 0x00 makes the token fully transparent whatever its RGB bytes are. A
     * literal of 0 is an Int, so it goes through j80.a.
     */
    private val greenLightNeutralBackgroundInvertedAlpha0: Color = j80.a(0x00000000)
    private val greenLightNeutralBackgroundInvertedAlpha1: Color = j80.a(0x0A000000)
    /**
     * 0xE6 is 230/255, about 90% black. That is above 0x80, so this token takes j80.b while its
     * neighbours at 0x0A take j80.a.
     */
    private val greenLightNeutralBackgroundInvertedAlpha2: Color = j80.b(0xE6000000)
    private val greenLightNeutralBackgroundBaseBasic: Color = j80.b(0xFFF0F0F0)
    /**
     * BaseLegacy, Raised2 and Separated1 repeat the 0xFFFFFFFF of BackgroundDefault as their own
     * literals. Editing Default alone does not carry over to them.
     */
    private val greenLightNeutralBackgroundBaseLegacy: Color = j80.b(0xFFFFFFFF)
    private val greenLightNeutralBackgroundBaseMainhome: Color = j80.b(0xFFEDF0F4)
    private val greenLightNeutralBackgroundRaised1: Color = j80.b(0xFFF8F9FA)
    private val greenLightNeutralBackgroundRaised2: Color = j80.b(0xFFFFFFFF)
    private val greenLightNeutralBackgroundRaised1a: Color = j80.b(0xFFF7F7F7)
    private val greenLightNeutralBackgroundSeparated1: Color = j80.b(0xFFFFFFFF)
    private val greenLightNeutralBackgroundSeparated2: Color = j80.b(0xFFE5E5E5)
    private val greenLightNeutralBackgroundDimmedSubtle: Color = j80.a(0x0A000000)
    private val greenLightNeutralBackgroundDimmedBold: Color = j80.a(0x1A000000)
    /**
     * Backdrop1 at 0x66 (102/255, 40%) and Backdrop2 at 0x80 (50%) straddle the Int/Long boundary,
     * so moving either alpha across 0x80 also means switching between a and b.
     */
    private val greenLightNeutralBackgroundDimmedBackdrop1: Color = j80.a(0x66000000)
    private val greenLightNeutralBackgroundDimmedBackdrop2: Color = j80.b(0x80000000)
    private val greenLightNeutralBackgroundDimmedDefault: Color = j80.a(0x14000000)
    private val greenLightNeutralBackgroundDimmedGhost: Color = j80.a(0x08000000)
    /**
     * The black ladder runs 0xCC (80%), 0x80 (50%), 0x40 (25%), 0x26 (15%) and 0x1A (about 10%).
     * Only the first two are Long literals. The dark set below repeats these five values exactly.
     */
    private val greenLightNeutralBackgroundStaticAlphablack1: Color = j80.b(0xCC000000)
    private val greenLightNeutralBackgroundStaticAlphablack2: Color = j80.b(0x80000000)
    private val greenLightNeutralBackgroundStaticAlphablack3: Color = j80.a(0x40000000)
    private val greenLightNeutralBackgroundStaticAlphablack4: Color = j80.a(0x26000000)
    private val greenLightNeutralBackgroundStaticAlphablack5: Color = j80.a(0x1A000000)
    /**
     * The white ladder is 0xE6 (90%) and then 0x33 (20%), 0x26, 0x1A and 0x0A. Only Alphawhite1
     * reaches the Long range.
     */
    private val greenLightNeutralBackgroundStaticAlphawhite1: Color = j80.b(0xE6FFFFFF)
    private val greenLightNeutralBackgroundStaticAlphawhite2: Color = j80.a(0x33FFFFFF)
    private val greenLightNeutralBackgroundStaticAlphawhite3: Color = j80.a(0x26FFFFFF)
    private val greenLightNeutralBackgroundStaticAlphawhite4: Color = j80.a(0x1AFFFFFF)
    private val greenLightNeutralBackgroundStaticAlphawhite5: Color = j80.a(0x0AFFFFFF)
    private val greenLightNeutralBackgroundStaticWhite: Color = j80.b(0xFFFFFFFF)
    /**
     * StaticBlack is 0xFF131313, not pure 0xFF000000. It is the value the dark set uses for its
     * base backgrounds and static black.
     */
    private val greenLightNeutralBackgroundStaticBlack: Color = j80.b(0xFF131313)
    private val greenLightNeutralBackgroundStaticGray1: Color = j80.b(0xFF1F1F1F)
    private val greenLightNeutralBackgroundStaticGray2: Color = j80.b(0xFF2D2D2D)
    private val greenLightNeutralBackgroundStaticGray3: Color = j80.b(0xFF3D3D3D)
    /**
     * Gray1 to Gray3 step up per channel from 0x1F to 0x2D to 0x3D, while Gray4 is 0xF8.
     */
    private val greenLightNeutralBackgroundStaticGray4: Color = j80.b(0xFFF8F8F8)

    private val greenLightNeutralForegroundDefault: Color = j80.b(0xFF000000)
    /**
     * 0x80000000 is the smallest hex literal Kotlin types as Long, so this is the lowest alpha
     * that goes through j80.b.
     */
    private val greenLightNeutralForegroundAlpha: Color = j80.b(0x80000000)
    private val greenLightNeutralForegroundDisabled: Color = j80.a(0x33000000)
    private val greenLightNeutralForegroundSubtle1: Color = j80.b(0xFF2E2E2E)
    private val greenLightNeutralForegroundSubtle2: Color = j80.b(0xFF424242)
    private val greenLightNeutralForegroundSubtle3: Color = j80.b(0xFF737373)
    private val greenLightNeutralForegroundDecorative1: Color = j80.b(0xFFA3A3A3)
    private val greenLightNeutralForegroundDecorative2: Color = j80.b(0xFFC9C9C9)
    private val greenLightNeutralForegroundDecorative3: Color = j80.b(0xFFE5E5E5)
    private val greenLightNeutralForegroundInvertedDefault: Color = j80.b(0xFFFFFFFF)
    private val greenLightNeutralForegroundInvertedAlpha: Color = j80.b(0x80FFFFFF)
    private val greenLightNeutralForegroundStaticWhite: Color = j80.b(0xFFFFFFFF)
    /**
     * 0xB3 is 179/255, about 70%. The white and black foreground ladders both use 0xB3, 0x80 and
     * 0x4D in that order.
     */
    private val greenLightNeutralForegroundStaticAlphawhite1: Color = j80.b(0xB3FFFFFF)
    private val greenLightNeutralForegroundStaticAlphawhite2: Color = j80.b(0x80FFFFFF)
    private val greenLightNeutralForegroundStaticAlphawhite3: Color = j80.a(0x4DFFFFFF)
    private val greenLightNeutralForegroundStaticBlack: Color = j80.b(0xFF131313)
    private val greenLightNeutralForegroundStaticAlphablack1: Color = j80.b(0xB3000000)
    private val greenLightNeutralForegroundStaticAlphablack2: Color = j80.b(0x80000000)
    private val greenLightNeutralForegroundStaticAlphablack3: Color = j80.a(0x4D000000)
    /**
     * Gray1 to Gray5 rise per channel through 0x50, 0x7D, 0xAA, 0xCD and 0xF1. The dark set
     * repeats this sequence and reuses its first three values, reversed, for its Decorative
     * foregrounds.
     */
    private val greenLightNeutralForegroundStaticGray1: Color = j80.b(0xFF505050)
    private val greenLightNeutralForegroundStaticGray2: Color = j80.b(0xFF7D7D7D)
    private val greenLightNeutralForegroundStaticGray3: Color = j80.b(0xFFAAAAAA)
    private val greenLightNeutralForegroundStaticGray4: Color = j80.b(0xFFCDCDCD)
    private val greenLightNeutralForegroundStaticGray5: Color = j80.b(0xFFF1F1F1)
    /**
     * 0x14 is 20/255, about 8%. StrokeDivider and ImageshadowBase use the same black value.
     */
    private val greenLightNeutralForegroundDot: Color = j80.a(0x14000000)

    /**
     * The stroke alphas step down 0x26, 0x1A, 0x0F and 0x0A (15%, 10%, 6%, 4%), with Divider at
     * 0x14. The dark strokes keep these alphas but on white.
     */
    private val greenLightNeutralStrokeDefault: Color = j80.a(0x26000000)
    private val greenLightNeutralStrokeSubtle1: Color = j80.a(0x1A000000)
    private val greenLightNeutralStrokeSubtle2: Color = j80.a(0x0F000000)
    private val greenLightNeutralStrokeSubtle3: Color = j80.a(0x0A000000)
    private val greenLightNeutralStrokeDivider: Color = j80.a(0x14000000)
    private val greenLightNeutralStrokeDisabled1: Color = j80.a(0x33000000)
    /**
     * 0x05 is 5/255, about 2% black, the lowest non-zero alpha in the light neutral group.
     */
    private val greenLightNeutralStrokeDisabled2: Color = j80.a(0x05000000)
    private val greenLightNeutralStrokeKeyboardfocus: Color = j80.b(0xFF000000)
    private val greenLightNeutralStrokeStaticDefault: Color = j80.a(0x1A000000)
    private val greenLightNeutralStrokeStaticSubtle: Color = j80.a(0x0A000000)
    /**
     * White1 at 0x80 is a Long and takes b. White2 to White5 at 0x26, 0x1A, 0x14 and 0x0F stay Int
     * and take a.
     */
    private val greenLightNeutralStrokeStaticWhite1: Color = j80.b(0x80FFFFFF)
    private val greenLightNeutralStrokeStaticWhite2: Color = j80.a(0x26FFFFFF)
    private val greenLightNeutralStrokeStaticWhite3: Color = j80.a(0x1AFFFFFF)
    private val greenLightNeutralStrokeStaticWhite4: Color = j80.a(0x14FFFFFF)
    private val greenLightNeutralStrokeStaticWhite5: Color = j80.a(0x0FFFFFFF)
    private val greenLightNeutralStrokeActivated1: Color = j80.b(0xCC000000)
    private val greenLightNeutralStrokeActivated2: Color = j80.b(0x80000000)
    private val greenLightNeutralStrokeEmphasis: Color = j80.b(0x80000000)

    /**
     * This declaration still names its type. From the next line on, several declarations leave out
     * ': Color'.
     */
    private val greenLightPrimaryStrokeDefault: Color = j80.b(0xFF03A94D)
    /**
     * Without the annotation, the field's type is whatever j80.b returns. The compiler checks the
     * annotated fields against Color, but not these.
     */
    private val greenLightPrimaryStrokeDecorative1 = j80.b(0xFF03C75A)
    private val greenLightPrimaryStrokeDecorative2 = j80.b(0xFF81E3AC)
    private val greenLightPrimaryStrokeSubtle = j80.b(0xFFD9F7E6)
    private val greenLightPrimaryBackgroundDefault = j80.b(0xFF03A94D)
    private val greenLightPrimaryBackgroundDecorative = j80.b(0xFF03C75A)
    private val greenLightPrimaryBackgroundSubtle1 = j80.b(0xFFE6F9EE)
    private val greenLightPrimaryBackgroundSubtle2 = j80.b(0xFFD9F7E6)
    /**
     * Alpha0, Alpha1 and Alpha2 keep the RGB 0x03C75A of BackgroundDecorative and change only the
     * alpha: 0x00, 0x0D (13/255, about 5%) and 0x26. A change to this green has to be made in
     * every one of these literals.
     */
    private val greenLightPrimaryBackgroundAlpha0: Color = j80.a(0x0003C75A)
    private val greenLightPrimaryBackgroundAlpha1: Color = j80.a(0x0D03C75A)
    private val greenLightPrimaryBackgroundAlpha2: Color = j80.a(0x2603C75A)
    /**
     * Static is 0xFF05AC4F, which is not the same as Default's 0xFF03A94D. The dark set uses
     * 0xFF05AC4F as both its primary Default and its primary Static.
     */
    private val greenLightPrimaryBackgroundStatic = j80.b(0xFF05AC4F)
    private val greenLightPrimaryForegroundDefault: Color = j80.b(0xFF03A94D)
    private val greenLightPrimaryForegroundDecorative = j80.b(0xFF03C75A)
    private val greenLightPrimaryForegroundSubtle = j80.b(0xFF4FD88B)
    private val greenLightPrimaryForegroundInverted = j80.b(0xFFE6F9EE)

    /**
     * Each Common hue repeats a General hue below as literals: Informative matches GeneralBlue,
     * Negative GeneralRed, Attention GeneralYellow and Positive GeneralGreen. Editing one does not
     * update the other.
     */
    private val greenLightFunctionCommonInformativeDefault: Color = j80.b(0xFF3283FD)
    private val greenLightFunctionCommonInformativeSubtle: Color = j80.b(0xFFEAF3FF)
    private val greenLightFunctionCommonInformativeDecorative: Color = j80.b(0xFF3283FD)
    private val greenLightFunctionCommonNegativeDefault: Color = j80.b(0xFFF4361E)
    private val greenLightFunctionCommonNegativeSubtle: Color = j80.b(0xFFFEEBE8)
    private val greenLightFunctionCommonNegativeDecorative: Color = j80.b(0xFFF4361E)
    /**
     * For Attention, Default (0xFFB0861D) is darker than Decorative (0xFFFCC029), unlike
     * Informative and Negative, whose Default and Decorative are equal.
     */
    private val greenLightFunctionCommonAttentionDefault: Color = j80.b(0xFFB0861D)
    private val greenLightFunctionCommonAttentionDecorative: Color = j80.b(0xFFFCC029)
    private val greenLightFunctionCommonAttentionSubtle: Color = j80.b(0xFFFFF9EA)
    private val greenLightFunctionCommonPositiveDefault: Color = j80.b(0xFF03A94D)
    private val greenLightFunctionCommonPositiveDecorative: Color = j80.b(0xFF03C75A)
    private val greenLightFunctionCommonPositiveSubtle: Color = j80.b(0xFFE6F9EE)
    /**
     * Each Specific token holds one fixed opaque color. Golfgreen and Keypadgreen share
     * 0xFF00893D, and the same value appears as decimal 4278225213 in the Extended and Mobility
     * groups.
     */
    private val greenLightFunctionSpecificLike: Color = j80.b(0xFFFF2D55)
    private val greenLightFunctionSpecificLinkMobile: Color = j80.b(0xFF0068C3)
    private val greenLightFunctionSpecificLinkPc: Color = j80.b(0xFF0C43B7)
    private val greenLightFunctionSpecificLinkVisited: Color = j80.b(0xFF99209B)
    private val greenLightFunctionSpecificClippurple: Color = j80.b(0xFF6F4DCE)
    private val greenLightFunctionSpecificClipgreen: Color = j80.b(0xFFADFF5F)
    private val greenLightFunctionSpecificEntertainmagenta: Color = j80.b(0xFFFA4FC1)
    private val greenLightFunctionSpecificNpaygreen: Color = j80.b(0xFF00DE5A)
    private val greenLightFunctionSpecificBboomred: Color = j80.b(0xFFE04646)
    private val greenLightFunctionSpecificNewsblue: Color = j80.b(0xFF406CDC)
    private val greenLightFunctionSpecificNewscobaltblue: Color = j80.b(0xFF4457E9)
    private val greenLightFunctionSpecificCalendarpurple: Color = j80.b(0xFF705AF9)
    private val greenLightFunctionSpecificMemogreen: Color = j80.b(0xFF29B773)
    private val greenLightFunctionSpecificPapagoblue: Color = j80.b(0xFF2196F3)
    private val greenLightFunctionSpecificClipblue: Color = j80.b(0xFF434FF9)
    private val greenLightFunctionSpecificDictionarynavy: Color = j80.b(0xFF031F5F)
    private val greenLightFunctionSpecificLogisticsnavy: Color = j80.b(0xFF2755A4)
    private val greenLightFunctionSpecificSearchgreen: Color = j80.b(0xFF03AA5A)
    private val greenLightFunctionSpecificWebtoongreen: Color = j80.b(0xFF00C855)
    private val greenLightFunctionSpecificGolfgreen: Color = j80.b(0xFF00893D)
    private val greenLightFunctionSpecificShoppingtodayviolet: Color = j80.b(0xFF623CCF)
    private val greenLightFunctionSpecificKeypadgreen: Color = j80.b(0xFF00893D)
    private val greenLightFunctionSpecificShoppingyellow: Color = j80.b(0xFFFFE500)
    private val greenLightFunctionSpecificShoppingyellowgreen: Color = j80.b(0xFFE7FFA3)
    private val greenLightFunctionSpecificShoppingred: Color = j80.b(0xFFD40022)
    private val greenLightFunctionSpecificKurlypurple: Color = j80.b(0xFF672091)
    private val greenLightFunctionSpecificKurlylightpurple: Color = j80.b(0xFFA24DCE)
    /**
     * In the state layers, SoftDown and SolidHover share 0x26. Soft goes 0x0F to 0x26 and Solid
     * goes 0x26 to 0x4D (about 6%, 15% and 30%).
     */
    private val greenLightFunctionEffectStatelayerSoftHover: Color = j80.a(0x0F000000)
    private val greenLightFunctionEffectStatelayerSoftDown: Color = j80.a(0x26000000)
    private val greenLightFunctionEffectStatelayerSolidHover: Color = j80.a(0x26000000)
    private val greenLightFunctionEffectStatelayerSolidDown: Color = j80.a(0x4D000000)
    /**
     * The plain placeholder pair is near-white, and the Static pair is near-black (0x2A2A2C and
     * 0x212225) even within this light group.
     */
    private val greenLightFunctionEffectGradationPlaceholder1: Color = j80.b(0xFFF0F2F4)
    private val greenLightFunctionEffectGradationPlaceholder2: Color = j80.b(0xFFF5F8FB)
    private val greenLightFunctionEffectGradationPlaceholderStatic1: Color = j80.b(0xFF2A2A2C)
    private val greenLightFunctionEffectGradationPlaceholderStatic2: Color = j80.b(0xFF212225)
    /**
     * Ai1 repeats the 0xFF3283FD of Informative Default and General Blue as a separate literal.
     */
    private val greenLightFunctionEffectGradationAi1: Color = j80.b(0xFF3283FD)
    private val greenLightFunctionEffectGradationAi2: Color = j80.b(0xFF2B6FD7)
    private val greenLightFunctionEffectGradationAi3: Color = j80.b(0xFF7346F3)
    private val greenLightFunctionEffectGradationGreendot1: Color = j80.b(0xFF03EB64)
    private val greenLightFunctionEffectGradationGreendot2: Color = j80.b(0xFF00E075)
    private val greenLightFunctionEffectGradationGreendot3: Color = j80.b(0xFF00DBDB)
    private val greenLightFunctionEffectGradationNlogo1: Color = j80.b(0xFF29CF73)
    private val greenLightFunctionEffectGradationNlogo2: Color = j80.b(0xFF03C75A)
    /**
     * Like goes from 0x33 white (20%) to fully transparent white. Both are Int literals, so both
     * take j80.a.
     */
    private val greenLightFunctionEffectGradationLike1: Color = j80.a(0x33FFFFFF)
    private val greenLightFunctionEffectGradationLike2: Color = j80.a(0x00FFFFFF)
    /**
     * Imageshadow goes from transparent black to 0x33 black (20%), and Base holds 0x14 (about 8%).
     */
    private val greenLightFunctionEffectGradationImageshadow1: Color = j80.a(0x00000000)
    private val greenLightFunctionEffectGradationImageshadow2: Color = j80.a(0x33000000)
    private val greenLightFunctionEffectGradationImageshadowBase: Color = j80.a(0x14000000)

    /**
     * Each General hue has Default, Subtle and most also Decorative. For orange, yellow,
     * yellowgreen, green, neongreen and teal, Default is a darker shade than Decorative.
     */
    private val greenLightFunctionGeneralOrangeDecorative: Color = j80.b(0xFFFD9A06)
    private val greenLightFunctionGeneralOrangeDefault: Color = j80.b(0xFFB16C04)
    private val greenLightFunctionGeneralOrangeSubtle: Color = j80.b(0xFFFFF5E6)
    private val greenLightFunctionGeneralYellowDecorative: Color = j80.b(0xFFFCC029)
    private val greenLightFunctionGeneralYellowDefault: Color = j80.b(0xFFB0861D)
    private val greenLightFunctionGeneralYellowSubtle: Color = j80.b(0xFFFFF9EA)
    private val greenLightFunctionGeneralYellowgreenDecorative: Color = j80.b(0xFF64D847)
    private val greenLightFunctionGeneralYellowgreenDefault: Color = j80.b(0xFF469732)
    private val greenLightFunctionGeneralYellowgreenSubtle: Color = j80.b(0xFFEFFBED)
    private val greenLightFunctionGeneralGreenDecorative: Color = j80.b(0xFF03C75A)
    private val greenLightFunctionGeneralGreenDefault: Color = j80.b(0xFF03A94D)
    private val greenLightFunctionGeneralGreenSubtle: Color = j80.b(0xFFE6F9EE)
    private val greenLightFunctionGeneralNeongreenDecorative: Color = j80.b(0xFF00FF8D)
    private val greenLightFunctionGeneralNeongreenDefault: Color = j80.b(0xFF008047)
    private val greenLightFunctionGeneralNeongreenSubtle: Color = j80.b(0xFFE5FFF4)
    private val greenLightFunctionGeneralTealDecorative: Color = j80.b(0xFF0ACAAA)
    private val greenLightFunctionGeneralTealDefault: Color = j80.b(0xFF078D77)
    private val greenLightFunctionGeneralTealSubtle: Color = j80.b(0xFFE6FAF6)
    /**
     * From Red to Purple, Default and Decorative hold the same literal, so a change to either has
     * to be copied to the other.
     */
    private val greenLightFunctionGeneralRedDefault: Color = j80.b(0xFFF4361E)
    private val greenLightFunctionGeneralRedSubtle: Color = j80.b(0xFFFEEBE8)
    private val greenLightFunctionGeneralRedDecorative: Color = j80.b(0xFFF4361E)
    private val greenLightFunctionGeneralOrangeredDefault: Color = j80.b(0xFFF5693B)
    private val greenLightFunctionGeneralOrangeredSubtle: Color = j80.b(0xFFFEF0EB)
    private val greenLightFunctionGeneralOrangeredDecorative: Color = j80.b(0xFFF5693B)
    private val greenLightFunctionGeneralAquablueDefault: Color = j80.b(0xFF2196F3)
    private val greenLightFunctionGeneralAquablueSubtle: Color = j80.b(0xFFE9F4FE)
    private val greenLightFunctionGeneralAquablueDecorative: Color = j80.b(0xFF2196F3)
    private val greenLightFunctionGeneralBlueDefault: Color = j80.b(0xFF3283FD)
    private val greenLightFunctionGeneralBlueSubtle: Color = j80.b(0xFFEAF3FF)
    private val greenLightFunctionGeneralBlueDecorative: Color = j80.b(0xFF3283FD)
    private val greenLightFunctionGeneralCobaltblueDefault: Color = j80.b(0xFF6060FF)
    private val greenLightFunctionGeneralCobaltblueSubtle: Color = j80.b(0xFFEFEFFF)
    private val greenLightFunctionGeneralCobaltblueDecorative: Color = j80.b(0xFF6060FF)
    private val greenLightFunctionGeneralVioletDefault: Color = j80.b(0xFF7346F3)
    private val greenLightFunctionGeneralVioletSubtle: Color = j80.b(0xFFF1ECFE)
    private val greenLightFunctionGeneralVioletDecorative: Color = j80.b(0xFF7346F3)
    private val greenLightFunctionGeneralPurpleDefault: Color = j80.b(0xFFBF5AF2)
    private val greenLightFunctionGeneralPurpleSubtle: Color = j80.b(0xFFF9EEFE)
    private val greenLightFunctionGeneralPurpleDecorative: Color = j80.b(0xFFBF5AF2)
    /**
     * Magenta and the Pale hues have only Default and Subtle, except Paleorange, which also has a
     * Decorative of 0xFFDF8A30.
     */
    private val greenLightFunctionGeneralMagentaDefault: Color = j80.b(0xFFFA4FC1)
    private val greenLightFunctionGeneralMagentaSubtle: Color = j80.b(0xFFFEEDF9)
    private val greenLightFunctionGeneralPaleredDefault: Color = j80.b(0xFFE35454)
    private val greenLightFunctionGeneralPaleredSubtle: Color = j80.b(0xFFFAF3F3)
    private val greenLightFunctionGeneralPaleorangeDefault: Color = j80.b(0xFFBE7529)
    private val greenLightFunctionGeneralPaleorangeDecorative: Color = j80.b(0xFFDF8A30)
    private val greenLightFunctionGeneralPaleorangeSubtle: Color = j80.b(0xFFFAF6F2)
    private val greenLightFunctionGeneralPaleyellowDefault: Color = j80.b(0xFFBF8C13)
    private val greenLightFunctionGeneralPaleyellowSubtle: Color = j80.b(0xFFFAF7F0)
    private val greenLightFunctionGeneralPalegreenDefault: Color = j80.b(0xFF03AA5A)
    private val greenLightFunctionGeneralPalegreenSubtle: Color = j80.b(0xFFF0F7F4)
    private val greenLightFunctionGeneralPaletealDefault: Color = j80.b(0xFF229FAB)
    private val greenLightFunctionGeneralPaletealSubtle: Color = j80.b(0xFFF0F7F7)
    private val greenLightFunctionGeneralPaleblueDefault: Color = j80.b(0xFF5088E5)
    private val greenLightFunctionGeneralPaleblueSubtle: Color = j80.b(0xFFF1F5FA)
    private val greenLightFunctionGeneralPalenavyDefault: Color = j80.b(0xFF687EA8)
    private val greenLightFunctionGeneralPalenavySubtle: Color = j80.b(0xFFF2F4F7)
    private val greenLightFunctionGeneralPalevioletDefault: Color = j80.b(0xFF8349F5)
    private val greenLightFunctionGeneralPalevioletSubtle: Color = j80.b(0xFFF5F2FA)
    private val greenLightFunctionGeneralPalemagentaDefault: Color = j80.b(0xFFD43FBD)
    private val greenLightFunctionGeneralPalemagentaSubtle: Color = j80.b(0xFFFAF5F9)

    /**
     * Toparea repeats the opaque white of BackgroundDefault.
     */
    private val greenLightExtendedToparea: Color = j80.b(0xFFFFFFFF)

    /**
     * These gradient pairs start fully transparent and end at 0x4D (Profile) or 0x1A (Thumbnail)
     * black. Both ends are Int literals.
     */
    private val greenLightExtendedEffectGradationProfile1: Color = j80.a(0x00000000)
    private val greenLightExtendedEffectGradationProfile2: Color = j80.a(0x4D000000)
    private val greenLightExtendedEffectGradationThumbnail1: Color = j80.a(0x00000000)
    private val greenLightExtendedEffectGradationThumbnail2: Color = j80.a(0x1A000000)
    /**
     * Lnbcontent and Lnbshopping each give four opaque stops in order from 1 to 4.
     */
    private val greenLightExtendedEffectGradationLnbcontent1: Color = j80.b(0xFF04CE6D)
    private val greenLightExtendedEffectGradationLnbcontent2: Color = j80.b(0xFF03C89E)
    private val greenLightExtendedEffectGradationLnbcontent3: Color = j80.b(0xFF02C5B6)
    private val greenLightExtendedEffectGradationLnbcontent4: Color = j80.b(0xFF08AEB5)
    private val greenLightExtendedEffectGradationLnbshopping1: Color = j80.b(0xFF9D63E7)
    private val greenLightExtendedEffectGradationLnbshopping2: Color = j80.b(0xFF7F51F6)
    private val greenLightExtendedEffectGradationLnbshopping3: Color = j80.b(0xFF7A4EF8)
    private val greenLightExtendedEffectGradationLnbshopping4: Color = j80.b(0xFF6D41E9)
    private val greenLightExtendedEffectGradationMaingreen1: Color = j80.b(0xFF03C75A)
    private val greenLightExtendedEffectGradationMaingreen2: Color = j80.b(0xFF03A94D)
    private val greenLightExtendedEffectGradationOneplus1: Color = j80.b(0xFFF5693B)
    private val greenLightExtendedEffectGradationOneplus2: Color = j80.b(0xFFF4361E)
    /**
     * Imageoverlay goes from alpha 0x00 to 0x99 (153/255, 60%). The end stop is a Long and takes
     * b.
     */
    private val greenLightExtendedEffectGradationImageoverlay1: Color = j80.a(0x00000000)
    private val greenLightExtendedEffectGradationImageoverlay2: Color = j80.b(0x99000000)
    /**
     * Edgefade goes from transparent white (0x00FFFFFF, Int) to opaque white (0xFFFFFFFF, Long).
     * That is why the pair splits across a and b.
     */
    private val greenLightExtendedEffectGradationEdgefade1: Color = j80.a(0x00FFFFFF)
    private val greenLightExtendedEffectGradationEdgefade2: Color = j80.b(0xFFFFFFFF)
    private val greenLightExtendedEffectGradationMobilityHome1: Color = j80.b(0xFF64B6F7)
    private val greenLightExtendedEffectGradationMobilityHome2: Color = j80.b(0xFF70A8FE)
    /**
     * From here the literals are decimal, and the same rule applies: any decimal above 2147483647
     * is a Long and takes j80.b. To read the alpha, take the integer quotient by 16777216 (2^24).
     * For example, 4288046327 / 16777216 gives 255, so 0xFF.
     */
    private val greenLightExtendedEffectGradationMobilityHome3 = j80.b(4288046327)
    private val greenLightExtendedEffectGradationMobilityHomestroke1 = j80.b(4284790519)
    private val greenLightExtendedEffectGradationMobilityHomestroke2 = j80.b(4285573374)
    private val greenLightExtendedEffectGradationMobilityHomestroke3 = j80.b(4288046327)
    /**
     * 4294967295 is 0xFFFFFFFF, opaque white. All three End stops hold it as separate literals.
     */
    private val greenLightExtendedEffectGradationMobilityEnd1 = j80.b(4294967295)
    private val greenLightExtendedEffectGradationMobilityEnd2 = j80.b(4294967295)
    private val greenLightExtendedEffectGradationMobilityEnd3 = j80.b(4294967295)
    private val greenLightExtendedEffectGradationMobilityEndstroke1 = j80.b(4281500669)
    private val greenLightExtendedEffectGradationMobilityEndstroke2 = j80.b(4281500669)
    private val greenLightExtendedEffectGradationMobilityEndstroke3 = j80.b(4287128309)
    private val greenLightExtendedEffectGradationMobilityBriefingtitle1 = j80.b(4281036759)
    private val greenLightExtendedEffectGradationMobilityBriefingtitle2 = j80.b(4285744883)
    /**
     * 639735539 is 0x262196F3, and 2201331 is 0x002196F3. Both carry the RGB of
     * GeneralAquablueDefault, at alpha 0x26 and 0x00. Both are below 2147483648, so they take
     * j80.a.
     */
    private val greenLightExtendedEffectGradationMobilityWeathergraph1 = j80.a(639735539)
    private val greenLightExtendedEffectGradationMobilityWeathergraph2 = j80.a(2201331)
    private val greenLightExtendedEffectGradationMainsearchbg1 = j80.b(4294440951)
    private val greenLightExtendedEffectGradationMainsearchbg2 = j80.b(4294967295)
    private val greenLightExtendedEffectGradationCalendarbtn1 = j80.b(4288046327)
    private val greenLightExtendedEffectGradationCalendarbtn2 = j80.b(4285176553)
    private val greenLightExtendedEffectGradationCalendarline1 = j80.b(4290880762)
    private val greenLightExtendedEffectGradationCalendarline2 = j80.b(4289184754)
    /**
     * 1493419866 is 0x5903C75A, brand green at 89/255 (about 35%). 251658240 is 0x0F000000.
     */
    private val greenLightExtendedEffectShadowMobilityfocus = j80.a(1493419866)
    private val greenLightExtendedEffectShadowMobility = j80.a(251658240)
    private val greenLightExtendedCliphomegray = j80.b(4293980400)
    /**
     * Clipvideogray1 is 1294082594 (0x4D222222, Int, a), and Clipvideogray2 is 2569151010
     * (0x99222222, Long, b). These show one RGB with two alphas falling on opposite sides of the
     * split.
     */
    private val greenLightExtendedClipvideogray1 = j80.a(1294082594)
    private val greenLightExtendedClipvideogray2 = j80.b(2569151010)
    private val greenLightExtendedClipvideogray3 = j80.b(2570269491)
    private val greenLightExtendedClipvideogray4 = j80.b(3425907507)
    private val greenLightExtendedMainservicegroup = j80.b(4294112503)
    /**
     * 4062287603 is 242 × 16777216 + 2201331, that is 0xF22196F3: the aquablue RGB at 242/255,
     * about 95%.
     */
    private val greenLightExtendedToastblue = j80.b(4062287603)
    private val greenLightExtendedClipvideowhite = j80.b(2583691263)
    private val greenLightExtendedClipnewgreen = j80.b(4289262706)
    private val greenLightExtendedCliptextblue = j80.b(4282601465)
    private val greenLightExtendedNoticered = j80.b(4294899445)
    private val greenLightExtendedLoungegray = j80.b(4294310139)
    /**
     * 3875536895 is 0xE6FFFFFF, the same value as the light StaticAlphawhite1 and the dark
     * InvertedAlpha2.
     */
    private val greenLightExtendedLoungealpha = j80.b(3875536895)
    private val greenLightExtendedSeparatedalpha = j80.b(3439329279)
    private val greenLightExtendedMainadorangered = j80.b(4294620317)
    private val greenLightExtendedBrandpanblue = j80.b(4283537149)
    private val greenLightExtendedBrandpanred = j80.b(4294333504)
    private val greenLightExtendedNewsblockgray = j80.b(4287666859)
    private val greenLightExtendedClipthumbnailgray = j80.b(4292599780)
    /**
     * 4278225213 is 0xFF00893D, and it is shared with the two Sport*green, Mobility green and
     * Golfgreen tokens. Primarydefaultdown and Primarydecorativedown are equal.
     */
    private val greenLightExtendedStatePrimarydefaultdown = j80.b(4278225213)
    private val greenLightExtendedStatePrimarydecorativedown = j80.b(4278225213)
    private val greenLightExtendedStateSecondarydefaultdown = j80.b(4280507569)
    private val greenLightExtendedStateNeutraldefaultdown = j80.b(4292467161)
    private val greenLightExtendedCliptextgreen = j80.b(4281216558)
    private val greenLightExtendedMainbookorangered = j80.b(4289415721)
    private val greenLightExtendedMainadgray = j80.b(4294440951)
    private val greenLightExtendedWidgetstrokegray = j80.b(4293520107)
    private val greenLightExtendedKeypadslidergray = j80.b(4292467161)
    private val greenLightExtendedSportliveblue = j80.b(4280507569)
    private val greenLightExtendedSportpreblue = j80.b(4279845503)
    private val greenLightExtendedSportlivegreen = j80.b(4278225213)
    private val greenLightExtendedSportpregreen = j80.b(4278346797)
    /**
     * 221414397 is 0x0D3283FD, the same value as SecondaryBackgroundAlpha1 below.
     */
    private val greenLightExtendedLoungebluealpha = j80.a(221414397)
    private val greenLightExtendedMainsearchbg = j80.b(4294440951)
    private val greenLightExtendedCalendarviolet = j80.b(4294044926)
    private val greenLightExtendedCalendarpurplealpha = j80.a(443570937)
    private val greenLightExtendedCalendarlightpurplealpha = j80.a(225467129)
    private val greenLightExtendedShoppingdarkgreen = j80.b(4281028131)
    private val greenLightExtendedShoppingorangered = j80.b(4286264606)
    /**
     * 4281500669 is 0xFF3283FD, the Informative blue. The Secondary group treats it as the Primary
     * group treats brand green.
     */
    private val greenLightSecondaryBackgroundDefault = j80.b(4281500669)
    private val greenLightSecondaryBackgroundDecorative = j80.b(4281500669)
    private val greenLightSecondaryBackgroundSubtle1 = j80.b(4293587967)
    private val greenLightSecondaryBackgroundSubtle2 = j80.b(4292930815)
    /**
     * Alpha0 to Alpha2 are 0x003283FD, 0x0D3283FD and 0x263283FD. This is the same 0x00, 0x0D,
     * 0x26 alpha ladder the Primary alphas use.
     */
    private val greenLightSecondaryBackgroundAlpha0 = j80.a(3310589)
    private val greenLightSecondaryBackgroundAlpha1 = j80.a(221414397)
    private val greenLightSecondaryBackgroundAlpha2 = j80.a(640844797)
    private val greenLightSecondaryForegroundDefault = j80.b(4281500669)
    private val greenLightSecondaryForegroundDecorative = j80.b(4281500669)
    private val greenLightSecondaryForegroundSubtle = j80.b(4285573374)
    private val greenLightSecondaryForegroundInverted = j80.b(4293587967)
    private val greenLightSecondaryStrokeDefault = j80.b(4281500669)
    private val greenLightSecondaryStrokeDecorative1 = j80.b(4281500669)
    private val greenLightSecondaryStrokeDecorative2 = j80.b(4288201214)
    private val greenLightSecondaryStrokeSubtle = j80.b(4292930815)
    private val greenLightMobilityForegroundRed = j80.b(4292291864)
    private val greenLightMobilityForegroundStaticGreen = j80.b(4278225213)
    private val greenLightMobilityForegroundStaticCobaltblue = j80.b(4283585241)
    /**
     * 2566914048 is 0x99000000 (60% black), and Alpha1 and Alpha2 both hold it.
     */
    private val greenLightMobilityForegroundAlpha1 = j80.b(2566914048)
    private val greenLightMobilityForegroundAlpha2 = j80.b(2566914048)
    /**
     * Each of these seven tokens puts alpha 0x1A (about 10%) on a General hue's RGB. For example,
     * 452212254 = 0x1A × 16777216 + 0xF4361E gives the red, and 436455258 gives 0x1A03C75A.
     */
    private val greenLightMobilityForegroundAlphaRed = j80.a(452212254)
    private val greenLightMobilityForegroundAlphaOrangered = j80.a(452290875)
    private val greenLightMobilityForegroundAlphaGreen = j80.a(436455258)
    private val greenLightMobilityForegroundAlphaTeal = j80.a(436914858)
    private val greenLightMobilityForegroundAlphaBlue = j80.a(439518205)
    private val greenLightMobilityForegroundAlphaViolet = j80.a(443762419)
    private val greenLightMobilityForegroundAlphaPurple = j80.a(448748274)
    private val greenLightMobilityForegroundCobaltblue = j80.b(4284506367)
    private val greenLightMobilityForegroundBlue = j80.b(4281036759)
    private val greenLightMobilityForegroundOrangered = j80.b(4291775006)
    private val greenLightMobilityForegroundGreen = j80.b(4278225213)
    private val greenLightMobilityBackgroundDefault = j80.b(4294967295)
    /**
     * 167772160 is 0x0A000000, and DimmedSubtle below holds the same value.
     */
    private val greenLightMobilityBackgroundSubtle = j80.a(167772160)
    private val greenLightMobilityBackgroundLightgray = j80.b(4293783796)
    private val greenLightMobilityBackgroundBriefing = j80.a(649048063)
    private val greenLightMobilityBackgroundDimmedDefault = j80.b(4294967295)
    /**
     * 872415231 is 0x33FFFFFF, 20% white, shared by DimmedClip and DimmedBriefing. Button below,
     * 654311423, is 0x26FFFFFF.
     */
    private val greenLightMobilityBackgroundDimmedClip = j80.a(872415231)
    private val greenLightMobilityBackgroundDimmedBriefing = j80.a(872415231)
    private val greenLightMobilityBackgroundDimmedSubtle = j80.a(167772160)
    private val greenLightMobilityBackgroundButton = j80.a(654311423)
    /**
     * 3860799263 is 0xE61F1F1F: the 0x1F gray at 90%, above 0x80, so it takes b.
     */
    private val greenLightMobilityBackgroundToast = j80.b(3860799263)
    private val greenLightMobilityStrokeDefault = j80.a(251658240)
    private val greenLightMobilityStrokeWidget = j80.b(4294967295)
    /**
     * 4278437722 is 0xFF03C75A, the opaque brand green.
     */
    private val greenLightMobilityStrokeFocus = j80.b(4278437722)
    // endregion

    private val greenDarkNeutralBackgroundDefault = j80.b(4280229663)
    /**
     * Alpha1 to Alpha3 are 0x26000000, 0x4D000000 and 0x80000000. These are the same alphas as the
     * light theme's white ladder, but black. 2147483648 is the smallest decimal Long, so Alpha3
     * takes b.
     */
    private val greenDarkNeutralBackgroundAlpha1 = j80.a(637534208)
    private val greenDarkNeutralBackgroundAlpha2 = j80.a(1291845632)
    private val greenDarkNeutralBackgroundAlpha3 = j80.b(2147483648)
    /**
     * 184549375 is 0x0AFFFFFF, which is the light Disabled alpha of 0x0A with white in place of
     * black.
     */
    private val greenDarkNeutralBackgroundDisabled = j80.a(184549375)
    private val greenDarkNeutralBackgroundInverted1 = j80.b(4294506744)
    private val greenDarkNeutralBackgroundInverted2 = j80.b(4293388263)
    private val greenDarkNeutralBackgroundInverted3 = j80.b(4291677645)
    /**
     * 16777215 is 0x00FFFFFF, transparent white. The light counterpart is transparent black.
     */
    private val greenDarkNeutralBackgroundInvertedAlpha0 = j80.a(16777215)
    private val greenDarkNeutralBackgroundInvertedAlpha1 = j80.a(184549375)
    private val greenDarkNeutralBackgroundInvertedAlpha2 = j80.b(3875536895)
    /**
     * 4279440147 is 0xFF131313, the light StaticBlack. All three Base tokens hold it.
     */
    private val greenDarkNeutralBackgroundBaseBasic = j80.b(4279440147)
    private val greenDarkNeutralBackgroundBaseLegacy = j80.b(4279440147)
    private val greenDarkNeutralBackgroundBaseMainhome = j80.b(4279440147)
    /**
     * Raised1, Raised1a and Separated1 are 0xFF2D2D2D, and Raised2 and Separated2 are 0xFF3D3D3D.
     * These are the light StaticGray2 and StaticGray3 values.
     */
    private val greenDarkNeutralBackgroundRaised1 = j80.b(4281150765)
    private val greenDarkNeutralBackgroundRaised2 = j80.b(4282203453)
    private val greenDarkNeutralBackgroundRaised1a = j80.b(4281150765)
    private val greenDarkNeutralBackgroundSeparated1 = j80.b(4281150765)
    private val greenDarkNeutralBackgroundSeparated2 = j80.b(4282203453)
    private val greenDarkNeutralBackgroundDimmedSubtle = j80.a(167772160)
    private val greenDarkNeutralBackgroundDimmedBold = j80.a(436207616)
    private val greenDarkNeutralBackgroundDimmedBackdrop1 = j80.a(1711276032)
    private val greenDarkNeutralBackgroundDimmedBackdrop2 = j80.b(2147483648)
    private val greenDarkNeutralBackgroundDimmedDefault = j80.a(335544320)
    private val greenDarkNeutralBackgroundDimmedGhost = j80.a(134217728)
    /**
     * The StaticAlphablack, StaticAlphawhite, StaticWhite, StaticBlack and StaticGray1 to Gray4
     * literals here equal the light set's one for one. A change to either theme's static
     * background has to be repeated in the other.
     */
    private val greenDarkNeutralBackgroundStaticAlphablack1 = j80.b(3422552064)
    private val greenDarkNeutralBackgroundStaticAlphablack2 = j80.b(2147483648)
    private val greenDarkNeutralBackgroundStaticAlphablack3 = j80.a(1073741824)
    private val greenDarkNeutralBackgroundStaticAlphablack4 = j80.a(637534208)
    private val greenDarkNeutralBackgroundStaticAlphablack5 = j80.a(436207616)
    private val greenDarkNeutralBackgroundStaticAlphawhite1 = j80.b(3875536895)
    private val greenDarkNeutralBackgroundStaticAlphawhite2 = j80.a(872415231)
    private val greenDarkNeutralBackgroundStaticAlphawhite3 = j80.a(654311423)
    private val greenDarkNeutralBackgroundStaticAlphawhite4 = j80.a(452984831)
    private val greenDarkNeutralBackgroundStaticAlphawhite5 = j80.a(184549375)
    private val greenDarkNeutralBackgroundStaticWhite = j80.b(4294967295)
    private val greenDarkNeutralBackgroundStaticBlack = j80.b(4279440147)
    private val greenDarkNeutralBackgroundStaticGray1 = j80.b(4280229663)
    private val greenDarkNeutralBackgroundStaticGray2 = j80.b(4281150765)
    private val greenDarkNeutralBackgroundStaticGray3 = j80.b(4282203453)
    private val greenDarkNeutralBackgroundStaticGray4 = j80.b(4294506744)
    /**
     * Foreground Default is opaque white. 2164260863 is 0x80FFFFFF, and 1308622847 is 0x4DFFFFFF.
     * Disabled therefore differs from the light theme's 0x33000000 in both alpha and channel.
     */
    private val greenDarkNeutralForegroundDefault = j80.b(4294967295)
    private val greenDarkNeutralForegroundAlpha = j80.b(2164260863)
    private val greenDarkNeutralForegroundDisabled = j80.a(1308622847)
    private val greenDarkNeutralForegroundSubtle1 = j80.b(4294046193)
    private val greenDarkNeutralForegroundSubtle2 = j80.b(4293388263)
    private val greenDarkNeutralForegroundSubtle3 = j80.b(4291677645)
    /**
     * Decorative1 to Decorative3 are 0xFFAAAAAA, 0xFF7D7D7D and 0xFF505050, the light StaticGray3,
     * Gray2 and Gray1 in that order.
     */
    private val greenDarkNeutralForegroundDecorative1 = j80.b(4289374890)
    private val greenDarkNeutralForegroundDecorative2 = j80.b(4286414205)
    private val greenDarkNeutralForegroundDecorative3 = j80.b(4283453520)
    private val greenDarkNeutralForegroundInvertedDefault = j80.b(4279440147)
    private val greenDarkNeutralForegroundInvertedAlpha = j80.b(2147483648)
    private val greenDarkNeutralForegroundStaticWhite = j80.b(4294967295)
    /**
     * Alphawhite1 to Alphawhite3 (0xB3, 0x80, 0x4D on white), StaticBlack, Alphablack1 to
     * Alphablack3 and Gray1 to Gray5 repeat the light static foreground values.
     */
    private val greenDarkNeutralForegroundStaticAlphawhite1 = j80.b(3019898879)
    private val greenDarkNeutralForegroundStaticAlphawhite2 = j80.b(2164260863)
    private val greenDarkNeutralForegroundStaticAlphawhite3 = j80.a(1308622847)
    private val greenDarkNeutralForegroundStaticBlack = j80.b(4279440147)
    private val greenDarkNeutralForegroundStaticAlphablack1 = j80.b(3003121664)
    private val greenDarkNeutralForegroundStaticAlphablack2 = j80.b(2147483648)
    private val greenDarkNeutralForegroundStaticAlphablack3 = j80.a(1291845632)
    private val greenDarkNeutralForegroundStaticGray1 = j80.b(4283453520)
    private val greenDarkNeutralForegroundStaticGray2 = j80.b(4286414205)
    private val greenDarkNeutralForegroundStaticGray3 = j80.b(4289374890)
    private val greenDarkNeutralForegroundStaticGray4 = j80.b(4291677645)
    private val greenDarkNeutralForegroundStaticGray5 = j80.b(4294046193)
    /**
     * 352321535 is 0x14FFFFFF, the light Dot alpha on white.
     */
    private val greenDarkNeutralForegroundDot = j80.a(352321535)
    /**
     * Default to Divider keep the light stroke alphas 0x26, 0x1A, 0x0F, 0x0A and 0x14 on white.
     * Disabled1 is 0x4DFFFFFF and Disabled2 is 0x0FFFFFFF, which differ from the light 0x33 and
     * 0x05.
     */
    private val greenDarkNeutralStrokeDefault = j80.a(654311423)
    private val greenDarkNeutralStrokeSubtle1 = j80.a(452984831)
    private val greenDarkNeutralStrokeSubtle2 = j80.a(268435455)
    private val greenDarkNeutralStrokeSubtle3 = j80.a(184549375)
    private val greenDarkNeutralStrokeDivider = j80.a(352321535)
    private val greenDarkNeutralStrokeDisabled1 = j80.a(1308622847)
    private val greenDarkNeutralStrokeDisabled2 = j80.a(268435455)
    private val greenDarkNeutralStrokeKeyboardfocus = j80.b(4294967295)
    /**
     * StaticDefault (0x1A000000), StaticSubtle (0x0A000000) and StaticWhite1 to StaticWhite5 match
     * the light theme's static strokes.
     */
    private val greenDarkNeutralStrokeStaticDefault = j80.a(436207616)
    private val greenDarkNeutralStrokeStaticSubtle = j80.a(167772160)
    private val greenDarkNeutralStrokeStaticWhite1 = j80.b(2164260863)
    private val greenDarkNeutralStrokeStaticWhite2 = j80.a(654311423)
    private val greenDarkNeutralStrokeStaticWhite3 = j80.a(452984831)
    private val greenDarkNeutralStrokeStaticWhite4 = j80.a(352321535)
    private val greenDarkNeutralStrokeStaticWhite5 = j80.a(268435455)
    /**
     * Activated1 is 0xE6FFFFFF, and Activated2 and Emphasis are both 0xB3FFFFFF. The light set
     * uses black at 0xCC and 0x80 for these.
     */
    private val greenDarkNeutralStrokeActivated1 = j80.b(3875536895)
    private val greenDarkNeutralStrokeActivated2 = j80.b(3019898879)
    private val greenDarkNeutralStrokeEmphasis = j80.b(3019898879)
    /**
     * 4278561871 is 0xFF05AC4F, the light PrimaryBackgroundStatic. The dark Default and Static
     * both hold it.
     */
    private val greenDarkPrimaryBackgroundDefault = j80.b(4278561871)
    private val greenDarkPrimaryBackgroundDecorative = j80.b(4278437722)
    private val greenDarkPrimaryBackgroundSubtle1 = j80.b(4279315998)
    private val greenDarkPrimaryBackgroundSubtle2 = j80.b(4279126312)
    /**
     * These three decimals equal the light hex literals 0x0003C75A, 0x0D03C75A and 0x2603C75A, so
     * both themes share the brand-green alpha ladder.
     */
    private val greenDarkPrimaryBackgroundAlpha0 = j80.a(247642)
    private val greenDarkPrimaryBackgroundAlpha1 = j80.a(218351450)
    private val greenDarkPrimaryBackgroundAlpha2 = j80.a(637781850)
    private val greenDarkPrimaryBackgroundStatic = j80.b(4278561871)
    private val greenDarkPrimaryForegroundDefault = j80.b(4278437722)
    private val greenDarkPrimaryForegroundDecorative = j80.b(4278437722)
    private val greenDarkPrimaryForegroundSubtle = j80.b(4278751557)
    private val greenDarkPrimaryForegroundInverted = j80.b(4279315998)
    private val greenDarkPrimaryStrokeDefault = j80.b(4278437722)
    private val greenDarkPrimaryStrokeDecorative1 = j80.b(4278437722)
    private val greenDarkPrimaryStrokeDecorative2 = j80.b(4278938935)
    private val greenDarkPrimaryStrokeSubtle = j80.b(4279126312)
    private val greenDarkFunctionCommonInformativeDefault = j80.b(4283537149)
    private val greenDarkFunctionCommonInformativeSubtle = j80.b(4279904317)
    private val greenDarkFunctionCommonInformativeDecorative = j80.b(4281500669)
    /**
     * Negative Default (4294925641) differs from Decorative (4294194718, 0xFFF4361E, the light
     * red). Informative Decorative is likewise the light 0xFF3283FD.
     */
    private val greenDarkFunctionCommonNegativeDefault = j80.b(4294925641)
    private val greenDarkFunctionCommonNegativeSubtle = j80.b(4282588184)
    private val greenDarkFunctionCommonNegativeDecorative = j80.b(4294194718)
    /**
     * 4294754345 is 0xFFFCC029, the light AttentionDecorative. Here Default and Decorative are
     * equal, while in the light set they differ.
     */
    private val greenDarkFunctionCommonAttentionDefault = j80.b(4294754345)
    private val greenDarkFunctionCommonAttentionDecorative = j80.b(4294754345)
    private val greenDarkFunctionCommonAttentionSubtle = j80.b(4281740566)
    private val greenDarkFunctionCommonPositiveDefault = j80.b(4278437722)
    private val greenDarkFunctionCommonPositiveDecorative = j80.b(4278437722)
    private val greenDarkFunctionCommonPositiveSubtle = j80.b(4279315998)
    /**
     * LinkMobile and LinkPc share 4284458488 here, while the light set gives them different
     * values. Golfgreen and Keypadgreen again share one value.
     */
    private val greenDarkFunctionSpecificLike = j80.b(4294913365)
    private val greenDarkFunctionSpecificLinkMobile = j80.b(4284458488)
    private val greenDarkFunctionSpecificLinkPc = j80.b(4284458488)
    private val greenDarkFunctionSpecificLinkVisited = j80.b(4288116665)
    private val greenDarkFunctionSpecificClippurple = j80.b(4285484494)
    private val greenDarkFunctionSpecificClipgreen = j80.b(4289593183)
    private val greenDarkFunctionSpecificEntertainmagenta = j80.b(4294594497)
    private val greenDarkFunctionSpecificNpaygreen = j80.b(4278247002)
    private val greenDarkFunctionSpecificBboomred = j80.b(4292888134)
    private val greenDarkFunctionSpecificNewsblue = j80.b(4283537149)
    private val greenDarkFunctionSpecificNewscobaltblue = j80.b(4283856383)
    private val greenDarkFunctionSpecificCalendarpurple = j80.b(4285553401)
    private val greenDarkFunctionSpecificMemogreen = j80.b(4280924019)
    private val greenDarkFunctionSpecificPapagoblue = j80.b(4282558197)
    private val greenDarkFunctionSpecificClipblue = j80.b(4282601465)
    private val greenDarkFunctionSpecificDictionarynavy = j80.b(4278394719)
    /**
     * 4294967295 is 0xFFFFFFFF, so Logisticsnavy is opaque white in this theme.
     */
    private val greenDarkFunctionSpecificLogisticsnavy = j80.b(4294967295)
    private val greenDarkFunctionSpecificSearchgreen = j80.b(4278430298)
    private val greenDarkFunctionSpecificWebtoongreen = j80.b(4278241365)
    private val greenDarkFunctionSpecificGolfgreen = j80.b(4278751557)
    private val greenDarkFunctionSpecificShoppingtodayviolet = j80.b(4287128309)
    private val greenDarkFunctionSpecificKeypadgreen = j80.b(4278751557)
    private val greenDarkFunctionSpecificShoppingyellow = j80.b(4294960384)
    private val greenDarkFunctionSpecificShoppingyellowgreen = j80.b(4293394339)
    private val greenDarkFunctionSpecificShoppingred = j80.b(4292083746)
    private val greenDarkFunctionSpecificKurlypurple = j80.b(4284948625)
    private val greenDarkFunctionSpecificKurlylightpurple = j80.b(4288826830)
    /**
     * 452984831 is 0x1AFFFFFF, and 872415231 is 0x33FFFFFF. The dark soft state layers lighten
     * with white where the light ones darken with 0x0F and 0x26 black.
     */
    private val greenDarkFunctionEffectStatelayerSoftHover = j80.a(452984831)
    private val greenDarkFunctionEffectStatelayerSoftDown = j80.a(872415231)

}
