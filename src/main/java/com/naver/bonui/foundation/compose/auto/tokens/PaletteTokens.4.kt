/*
 * Gathers a fixed set of named values into one Kotlin singleton. Each value is built once, when
 * the object is first initialized, by passing a numeric literal to j80.a or j80.b. Callers read
 * the vals directly, and nothing here is reassigned, so no call order matters beyond Kotlin's own
 * object initialization. Names that share a stem and differ only in a trailing number form ordered
 * groups, such as the three MobilityHome entries.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.j80

object PaletteTokens {
    /**
     * Every j80.a argument in this object fits in a signed 32-bit Int, ranging from 0 up to
     * 1291845632, so none needs a Long suffix.
     */
    val greenDarkExtendedEffectGradationProfile1 = j80.a(0)

    val greenDarkExtendedEffectGradationProfile2 = j80.a(1291845632)

    val greenDarkExtendedEffectGradationThumbnail1 = j80.a(0)

    val greenDarkExtendedEffectGradationThumbnail2 = j80.a(436207616)

    /**
     * Every j80.b argument here is above Int.MAX_VALUE (2147483647); 4279607903 is one example.
     * Each therefore needs the L suffix to compile as a Long literal.
     */
    val greenDarkExtendedEffectGradationLnbcontent1 = j80.b(4279607903L)

    val greenDarkExtendedEffectGradationLnbcontent2 = j80.b(4279541377L)

    val greenDarkExtendedEffectGradationLnbcontent3 = j80.b(4279475090L)

    val greenDarkExtendedEffectGradationLnbcontent4 = j80.b(4279733393L)

    val greenDarkExtendedEffectGradationLnbshopping1 = j80.b(4286601140L)

    val greenDarkExtendedEffectGradationLnbshopping2 = j80.b(4285221566L)

    val greenDarkExtendedEffectGradationLnbshopping3 = j80.b(4284958912L)

    val greenDarkExtendedEffectGradationLnbshopping4 = j80.b(4284366774L)

    val greenDarkExtendedEffectGradationMaingreen1 = j80.b(4278561871L)

    val greenDarkExtendedEffectGradationMaingreen2 = j80.b(4278955923L)

    val greenDarkExtendedEffectGradationOneplus1 = j80.b(4292041781L)

    val greenDarkExtendedEffectGradationOneplus2 = j80.b(4291965212L)

    /**
     * Profile1, Thumbnail1 and this entry all pass the same literal, 0, to j80.a.
     */
    val greenDarkExtendedEffectGradationImageoverlay1 = j80.a(0)

    val greenDarkExtendedEffectGradationImageoverlay2 = j80.b(2566914048L)

    /**
     * This literal, 4280229663L, is repeated for Mainsearchbg1, Mainsearchbg2 and Mainsearchbg, so
     * editing only one of these lines makes those entries diverge.
     */
    val greenDarkExtendedEffectGradationEdgefade2 = j80.b(4280229663L)

    val greenDarkExtendedEffectGradationMobilityHome1 = j80.b(4283966791L)

    val greenDarkExtendedEffectGradationMobilityHome2 = j80.b(4282525051L)

    val greenDarkExtendedEffectGradationMobilityHome3 = j80.b(4280829043L)

    val greenDarkExtendedEffectGradationMobilityHomestroke1 = j80.b(4287900804L)

    val greenDarkExtendedEffectGradationMobilityHomestroke2 = j80.b(4285480656L)

    val greenDarkExtendedEffectGradationMobilityHomestroke3 = j80.b(4281884576L)

    val greenDarkExtendedEffectGradationMobilityEnd1 = j80.b(4281932617L)

    val greenDarkExtendedEffectGradationMobilityEnd2 = j80.b(4280751690L)

    val greenDarkExtendedEffectGradationMobilityEnd3 = j80.b(4279773509L)

    val greenDarkExtendedEffectGradationMobilityEndstroke1 = j80.b(4294666698L)

    val greenDarkExtendedEffectGradationMobilityEndstroke2 = j80.b(4287128309L)

    val greenDarkExtendedEffectGradationMobilityEndstroke3 = j80.b(4284790519L)

    val greenDarkExtendedEffectGradationMobilityBriefingtitle1 = j80.b(4290355961L)

    val greenDarkExtendedEffectGradationMobilityBriefingtitle2 = j80.b(4287664383L)

    /**
     * Both Weathergraph entries go through j80.a, while every other Mobility group entry uses
     * j80.b.
     */
    val greenDarkExtendedEffectGradationMobilityWeathergraph1 = j80.a(447721471)

    val greenDarkExtendedEffectGradationMobilityWeathergraph2 = j80.a(11513855)

    val greenDarkExtendedEffectGradationMainsearchbg1 = j80.b(4280229663L)

    val greenDarkExtendedEffectGradationMainsearchbg2 = j80.b(4280229663L)

    val greenDarkExtendedEffectShadowMobilityfocus = j80.a(867151871)

    val greenDarkExtendedEffectShadowMobility = j80.a(134217728)

    /**
     * Keypadslidergray passes this same literal, 4282203453L.
     */
    val greenDarkExtendedMainservicegroup = j80.b(4282203453L)

    val greenDarkExtendedNoticered = j80.b(4280948500L)

    val greenDarkExtendedLoungegray = j80.b(4281150765L)

    val greenDarkExtendedLoungealpha = j80.b(3860799263L)

    val greenDarkExtendedMainadorangered = j80.b(4286856743L)

    val greenDarkExtendedNewsblockgray = j80.b(4287666859L)

    val greenDarkExtendedMainbookorangered = j80.b(4289415721L)

    val greenDarkExtendedMainadgray = j80.b(4292664540L)

    val greenDarkExtendedKeypadslidergray = j80.b(4282203453L)

    val greenDarkExtendedLoungebluealpha = j80.a(439518205)

    /**
     * Uses the same literal as Edgefade2, Mainsearchbg1 and Mainsearchbg2.
     */
    val greenDarkExtendedMainsearchbg = j80.b(4280229663L)
}
