/*
 * Holds a fixed set of named values for a green dark palette, each computed once by passing a
 * hexadecimal literal to j80.b when the PaletteTokens object is first accessed. The entries fall
 * into two groups: general hues, which come in Default, Subtle and Decorative variants though not
 * every hue has all three, and a short specific group of single values. Nothing is reassigned
 * after initialisation, and no call order is needed beyond Kotlin's own object initialisation.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.j80

/**
 * Green dark palette colour values, exposed as read-only properties.
 */
object PaletteTokens {
    // function-general
    val greenDarkFunctionGeneralRedDefault = j80.b(0xFF_FF5D49)
    val greenDarkFunctionGeneralRedSubtle = j80.b(0xFF_431C18)
    /**
     * Red Decorative passes a different literal from Red Default, unlike several later hues whose
     * Decorative repeats the Default literal.
     */
    val greenDarkFunctionGeneralRedDecorative = j80.b(0xFF_F4361E)
    val greenDarkFunctionGeneralOrangeredDefault = j80.b(0xFF_F5693B)
    val greenDarkFunctionGeneralOrangeredSubtle = j80.b(0xFF_38221B)
    val greenDarkFunctionGeneralOrangeredDecorative = j80.b(0xFF_D35C35)
    val greenDarkFunctionGeneralOrangeDefault = j80.b(0xFF_FD9A06)
    /**
     * Orange Decorative passes the same literal as Orange Default, so the two hold equal values;
     * Yellow, Yellowgreen, Neongreen, Teal and Paleorange repeat their Default literal the same
     * way. The properties are separate, so editing one literal does not change its twin.
     */
    val greenDarkFunctionGeneralOrangeDecorative = j80.b(0xFF_FD9A06)
    val greenDarkFunctionGeneralOrangeSubtle = j80.b(0xFF_362711)
    val greenDarkFunctionGeneralYellowDefault = j80.b(0xFF_FCC029)
    val greenDarkFunctionGeneralYellowDecorative = j80.b(0xFF_FCC029)
    val greenDarkFunctionGeneralYellowSubtle = j80.b(0xFF_362D16)
    val greenDarkFunctionGeneralYellowgreenDefault = j80.b(0xFF_64D847)
    val greenDarkFunctionGeneralYellowgreenDecorative = j80.b(0xFF_64D847)
    val greenDarkFunctionGeneralYellowgreenSubtle = j80.b(0xFF_1F311B)
    val greenDarkFunctionGeneralNeongreenDefault = j80.b(0xFF_00FF8D)
    val greenDarkFunctionGeneralNeongreenDecorative = j80.b(0xFF_00FF8D)
    val greenDarkFunctionGeneralNeongreenSubtle = j80.b(0xFF_103625)
    val greenDarkFunctionGeneralTealDefault = j80.b(0xFF_0ACAAA)
    val greenDarkFunctionGeneralTealDecorative = j80.b(0xFF_0ACAAA)
    val greenDarkFunctionGeneralTealSubtle = j80.b(0xFF_122E2A)
    val greenDarkFunctionGeneralVioletDefault = j80.b(0xFF_8862F5)
    val greenDarkFunctionGeneralVioletDecorative = j80.b(0xFF_7346F3)
    val greenDarkFunctionGeneralVioletSubtle = j80.b(0xFF_211B35)
    val greenDarkFunctionGeneralPurpleDefault = j80.b(0xFF_C973F4)
    val greenDarkFunctionGeneralPurpleDecorative = j80.b(0xFF_BF5AF2)
    val greenDarkFunctionGeneralPurpleSubtle = j80.b(0xFF_32203A)
    /**
     * Magenta has only a Subtle entry here, with no Default or Decorative property.
     */
    val greenDarkFunctionGeneralMagentaSubtle = j80.b(0xFF_3A1E30)
    /**
     * From here on the pale hues have only Default and Subtle entries, except Paleorange, which
     * also has Decorative.
     */
    val greenDarkFunctionGeneralPaleredDefault = j80.b(0xFF_F29D9D)
    val greenDarkFunctionGeneralPaleredSubtle = j80.b(0xFF_342828)
    val greenDarkFunctionGeneralPaleorangeDefault = j80.b(0xFF_EFB272)
    val greenDarkFunctionGeneralPaleorangeDecorative = j80.b(0xFF_EFB272)
    val greenDarkFunctionGeneralPaleorangeSubtle = j80.b(0xFF_342B21)
    val greenDarkFunctionGeneralPaleyellowDefault = j80.b(0xFF_E0C27B)
    val greenDarkFunctionGeneralPaleyellowSubtle = j80.b(0xFF_322D23)
    val greenDarkFunctionGeneralPalegreenDefault = j80.b(0xFF_76D6A8)
    val greenDarkFunctionGeneralPalegreenSubtle = j80.b(0xFF_223029)
    val greenDarkFunctionGeneralPaletealDefault = j80.b(0xFF_76CED6)
    val greenDarkFunctionGeneralPaletealSubtle = j80.b(0xFF_222F30)
    val greenDarkFunctionGeneralPaleblueDefault = j80.b(0xFF_8DB6F7)
    val greenDarkFunctionGeneralPaleblueSubtle = j80.b(0xFF_252B35)
    val greenDarkFunctionGeneralPalenavyDefault = j80.b(0xFF_92A8D1)
    val greenDarkFunctionGeneralPalenavySubtle = j80.b(0xFF_26292F)
    val greenDarkFunctionGeneralPalevioletDefault = j80.b(0xFF_B28FF7)
    val greenDarkFunctionGeneralPalevioletSubtle = j80.b(0xFF_2B2635)
    val greenDarkFunctionGeneralPalemagentaDefault = j80.b(0xFF_ED8EDF)
    val greenDarkFunctionGeneralPalemagentaSubtle = j80.b(0xFF_342532)

    // function-specific
    val greenDarkFunctionSpecificBboomred = j80.b(0xFF_E04646)
    /**
     * Specific entries carry no Default, Subtle or Decorative suffix; each name maps to exactly
     * one value.
     */
    val greenDarkFunctionSpecificClipgreen = j80.b(0xFF_ADFF5F)
    val greenDarkFunctionSpecificClipblue = j80.b(0xFF_434FF9)
    val greenDarkFunctionSpecificCalendarpurple = j80.b(0xFF_705AF9)
}
