/*
 * Holds the dark green theme's neutral palette as fixed colour values, with background and
 * foreground roles in one object. Each value is an 0xAARRGGBB literal passed to ColorCodes, with
 * the top byte as alpha. Literals with alpha of 0x80 or more exceed Int.MAX_VALUE, so Kotlin types
 * them as Long and they go through argbLong, while the rest go through argb. The object holds no
 * state and needs no call order.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.ColorCodes

object PaletteTokens {

    // Invert/Background
    val greenDarkNeutralBackgroundInverted1 = ColorCodes.argbLong(0xFFF8F8F8)
    val greenDarkNeutralBackgroundInverted2 = ColorCodes.argbLong(0xFFE7E7E7)
    val greenDarkNeutralBackgroundInverted3 = ColorCodes.argbLong(0xFFCDCDCD)

    /**
     * Alpha 0x00 makes this white fully transparent. Alpha 0x0A is 10/255, about 4%.
     */
    val greenDarkNeutralBackgroundInvertedAlpha0 = ColorCodes.argb(0x00FFFFFF)
    val greenDarkNeutralBackgroundInvertedAlpha1 = ColorCodes.argb(0x0AFFFFFF)
    val greenDarkNeutralBackgroundInvertedAlpha2 = ColorCodes.argbLong(0xE6FFFFFF)

    // Static Background
    val greenDarkNeutralBackgroundStaticAlphablack1 = ColorCodes.argbLong(0xCC000000)
    val greenDarkNeutralBackgroundStaticAlphablack2 = ColorCodes.argbLong(0x80000000)
    val greenDarkNeutralBackgroundStaticAlphablack3 = ColorCodes.argb(0x40000000)
    val greenDarkNeutralBackgroundStaticAlphablack4 = ColorCodes.argb(0x26000000)
    val greenDarkNeutralBackgroundStaticAlphablack5 = ColorCodes.argb(0x1A000000)

    /**
     * The white steps run E6, 33, 26, 1A and 0A.
     */
    val greenDarkNeutralBackgroundStaticAlphawhite1 = ColorCodes.argbLong(0xE6FFFFFF)
    val greenDarkNeutralBackgroundStaticAlphawhite2 = ColorCodes.argb(0x33FFFFFF)
    val greenDarkNeutralBackgroundStaticAlphawhite3 = ColorCodes.argb(0x26FFFFFF)
    val greenDarkNeutralBackgroundStaticAlphawhite4 = ColorCodes.argb(0x1AFFFFFF)
    val greenDarkNeutralBackgroundStaticAlphawhite5 = ColorCodes.argb(0x0AFFFFFF)

    val greenDarkNeutralBackgroundStaticWhite = ColorCodes.argbLong(0xFFFFFFFF)
    val greenDarkNeutralBackgroundStaticBlack = ColorCodes.argbLong(0xFF131313)

    /**
     * Gray1 to Gray3 grow lighter: 1F, 2D, then 3D.
     */
    val greenDarkNeutralBackgroundStaticGray1 = ColorCodes.argbLong(0xFF1F1F1F)
    val greenDarkNeutralBackgroundStaticGray2 = ColorCodes.argbLong(0xFF2D2D2D)
    val greenDarkNeutralBackgroundStaticGray3 = ColorCodes.argbLong(0xFF3D3D3D)
    val greenDarkNeutralBackgroundStaticGray4 = ColorCodes.argbLong(0xFFF8F8F8)

    // Default Dimmed
    val greenDarkNeutralBackgroundDimmedSubtle = ColorCodes.argb(0x0A000000)
    val greenDarkNeutralBackgroundDimmedBold = ColorCodes.argb(0x1A000000)

    val greenDarkNeutralBackgroundDimmedBackdrop2 = ColorCodes.argbLong(0x80000000)
    val greenDarkNeutralBackgroundDimmedDefault = ColorCodes.argb(0x14000000)
    val greenDarkNeutralBackgroundDimmedGhost = ColorCodes.argb(0x08000000)

    // Default Background
    val greenDarkNeutralBackgroundRaised1 = ColorCodes.argbLong(0xFF2D2D2D)
    val greenDarkNeutralBackgroundRaised2 = ColorCodes.argbLong(0xFF3D3D3D)

    val greenDarkNeutralBackgroundSeparated1 = ColorCodes.argbLong(0xFF2D2D2D)
    val greenDarkNeutralBackgroundSeparated2 = ColorCodes.argbLong(0xFF3D3D3D)

    val greenDarkNeutralBackgroundRaised1a = ColorCodes.argbLong(0xFF2D2D2D)

    /**
     * This is the same white at 0x0A as InvertedAlpha1 and Alphawhite5.
     */
    val greenDarkNeutralBackgroundDisabled = ColorCodes.argb(0x0AFFFFFF)

    // Default Foreground
    val greenDarkNeutralForegroundDefault = ColorCodes.argbLong(0xFFFFFFFF)

    /**
     * 0x80 is 128/255, so this is white at about 50%.
     */
    val greenDarkNeutralForegroundAlpha = ColorCodes.argbLong(0x80FFFFFF)
    val greenDarkNeutralForegroundDisabled = ColorCodes.argb(0x4DFFFFFF)

    /**
     * This is the same 0xFF131313 as the static black tokens.
     */
    val greenDarkNeutralForegroundInvertedDefault = ColorCodes.argbLong(0xFF131313)

    // Default Foreground(Decorative)
    val greenDarkNeutralForegroundDecorative1 = ColorCodes.argbLong(0xFFAAAAAA)
    val greenDarkNeutralForegroundDecorative2 = ColorCodes.argbLong(0xFF7D7D7D)
    val greenDarkNeutralForegroundDecorative3 = ColorCodes.argbLong(0xFF505050)

    // Inverted Foreground
    val greenDarkNeutralForegroundInvertedAlpha = ColorCodes.argbLong(0x80000000)

    // Static Foreground
    val greenDarkNeutralForegroundStaticAlphawhite1 = ColorCodes.argbLong(0xB3FFFFFF)
    val greenDarkNeutralForegroundStaticAlphawhite2 = ColorCodes.argbLong(0x80FFFFFF)
    val greenDarkNeutralForegroundStaticAlphawhite3 = ColorCodes.argb(0x4DFFFFFF)
    val greenDarkNeutralForegroundStaticBlack = ColorCodes.argbLong(0xFF131313)
    val greenDarkNeutralForegroundStaticAlphablack1 = ColorCodes.argbLong(0xB3000000)
    val greenDarkNeutralForegroundStaticAlphablack2 = ColorCodes.argbLong(0x80000000)
    val greenDarkNeutralForegroundStaticAlphablack3 = ColorCodes.argb(0x4D000000)
    /**
     * Gray1 and Gray2 repeat the Decorative3 and Decorative2 values.
     */
    val greenDarkNeutralForegroundStaticGray1 = ColorCodes.argbLong(0xFF505050)
    val greenDarkNeutralForegroundStaticGray2 = ColorCodes.argbLong(0xFF7D7D7D)

    /**
     * This is white at 0x14, about 8% opacity.
     */
    val greenDarkNeutralForegroundDot = ColorCodes.argb(0x14FFFFFF)

}
