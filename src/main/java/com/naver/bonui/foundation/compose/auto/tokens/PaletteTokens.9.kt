/*
 * Holds fixed Compose colors for a light neutral palette in two groups, background then
 * foreground, as vals on one object that callers read directly; nothing is computed or changed at
 * run time.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal whose top byte is alpha, so 0xFF means fully opaque and 0x80
 * means 128 of 255, about 50 percent.
 */
object PaletteTokens {
    // background
    val greenLightNeutralBackgroundDefault = Color(0xFFFFFFFF)
    val greenLightNeutralBackgroundAlpha2 = Color(0x4DFFFFFF)
    val greenLightNeutralBackgroundAlpha3 = Color(0x80FFFFFF)
    /**
     * Disabled, InvertedAlpha1 and DimmedSubtle share 0x0A000000 (black at 10 of 255, about 4
     * percent), but each is its own literal, so changing one leaves the others as they are.
     */
    val greenLightNeutralBackgroundDisabled = Color(0x0A000000)
    val greenLightNeutralBackgroundInverted1 = Color(0xFF1C1C1C)
    val greenLightNeutralBackgroundInverted2 = Color(0xFF424242)
    val greenLightNeutralBackgroundInverted3 = Color(0xFF737373)
    /**
     * Alpha 00 makes this fully transparent, so its RGB bits have no visible effect.
     */
    val greenLightNeutralBackgroundInvertedAlpha0 = Color(0x00000000)
    val greenLightNeutralBackgroundInvertedAlpha1 = Color(0x0A000000)
    val greenLightNeutralBackgroundInvertedAlpha2 = Color(0xE6000000)
    val greenLightNeutralBackgroundBaseBasic = Color(0xFFF0F0F0)
    /**
     * Same opaque white as Default, Raised2, Separated1 and StaticWhite, each written separately.
     */
    val greenLightNeutralBackgroundBaseLegacy = Color(0xFFFFFFFF)
    val greenLightNeutralBackgroundBaseMainhome = Color(0xFFEDF0F4)
    val greenLightNeutralBackgroundRaised1 = Color(0xFFF8F9FA)
    val greenLightNeutralBackgroundRaised2 = Color(0xFFFFFFFF)
    val greenLightNeutralBackgroundRaised1a = Color(0xFFF7F7F7)
    val greenLightNeutralBackgroundSeparated1 = Color(0xFFFFFFFF)
    val greenLightNeutralBackgroundSeparated2 = Color(0xFFE5E5E5)
    val greenLightNeutralBackgroundDimmedSubtle = Color(0x0A000000)
    val greenLightNeutralBackgroundDimmedBold = Color(0x1A000000)
    val greenLightNeutralBackgroundDimmedBackdrop1 = Color(0x66000000)
    val greenLightNeutralBackgroundDimmedBackdrop2 = Color(0x80000000)
    val greenLightNeutralBackgroundDimmedDefault = Color(0x14000000)
    val greenLightNeutralBackgroundDimmedGhost = Color(0x08000000)
    /**
     * Alphablack1 to 5 step alpha down through 0xCC, 0x80, 0x40, 0x26 and 0x1A, which is about 80,
     * 50, 25, 15 and 10 percent black.
     */
    val greenLightNeutralBackgroundStaticAlphablack1 = Color(0xCC000000)
    val greenLightNeutralBackgroundStaticAlphablack2 = Color(0x80000000)
    val greenLightNeutralBackgroundStaticAlphablack3 = Color(0x40000000)
    val greenLightNeutralBackgroundStaticAlphablack4 = Color(0x26000000)
    val greenLightNeutralBackgroundStaticAlphablack5 = Color(0x1A000000)
    val greenLightNeutralBackgroundStaticAlphawhite1 = Color(0xE6FFFFFF)
    val greenLightNeutralBackgroundStaticAlphawhite2 = Color(0x33FFFFFF)
    val greenLightNeutralBackgroundStaticAlphawhite3 = Color(0x26FFFFFF)
    val greenLightNeutralBackgroundStaticAlphawhite4 = Color(0x1AFFFFFF)
    val greenLightNeutralBackgroundStaticAlphawhite5 = Color(0x0AFFFFFF)
    val greenLightNeutralBackgroundStaticWhite = Color(0xFFFFFFFF)
    /**
     * Opaque but not pure black: each RGB channel is 0x13, 19 of 255.
     */
    val greenLightNeutralBackgroundStaticBlack = Color(0xFF131313)
    val greenLightNeutralBackgroundStaticGray1 = Color(0xFF1F1F1F)
    val greenLightNeutralBackgroundStaticGray2 = Color(0xFF2D2D2D)
    val greenLightNeutralBackgroundStaticGray3 = Color(0xFF3D3D3D)
    val greenLightNeutralBackgroundStaticGray4 = Color(0xFFF8F8F8)

    // foreground
    val greenLightNeutralForegroundDefault = Color(0xFF000000)
    val greenLightNeutralForegroundAlpha = Color(0x80000000)
    val greenLightNeutralForegroundDisabled = Color(0x33000000)
    val greenLightNeutralForegroundDecorative1 = Color(0xFFA3A3A3)
    val greenLightNeutralForegroundDecorative2 = Color(0xFFC9C9C9)
    val greenLightNeutralForegroundDecorative3 = Color(0xFFE5E5E5)
    val greenLightNeutralForegroundInvertedDefault = Color(0xFFFFFFFF)
    val greenLightNeutralForegroundInvertedAlpha = Color(0x80FFFFFF)
    /**
     * B3 is 179 of 255, about 70 percent opacity.
     */
    val greenLightNeutralForegroundStaticAlphawhite1 = Color(0xB3FFFFFF)
    val greenLightNeutralForegroundStaticAlphablack1 = Color(0xB3000000)
    val greenLightNeutralForegroundStaticAlphablack2 = Color(0x80000000)
    val greenLightNeutralForegroundStaticAlphablack3 = Color(0x4D000000)
    /**
     * Uses the same 0x14 alpha, about 8 percent black, as DimmedDefault.
     */
    val greenLightNeutralForegroundDot = Color(0x14000000)
}
