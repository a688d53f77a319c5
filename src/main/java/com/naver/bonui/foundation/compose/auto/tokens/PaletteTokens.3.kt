/*
 * Holds fixed Compose colours for a dark palette as read-only public vals on a singleton object,
 * so callers just read properties and nothing is ever computed or changed after first access. Each
 * value is a 0xAARRGGBB literal passed to Compose's Color(Long), so the top byte is alpha: 0xFF is
 * opaque and 0x00 fully transparent. Gradient entries come in numbered stops, and state entries in
 * Default, Subtle and Decorative variants. Many entries repeat another entry's literal rather than
 * referring to it, so editing one colour never updates its twins.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import androidx.compose.ui.graphics.Color

// Colour constants of the green dark palette.
public object PaletteTokens {
    // Function
    // function

    // effect
    // function.effect.statelayer
    public val greenDarkFunctionEffectStatelayerSolidHover: Color = Color(0x26000000)
    /**
     * Down uses alpha 0x4D (77/255, about 30%) against Hover's 0x26 (38/255, about 15%), so a
     * pressed overlay darkens twice as much as a hovered one; both use pure black.
     */
    public val greenDarkFunctionEffectStatelayerSolidDown: Color = Color(0x4D000000)

    // function.effect.gradation
    public val greenDarkFunctionEffectGradationPlaceholder1: Color = Color(0xFF2A2A2C)
    /**
     * Placeholder1 and Placeholder2 hold the same literals as PlaceholderStatic1 and
     * PlaceholderStatic2, but the four are independent, so a change to one pair must be copied by
     * hand to keep them equal.
     */
    public val greenDarkFunctionEffectGradationPlaceholder2: Color = Color(0xFF212225)
    public val greenDarkFunctionEffectGradationPlaceholderStatic1: Color = Color(0xFF2A2A2C)
    public val greenDarkFunctionEffectGradationPlaceholderStatic2: Color = Color(0xFF212225)
    /**
     * Ai1 repeats the literal of greenDarkFunctionGeneralBlueDecorative and Ai3 that of
     * greenDarkFunctionGeneralVioletDecorative; neither refers to those vals.
     */
    public val greenDarkFunctionEffectGradationAi1: Color = Color(0xFF3283FD)
    public val greenDarkFunctionEffectGradationAi2: Color = Color(0xFF2B6FD7)
    public val greenDarkFunctionEffectGradationAi3: Color = Color(0xFF7346F3)
    public val greenDarkFunctionEffectGradationGreendot1: Color = Color(0xFF03EB64)
    public val greenDarkFunctionEffectGradationGreendot2: Color = Color(0xFF00E075)
    public val greenDarkFunctionEffectGradationGreendot3: Color = Color(0xFF00DBDB)
    public val greenDarkFunctionEffectGradationNlogo1: Color = Color(0xFF29CF73)
    public val greenDarkFunctionEffectGradationNlogo2: Color = Color(0xFF03C75A)
    /**
     * Like1 is white at alpha 0x33 (about 20%) and Like2 is the same white at alpha 0, so the two
     * stops differ only in their alpha byte.
     */
    public val greenDarkFunctionEffectGradationLike1: Color = Color(0x33FFFFFF)
    public val greenDarkFunctionEffectGradationLike2: Color = Color(0x00FFFFFF)
    /**
     * Imageshadow1 is fully transparent black and Imageshadow2 is black at 0x33 (about 20%); Base
     * is black at 0x14 (20/255, about 8%).
     */
    public val greenDarkFunctionEffectGradationImageshadow1: Color = Color(0x00000000)
    public val greenDarkFunctionEffectGradationImageshadow2: Color = Color(0x33000000)
    public val greenDarkFunctionEffectGradationImageshadowBase: Color = Color(0x14000000)

    // function.general
    public val greenDarkFunctionGeneralOrangeDecorative: Color = Color(0xFFFD9A06)
    public val greenDarkFunctionGeneralOrangeDefault: Color = Color(0xFFFD9A06)
    public val greenDarkFunctionGeneralOrangeSubtle: Color = Color(0xFF362711)
    public val greenDarkFunctionGeneralYellowDecorative: Color = Color(0xFFFCC029)
    public val greenDarkFunctionGeneralYellowDefault: Color = Color(0xFFFCC029)
    public val greenDarkFunctionGeneralYellowSubtle: Color = Color(0xFF362D16)
    public val greenDarkFunctionGeneralYellowgreenDecorative: Color = Color(0xFF64D847)
    public val greenDarkFunctionGeneralYellowgreenDefault: Color = Color(0xFF64D847)
    public val greenDarkFunctionGeneralYellowgreenSubtle: Color = Color(0xFF1F311B)
    public val greenDarkFunctionGeneralGreenDecorative: Color = Color(0xFF03C75A)
    public val greenDarkFunctionGeneralGreenDefault: Color = Color(0xFF03C75A)
    public val greenDarkFunctionGeneralGreenSubtle: Color = Color(0xFF112E1E)
    public val greenDarkFunctionGeneralNeongreenDecorative: Color = Color(0xFF00FF8D)
    public val greenDarkFunctionGeneralNeongreenDefault: Color = Color(0xFF00FF8D)
    public val greenDarkFunctionGeneralNeongreenSubtle: Color = Color(0xFF103625)
    public val greenDarkFunctionGeneralTealDecorative: Color = Color(0xFF0ACAAA)
    public val greenDarkFunctionGeneralTealDefault: Color = Color(0xFF0ACAAA)
    public val greenDarkFunctionGeneralTealSubtle: Color = Color(0xFF122E2A)
    /**
     * From Red onward Default is listed first, and the Decorative literal is a different, more
     * saturated value than Default.
     */
    public val greenDarkFunctionGeneralRedDefault: Color = Color(0xFFFF5D49)
    public val greenDarkFunctionGeneralRedSubtle: Color = Color(0xFF431C18)
    public val greenDarkFunctionGeneralRedDecorative: Color = Color(0xFFF4361E)
    public val greenDarkFunctionGeneralOrangeredDefault: Color = Color(0xFFF5693B)
    public val greenDarkFunctionGeneralOrangeredSubtle: Color = Color(0xFF38221B)
    public val greenDarkFunctionGeneralOrangeredDecorative: Color = Color(0xFFD35C35)
    public val greenDarkFunctionGeneralAquablueDefault: Color = Color(0xFF42A6F5)
    public val greenDarkFunctionGeneralAquablueSubtle: Color = Color(0xFF162938)
    public val greenDarkFunctionGeneralAquablueDecorative: Color = Color(0xFF2196F3)
    public val greenDarkFunctionGeneralBlueDefault: Color = Color(0xFF5196FD)
    public val greenDarkFunctionGeneralBlueSubtle: Color = Color(0xFF1A283D)
    public val greenDarkFunctionGeneralBlueDecorative: Color = Color(0xFF3283FD)
    public val greenDarkFunctionGeneralCobaltblueDefault: Color = Color(0xFF7878FF)
    public val greenDarkFunctionGeneralCobaltblueSubtle: Color = Color(0xFF242445)
    public val greenDarkFunctionGeneralCobaltblueDecorative: Color = Color(0xFF6060FF)
    public val greenDarkFunctionGeneralVioletDefault: Color = Color(0xFF8862F5)
    public val greenDarkFunctionGeneralVioletSubtle: Color = Color(0xFF211B35)
    public val greenDarkFunctionGeneralVioletDecorative: Color = Color(0xFF7346F3)
    public val greenDarkFunctionGeneralPurpleDefault: Color = Color(0xFFC973F4)
    public val greenDarkFunctionGeneralPurpleSubtle: Color = Color(0xFF32203A)
    public val greenDarkFunctionGeneralPurpleDecorative: Color = Color(0xFFBF5AF2)
    /**
     * Magenta has only Default and Subtle entries, with no Decorative variant.
     */
    public val greenDarkFunctionGeneralMagentaDefault: Color = Color(0xFFFA4FC1)
    public val greenDarkFunctionGeneralMagentaSubtle: Color = Color(0xFF3A1E30)
    /**
     * The pale hues have only Default and Subtle, except Paleorange, which adds a Decorative entry
     * equal to its Default.
     */
    public val greenDarkFunctionGeneralPaleredDefault: Color = Color(0xFFF29D9D)
    public val greenDarkFunctionGeneralPaleredSubtle: Color = Color(0xFF342828)
    public val greenDarkFunctionGeneralPaleorangeDefault: Color = Color(0xFFEFB272)
    public val greenDarkFunctionGeneralPaleorangeDecorative: Color = Color(0xFFEFB272)
    public val greenDarkFunctionGeneralPaleorangeSubtle: Color = Color(0xFF342B21)
    public val greenDarkFunctionGeneralPaleyellowDefault: Color = Color(0xFFE0C27B)
    public val greenDarkFunctionGeneralPaleyellowSubtle: Color = Color(0xFF322D23)
    public val greenDarkFunctionGeneralPalegreenDefault: Color = Color(0xFF76D6A8)
    public val greenDarkFunctionGeneralPalegreenSubtle: Color = Color(0xFF223029)
    public val greenDarkFunctionGeneralPaletealDefault: Color = Color(0xFF76CED6)
    public val greenDarkFunctionGeneralPaletealSubtle: Color = Color(0xFF222F30)
    public val greenDarkFunctionGeneralPaleblueDefault: Color = Color(0xFF8DB6F7)
    public val greenDarkFunctionGeneralPaleblueSubtle: Color = Color(0xFF252B35)
    public val greenDarkFunctionGeneralPalenavyDefault: Color = Color(0xFF92A8D1)
    public val greenDarkFunctionGeneralPalenavySubtle: Color = Color(0xFF26292F)
    public val greenDarkFunctionGeneralPalevioletDefault: Color = Color(0xFFB28FF7)
    public val greenDarkFunctionGeneralPalevioletSubtle: Color = Color(0xFF2B2635)
    public val greenDarkFunctionGeneralPalemagentaDefault: Color = Color(0xFFED8EDF)
    public val greenDarkFunctionGeneralPalemagentaSubtle: Color = Color(0xFF342532)

    // extended
    public val greenDarkExtendedToparea: Color = Color(0xFF131313)

    // effect
    public val greenDarkExtendedEffectGradationProfile1: Color = Color(0x00000000)
    public val greenDarkExtendedEffectGradationProfile2: Color = Color(0x4D000000)
    public val greenDarkExtendedEffectGradationThumbnail1: Color = Color(0x00000000)
    public val greenDarkExtendedEffectGradationThumbnail2: Color = Color(0x1A000000)
    /**
     * Each Lnbcontent and Lnbshopping gradient has four opaque stops, numbered in order.
     */
    public val greenDarkExtendedEffectGradationLnbcontent1: Color = Color(0xFF15A25F)
    public val greenDarkExtendedEffectGradationLnbcontent2: Color = Color(0xFF149E81)
    public val greenDarkExtendedEffectGradationLnbcontent3: Color = Color(0xFF139B92)
    public val greenDarkExtendedEffectGradationLnbcontent4: Color = Color(0xFF178C91)
    public val greenDarkExtendedEffectGradationLnbshopping1: Color = Color(0xFF8057B4)
    public val greenDarkExtendedEffectGradationLnbshopping2: Color = Color(0xFF6B4ABE)
    public val greenDarkExtendedEffectGradationLnbshopping3: Color = Color(0xFF6748C0)
    public val greenDarkExtendedEffectGradationLnbshopping4: Color = Color(0xFF5E3FB6)
    public val greenDarkExtendedEffectGradationMaingreen1: Color = Color(0xFF05AC4F)
    public val greenDarkExtendedEffectGradationMaingreen2: Color = Color(0xFF0BAF93)
    public val greenDarkExtendedEffectGradationOneplus1: Color = Color(0xFFD35C35)
    public val greenDarkExtendedEffectGradationOneplus2: Color = Color(0xFFD2311C)
    /**
     * Imageoverlay2 is black at 0x99 (153/255, 60%), the heaviest black in this gradient group.
     */
    public val greenDarkExtendedEffectGradationImageoverlay1: Color = Color(0x00000000)
    public val greenDarkExtendedEffectGradationImageoverlay2: Color = Color(0x99000000)
    /**
     * Edgefade1 keeps Edgefade2's 1F1F1F RGB with zero alpha, so the stops differ only in alpha,
     * whereas Imageoverlay1 starts from transparent black.
     */
    public val greenDarkExtendedEffectGradationEdgefade1: Color = Color(0x001F1F1F)
    public val greenDarkExtendedEffectGradationEdgefade2: Color = Color(0xFF1F1F1F)
    /**
     * Mobility gradients use three stops each; Endstroke2 repeats the literal of
     * greenDarkFunctionGeneralVioletDefault.
     */
    public val greenDarkExtendedEffectGradationMobilityHome1: Color = Color(0xFF582547)
    public val greenDarkExtendedEffectGradationMobilityHome2: Color = Color(0xFF42257B)
    public val greenDarkExtendedEffectGradationMobilityHome3: Color = Color(0xFF284473)
    public val greenDarkExtendedEffectGradationMobilityHomestroke1: Color = Color(0xFF942C84)
    public val greenDarkExtendedEffectGradationMobilityHomestroke2: Color = Color(0xFF6F3ED0)
    public val greenDarkExtendedEffectGradationMobilityHomestroke3: Color = Color(0xFF385FA0)
    public val greenDarkExtendedEffectGradationMobilityEnd1: Color = Color(0xFF391B49)
    public val greenDarkExtendedEffectGradationMobilityEnd2: Color = Color(0xFF27164A)
    public val greenDarkExtendedEffectGradationMobilityEnd3: Color = Color(0xFF182945)
    public val greenDarkExtendedEffectGradationMobilityEndstroke1: Color = Color(0xFFFB69CA)
    public val greenDarkExtendedEffectGradationMobilityEndstroke2: Color = Color(0xFF8862F5)
    public val greenDarkExtendedEffectGradationMobilityEndstroke3: Color = Color(0xFF64B6F7)
    public val greenDarkExtendedEffectGradationMobilityBriefingtitle1: Color = Color(0xFFB9A2F9)
    public val greenDarkExtendedEffectGradationMobilityBriefingtitle2: Color = Color(0xFF9090FF)
    /**
     * Weathergraph fades the same AFAFFF RGB from alpha 0x1A (about 10%) to 0.
     */
    public val greenDarkExtendedEffectGradationMobilityWeathergraph1: Color = Color(0x1AAFAFFF)
    public val greenDarkExtendedEffectGradationMobilityWeathergraph2: Color = Color(0x00AFAFFF)
    /**
     * Both Mainsearchbg stops hold the same opaque value, also used by
     * greenDarkExtendedMainsearchbg, so a gradient built from this pair shows no colour change.
     */
    public val greenDarkExtendedEffectGradationMainsearchbg1: Color = Color(0xFF1F1F1F)
    public val greenDarkExtendedEffectGradationMainsearchbg2: Color = Color(0xFF1F1F1F)
    public val greenDarkExtendedEffectGradationCalendarbtn1: Color = Color(0xFF9664F7)
    public val greenDarkExtendedEffectGradationCalendarbtn2: Color = Color(0xFF6A9AE9)
    public val greenDarkExtendedEffectGradationCalendarline1: Color = Color(0xFF6F3ED0)
    public val greenDarkExtendedEffectGradationCalendarline2: Color = Color(0xFF506585)
    /**
     * Mobilityfocus is AFAFFF at 0x33 (about 20%), while the Mobility shadow is black at only 0x08
     * (8/255, about 3%).
     */
    public val greenDarkExtendedEffectShadowMobilityfocus: Color = Color(0x33AFAFFF)
    public val greenDarkExtendedEffectShadowMobility: Color = Color(0x08000000)

    /**
     * Cliphomegray, Mainservicegroup and Keypadslidergray hold the same opaque 3D3D3D literal.
     */
    public val greenDarkExtendedCliphomegray: Color = Color(0xFF3D3D3D)
    /**
     * The Clipvideogray alphas rise from 0x4D (30%) to 0x99 (60%) to 0xCC (80%); entries 1 and 2
     * use 222222 and entries 3 and 4 use 333333.
     */
    public val greenDarkExtendedClipvideogray1: Color = Color(0x4D222222)
    public val greenDarkExtendedClipvideogray2: Color = Color(0x99222222)
    public val greenDarkExtendedClipvideogray3: Color = Color(0x99333333)
    public val greenDarkExtendedClipvideogray4: Color = Color(0xCC333333)
    public val greenDarkExtendedMainservicegroup: Color = Color(0xFF3D3D3D)
    /**
     * Toastblue is nearly opaque: alpha 0xF2 is 242/255, about 95%.
     */
    public val greenDarkExtendedToastblue: Color = Color(0xF22196F3)
    public val greenDarkExtendedClipvideowhite: Color = Color(0x99FFFFFF)
    /**
     * Clipnewgreen and Cliptextgreen share the literal A8F472.
     */
    public val greenDarkExtendedClipnewgreen: Color = Color(0xFFA8F472)
    public val greenDarkExtendedCliptextblue: Color = Color(0xFF7895FF)
    public val greenDarkExtendedNoticered: Color = Color(0xFF2A1714)
    public val greenDarkExtendedLoungegray: Color = Color(0xFF2D2D2D)
    /**
     * Loungealpha uses alpha 0xE6 (230/255, about 90%) over 1F1F1F; Separatedalpha uses 0xCC (80%)
     * over 2D2D2D.
     */
    public val greenDarkExtendedLoungealpha: Color = Color(0xE61F1F1F)
    public val greenDarkExtendedSeparatedalpha: Color = Color(0xCC2D2D2D)
    public val greenDarkExtendedMainadorangered: Color = Color(0xFF843E27)
    /**
     * Brandpanblue and Brandpanred repeat the Default literals of the general Blue and Red hues.
     */
    public val greenDarkExtendedBrandpanblue: Color = Color(0xFF5196FD)
    public val greenDarkExtendedBrandpanred: Color = Color(0xFFFF5D49)
    public val greenDarkExtendedNewsblockgray: Color = Color(0xFF909AAB)
    public val greenDarkExtendedClipthumbnailgray: Color = Color(0xFFDBDFE4)
    /**
     * Primarydecorativedown holds the same literal as Sportlivegreen and
     * greenDarkMobilityForegroundStaticGreen, and Secondarydefaultdown the same as Sportliveblue.
     */
    public val greenDarkExtendedStatePrimarydefaultdown: Color = Color(0xFF089145)
    public val greenDarkExtendedStatePrimarydecorativedown: Color = Color(0xFF00893D)
    public val greenDarkExtendedStateSecondarydefaultdown: Color = Color(0xFF235CB1)
    public val greenDarkExtendedStateNeutraldefaultdown: Color = Color(0xFF505050)
    public val greenDarkExtendedCliptextgreen: Color = Color(0xFFA8F472)
    public val greenDarkExtendedMainbookorangered: Color = Color(0xFFAB4A29)
    public val greenDarkExtendedMainadgray: Color = Color(0xFFDCDCDC)
    public val greenDarkExtendedWidgetstrokegray: Color = Color(0xFF323232)
    public val greenDarkExtendedKeypadslidergray: Color = Color(0xFF3D3D3D)
    public val greenDarkExtendedSportliveblue: Color = Color(0xFF235CB1)
    public val greenDarkExtendedSportpreblue: Color = Color(0xFF19427F)
    public val greenDarkExtendedSportlivegreen: Color = Color(0xFF00893D)
    public val greenDarkExtendedSportpregreen: Color = Color(0xFF02642D)
    /**
     * Loungebluealpha is the 3283FD blue at alpha 0x1A, about 10%.
     */
    public val greenDarkExtendedLoungebluealpha: Color = Color(0x1A3283FD)
    public val greenDarkExtendedMainsearchbg: Color = Color(0xFF1F1F1F)
    public val greenDarkExtendedCalendarviolet: Color = Color(0xFF302256)
    /**
     * Both calendar purples share RGB 705AF9 and differ only in alpha: 0x66 (102/255, 40%) here
     * and 0x26 (about 15%) on the light one.
     */
    public val greenDarkExtendedCalendarpurplealpha: Color = Color(0x66705AF9)
    public val greenDarkExtendedCalendarlightpurplealpha: Color = Color(0x26705AF9)
    public val greenDarkExtendedShoppingdarkgreen: Color = Color(0xFF2B4E23)
    public val greenDarkExtendedShoppingorangered: Color = Color(0xFF7B351E)

    // Secondary
    // background
    public val greenDarkSecondaryBackgroundDefault: Color = Color(0xFF3283FD)
    public val greenDarkSecondaryBackgroundDecorative: Color = Color(0xFF3283FD)
    public val greenDarkSecondaryBackgroundSubtle1: Color = Color(0xFF1A283D)
    public val greenDarkSecondaryBackgroundSubtle2: Color = Color(0xFF1C3559)
    /**
     * Alpha0 to Alpha2 keep the 3283FD RGB and step alpha through 0, 0x0D (13/255, about 5%) and
     * 0x26 (about 15%), so Alpha0 is fully transparent.
     */
    public val greenDarkSecondaryBackgroundAlpha0: Color = Color(0x003283FD)
    public val greenDarkSecondaryBackgroundAlpha1: Color = Color(0x0D3283FD)
    public val greenDarkSecondaryBackgroundAlpha2: Color = Color(0x263283FD)

    // foreground
    public val greenDarkSecondaryForegroundDefault: Color = Color(0xFF5196FD)
    public val greenDarkSecondaryForegroundDecorative: Color = Color(0xFF3283FD)
    public val greenDarkSecondaryForegroundSubtle: Color = Color(0xFF2961B7)
    public val greenDarkSecondaryForegroundInverted: Color = Color(0xFF1A283D)

    // stroke
    public val greenDarkSecondaryStrokeDefault: Color = Color(0xFF3283FD)
    public val greenDarkSecondaryStrokeDecorative1: Color = Color(0xFF3283FD)
    public val greenDarkSecondaryStrokeDecorative2: Color = Color(0xFF234B88)
    public val greenDarkSecondaryStrokeSubtle: Color = Color(0xFF1C3559)

    // mobility
    // foreground
    // mobility.foregroundOpaque
    public val greenDarkMobilityForegroundRed: Color = Color(0xFFFF5D49)
    public val greenDarkMobilityForegroundStaticGreen: Color = Color(0xFF00893D)
    public val greenDarkMobilityForegroundStaticCobaltblue: Color = Color(0xFF5252D9)

    // mobility.foregroundAlpha
    public val greenDarkMobilityForegroundAlpha1: Color = Color(0xB3FFFFFF)
    public val greenDarkMobilityForegroundAlpha2: Color = Color(0x80FFFFFF)
    /**
     * Each hue entry here uses alpha 0x1A (about 10%) over an RGB copied by literal from a general
     * hue entry, not linked to it.
     */
    public val greenDarkMobilityForegroundAlphaRed: Color = Color(0x1AF4361E)
    public val greenDarkMobilityForegroundAlphaOrangered: Color = Color(0x1AF5693B)
    public val greenDarkMobilityForegroundAlphaGreen: Color = Color(0x1A03C75A)
    public val greenDarkMobilityForegroundAlphaTeal: Color = Color(0x1A0ACAAA)
    public val greenDarkMobilityForegroundAlphaBlue: Color = Color(0x1A3283FD)
    public val greenDarkMobilityForegroundAlphaViolet: Color = Color(0x1A7346F3)
    public val greenDarkMobilityForegroundAlphaPurple: Color = Color(0x1ABF5AF2)

    // mobility.foregroundRefrence
    public val greenDarkMobilityForegroundCobaltblue: Color = Color(0xFF5252D9)
    public val greenDarkMobilityForegroundBlue: Color = Color(0xFF5196FD)
    public val greenDarkMobilityForegroundOrangered: Color = Color(0xFFF5693B)
    public val greenDarkMobilityForegroundGreen: Color = Color(0xFF05AC4F)

    // background
    // mobility.backgroundOpaque
    public val greenDarkMobilityBackgroundDefault: Color = Color(0xFF2F264D)
    public val greenDarkMobilityBackgroundSubtle: Color = Color(0xFF382F5D)
    public val greenDarkMobilityBackgroundLightgray: Color = Color(0xFF1E1B37)

    // mobility.backgroundAlpha
    public val greenDarkMobilityBackgroundBriefing: Color = Color(0x0DAFAFFF)

    // mobility.backgroundDimm
    public val greenDarkMobilityBackgroundDimmedDefault: Color = Color(0x1A000000)
    public val greenDarkMobilityBackgroundDimmedClip: Color = Color(0x4D2F264D)
    public val greenDarkMobilityBackgroundDimmedBriefing: Color = Color(0xB3000000)
    public val greenDarkMobilityBackgroundDimmedSubtle: Color = Color(0x1A000000)

    // mobility.backgroundEtc
    public val greenDarkMobilityBackgroundButton: Color = Color(0x26AFAFFF)
    public val greenDarkMobilityBackgroundToast: Color = Color(0xCCFFFFFF)

    // stroke
    public val greenDarkMobilityStrokeDefault: Color = Color(0x26AFAFFF)
    public val greenDarkMobilityStrokeWidget: Color = Color(0x26AFAFFF)
    public val greenDarkMobilityStrokeFocus: Color = Color(0xFFAFAFFF)
}
