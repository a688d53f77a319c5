package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.j80

// Private palette color constants, each built by a j80 helper from a packed color value.
class PaletteTokens {
    /**
     * Every token here is private and is built once, in declaration order, when the companion
     * object is initialized. On the JVM an exception from any single j80 call aborts that
     * initialization, so one bad argument makes every token in the class unavailable, not just its
     * own.
     */
    companion object {
        /**
         * The calls split on the Kotlin Int range. Every j80.a argument is at most 2147483647 and
         * so is an Int literal, while every j80.b argument is at least 2147483648, which Kotlin
         * types as Long. The file keeps that split, so an edited value that crosses the boundary
         * goes with the other helper.
         */
        private val greenLightExtendedEffectGradationMobilityHome3 = j80.b(4288046327)
        private val greenLightExtendedEffectGradationMobilityHomestroke1 = j80.b(4284790519)
        private val greenLightExtendedEffectGradationMobilityHomestroke2 = j80.b(4285573374)
        /**
         * This is the same argument as Home3 (4288046327), and Calendarbtn1 repeats it as well.
         * Each is its own literal, so changing one leaves the others unchanged.
         */
        private val greenLightExtendedEffectGradationMobilityHomestroke3 = j80.b(4288046327)
        /**
         * End1 to End3 all pass 4294967295, which is 2^32 − 1, the largest value 32 bits can hold.
         */
        private val greenLightExtendedEffectGradationMobilityEnd1 = j80.b(4294967295)
        private val greenLightExtendedEffectGradationMobilityEnd2 = j80.b(4294967295)
        private val greenLightExtendedEffectGradationMobilityEnd3 = j80.b(4294967295)
        /**
         * 4281500669 recurs in Endstroke1 and Endstroke2, in the Secondary background, foreground
         * and stroke defaults and decoratives, and in the dark informative decorative. No shared
         * constant links them, so changing that color means editing each line.
         */
        private val greenLightExtendedEffectGradationMobilityEndstroke1 = j80.b(4281500669)
        private val greenLightExtendedEffectGradationMobilityEndstroke2 = j80.b(4281500669)
        private val greenLightExtendedEffectGradationMobilityEndstroke3 = j80.b(4287128309)
        private val greenLightExtendedEffectGradationMobilityBriefingtitle1 = j80.b(4281036759)
        private val greenLightExtendedEffectGradationMobilityBriefingtitle2 = j80.b(4285744883)
        private val greenLightExtendedEffectGradationMobilityWeathergraph1 = j80.a(639735539)
        private val greenLightExtendedEffectGradationMobilityWeathergraph2 = j80.a(2201331)
        private val greenLightExtendedEffectGradationMainsearchbg1 = j80.b(4294440951)
        private val greenLightExtendedEffectGradationMainsearchbg2 = j80.b(4294967295)
        private val greenLightExtendedEffectGradationCalendarbtn1 = j80.b(4288046327)
        private val greenLightExtendedEffectGradationCalendarbtn2 = j80.b(4285176553)
        private val greenLightExtendedEffectGradationCalendarline1 = j80.b(4290880762)
        private val greenLightExtendedEffectGradationCalendarline2 = j80.b(4289184754)
        private val greenLightExtendedEffectShadowMobilityfocus = j80.a(1493419866)
        /**
         * The same argument, 251658240, is used by MobilityStrokeDefault. The shadow and the
         * stroke can only diverge by editing one of the two literals.
         */
        private val greenLightExtendedEffectShadowMobility = j80.a(251658240)
        private val greenLightExtendedCliphomegray = j80.b(4293980400)
        private val greenLightExtendedClipvideogray1 = j80.a(1294082594)
        private val greenLightExtendedClipvideogray2 = j80.b(2569151010)
        private val greenLightExtendedClipvideogray3 = j80.b(2570269491)
        private val greenLightExtendedClipvideogray4 = j80.b(3425907507)
        private val greenLightExtendedMainservicegroup = j80.b(4294112503)
        private val greenLightExtendedToastblue = j80.b(4062287603)
        private val greenLightExtendedClipvideowhite = j80.b(2583691263)
        private val greenLightExtendedClipnewgreen = j80.b(4289262706)
        private val greenLightExtendedCliptextblue = j80.b(4282601465)
        private val greenLightExtendedNoticered = j80.b(4294899445)
        private val greenLightExtendedLoungegray = j80.b(4294310139)
        private val greenLightExtendedLoungealpha = j80.b(3875536895)
        private val greenLightExtendedSeparatedalpha = j80.b(3439329279)
        private val greenLightExtendedMainadorangered = j80.b(4294620317)
        private val greenLightExtendedBrandpanblue = j80.b(4283537149)
        private val greenLightExtendedBrandpanred = j80.b(4294333504)
        private val greenLightExtendedNewsblockgray = j80.b(4287666859)
        private val greenLightExtendedClipthumbnailgray = j80.b(4292599780)
        /**
         * 4278225213 is shared by both down states, Sportlivegreen, and the Mobility static green
         * and green foregrounds. Each copy must be changed by hand to keep them in step.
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
        private val greenLightExtendedLoungebluealpha = j80.a(221414397)
        private val greenLightExtendedMainsearchbg = j80.b(4294440951)
        private val greenLightExtendedCalendarviolet = j80.b(4294044926)
        private val greenLightExtendedCalendarpurplealpha = j80.a(443570937)
        private val greenLightExtendedCalendarlightpurplealpha = j80.a(225467129)
        private val greenLightExtendedShoppingdarkgreen = j80.b(4281028131)
        private val greenLightExtendedShoppingorangered = j80.b(4286264606)
        private val greenLightSecondaryBackgroundDefault = j80.b(4281500669)
        private val greenLightSecondaryBackgroundDecorative = j80.b(4281500669)
        private val greenLightSecondaryBackgroundSubtle1 = j80.b(4293587967)
        private val greenLightSecondaryBackgroundSubtle2 = j80.b(4292930815)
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
         * Alpha1 and Alpha2 currently hold an identical value (2566914048) but are separate names,
         * so callers of one are unaffected by edits to the other.
         */
        private val greenLightMobilityForegroundAlpha1 = j80.b(2566914048)
        private val greenLightMobilityForegroundAlpha2 = j80.b(2566914048)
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
        private val greenLightMobilityBackgroundSubtle = j80.a(167772160)
        private val greenLightMobilityBackgroundLightgray = j80.b(4293783796)
        private val greenLightMobilityBackgroundBriefing = j80.a(649048063)
        private val greenLightMobilityBackgroundDimmedDefault = j80.b(4294967295)
        private val greenLightMobilityBackgroundDimmedClip = j80.a(872415231)
        private val greenLightMobilityBackgroundDimmedBriefing = j80.a(872415231)
        private val greenLightMobilityBackgroundDimmedSubtle = j80.a(167772160)
        private val greenLightMobilityBackgroundButton = j80.a(654311423)
        private val greenLightMobilityBackgroundToast = j80.b(3860799263)
        private val greenLightMobilityStrokeDefault = j80.a(251658240)
        private val greenLightMobilityStrokeWidget = j80.b(4294967295)
        private val greenLightMobilityStrokeFocus = j80.b(4278437722)
        /**
         * From here on the names carry the greenDark prefix instead of greenLight. Several dark
         * literals repeat light ones, for example Inverted alpha 2 and the light Loungealpha both
         * pass 3875536895.
         */
        private val greenDarkNeutralBackgroundDefault = j80.b(4280229663)
        private val greenDarkNeutralBackgroundAlpha1 = j80.a(637534208)
        private val greenDarkNeutralBackgroundAlpha2 = j80.a(1291845632)
        /**
         * 2147483648 is Int.MAX_VALUE + 1, the smallest value that has to be a Long literal, which
         * is why it goes through j80.b. The dimmed backdrop, static alpha black and inverted alpha
         * tokens use the same number.
         */
        private val greenDarkNeutralBackgroundAlpha3 = j80.b(2147483648)
        private val greenDarkNeutralBackgroundDisabled = j80.a(184549375)
        private val greenDarkNeutralBackgroundInverted1 = j80.b(4294506744)
        private val greenDarkNeutralBackgroundInverted2 = j80.b(4293388263)
        private val greenDarkNeutralBackgroundInverted3 = j80.b(4291677645)
        /**
         * 16777215 is 2^24 − 1, so only the low 24 of the 32 bits are set. The same holds for the
         * other small j80.a arguments such as 3310589 and 247642.
         */
        private val greenDarkNeutralBackgroundInvertedAlpha0 = j80.a(16777215)
        private val greenDarkNeutralBackgroundInvertedAlpha1 = j80.a(184549375)
        private val greenDarkNeutralBackgroundInvertedAlpha2 = j80.b(3875536895)
        /**
         * Basic, Legacy and Mainhome share 4279440147, as do the static black background and the
         * inverted and static black foregrounds.
         */
        private val greenDarkNeutralBackgroundBaseBasic = j80.b(4279440147)
        private val greenDarkNeutralBackgroundBaseLegacy = j80.b(4279440147)
        private val greenDarkNeutralBackgroundBaseMainhome = j80.b(4279440147)
        private val greenDarkNeutralBackgroundRaised1 = j80.b(4281150765)
        private val greenDarkNeutralBackgroundRaised2 = j80.b(4282203453)
        /**
         * Raised1a duplicates Raised1 and Separated1 (4281150765), and Raised2 matches Separated2.
         */
        private val greenDarkNeutralBackgroundRaised1a = j80.b(4281150765)
        private val greenDarkNeutralBackgroundSeparated1 = j80.b(4281150765)
        private val greenDarkNeutralBackgroundSeparated2 = j80.b(4282203453)
        private val greenDarkNeutralBackgroundDimmedSubtle = j80.a(167772160)
        private val greenDarkNeutralBackgroundDimmedBold = j80.a(436207616)
        private val greenDarkNeutralBackgroundDimmedBackdrop1 = j80.a(1711276032)
        private val greenDarkNeutralBackgroundDimmedBackdrop2 = j80.b(2147483648)
        private val greenDarkNeutralBackgroundDimmedDefault = j80.a(335544320)
        private val greenDarkNeutralBackgroundDimmedGhost = j80.a(134217728)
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
        private val greenDarkNeutralForegroundDefault = j80.b(4294967295)
        private val greenDarkNeutralForegroundAlpha = j80.b(2164260863)
        private val greenDarkNeutralForegroundDisabled = j80.a(1308622847)
        private val greenDarkNeutralForegroundSubtle1 = j80.b(4294046193)
        private val greenDarkNeutralForegroundSubtle2 = j80.b(4293388263)
        private val greenDarkNeutralForegroundSubtle3 = j80.b(4291677645)
        private val greenDarkNeutralForegroundDecorative1 = j80.b(4289374890)
        private val greenDarkNeutralForegroundDecorative2 = j80.b(4286414205)
        private val greenDarkNeutralForegroundDecorative3 = j80.b(4283453520)
        private val greenDarkNeutralForegroundInvertedDefault = j80.b(4279440147)
        private val greenDarkNeutralForegroundInvertedAlpha = j80.b(2147483648)
        private val greenDarkNeutralForegroundStaticWhite = j80.b(4294967295)
        private val greenDarkNeutralForegroundStaticAlphawhite1 = j80.b(3019898879)
        private val greenDarkNeutralForegroundStaticAlphawhite2 = j80.b(2164260863)
        private val greenDarkNeutralForegroundStaticAlphawhite3 = j80.a(1308622847)
        private val greenDarkNeutralForegroundStaticBlack = j80.b(4279440147)
        private val greenDarkNeutralForegroundStaticAlphablack1 = j80.b(3003121664)
        private val greenDarkNeutralForegroundStaticAlphablack2 = j80.b(2147483648)
        private val greenDarkNeutralForegroundStaticAlphablack3 = j80.a(1291845632)
        /**
         * The static gray foregrounds reuse other dark literals in reverse order. Gray1 to Gray3
         * equal Decorative3, Decorative2 and Decorative1, and Gray4 and Gray5 equal Subtle3 and
         * Subtle1. Reordering either list without the other breaks that correspondence.
         */
        private val greenDarkNeutralForegroundStaticGray1 = j80.b(4283453520)
        private val greenDarkNeutralForegroundStaticGray2 = j80.b(4286414205)
        private val greenDarkNeutralForegroundStaticGray3 = j80.b(4289374890)
        private val greenDarkNeutralForegroundStaticGray4 = j80.b(4291677645)
        private val greenDarkNeutralForegroundStaticGray5 = j80.b(4294046193)
        /**
         * 352321535 is also the argument for StrokeDivider and StrokeStaticWhite4.
         */
        private val greenDarkNeutralForegroundDot = j80.a(352321535)
        private val greenDarkNeutralStrokeDefault = j80.a(654311423)
        private val greenDarkNeutralStrokeSubtle1 = j80.a(452984831)
        private val greenDarkNeutralStrokeSubtle2 = j80.a(268435455)
        private val greenDarkNeutralStrokeSubtle3 = j80.a(184549375)
        private val greenDarkNeutralStrokeDivider = j80.a(352321535)
        private val greenDarkNeutralStrokeDisabled1 = j80.a(1308622847)
        private val greenDarkNeutralStrokeDisabled2 = j80.a(268435455)
        private val greenDarkNeutralStrokeKeyboardfocus = j80.b(4294967295)
        private val greenDarkNeutralStrokeStaticDefault = j80.a(436207616)
        private val greenDarkNeutralStrokeStaticSubtle = j80.a(167772160)
        private val greenDarkNeutralStrokeStaticWhite1 = j80.b(2164260863)
        private val greenDarkNeutralStrokeStaticWhite2 = j80.a(654311423)
        private val greenDarkNeutralStrokeStaticWhite3 = j80.a(452984831)
        private val greenDarkNeutralStrokeStaticWhite4 = j80.a(352321535)
        private val greenDarkNeutralStrokeStaticWhite5 = j80.a(268435455)
        /**
         * Activated1 matches the static alpha white background (3875536895). Activated2 and
         * Emphasis both match StaticAlphawhite1 of the foreground (3019898879).
         */
        private val greenDarkNeutralStrokeActivated1 = j80.b(3875536895)
        private val greenDarkNeutralStrokeActivated2 = j80.b(3019898879)
        private val greenDarkNeutralStrokeEmphasis = j80.b(3019898879)
        private val greenDarkPrimaryBackgroundDefault = j80.b(4278561871)
        /**
         * 4278437722 is shared by the primary decorative background, the foreground default and
         * decorative, the stroke default and decorative, the positive default and decorative, and
         * the light MobilityStrokeFocus.
         */
        private val greenDarkPrimaryBackgroundDecorative = j80.b(4278437722)
        private val greenDarkPrimaryBackgroundSubtle1 = j80.b(4279315998)
        private val greenDarkPrimaryBackgroundSubtle2 = j80.b(4279126312)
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
        private val greenDarkFunctionCommonNegativeDefault = j80.b(4294925641)
        private val greenDarkFunctionCommonNegativeSubtle = j80.b(4282588184)
        private val greenDarkFunctionCommonNegativeDecorative = j80.b(4294194718)
        private val greenDarkFunctionCommonAttentionDefault = j80.b(4294754345)
        private val greenDarkFunctionCommonAttentionDecorative = j80.b(4294754345)
        private val greenDarkFunctionCommonAttentionSubtle = j80.b(4281740566)
        /**
         * Positive subtle repeats PrimaryBackgroundSubtle1 and PrimaryForegroundInverted
         * (4279315998) rather than referring to them.
         */
        private val greenDarkFunctionCommonPositiveDefault = j80.b(4278437722)
        private val greenDarkFunctionCommonPositiveDecorative = j80.b(4278437722)
        private val greenDarkFunctionCommonPositiveSubtle = j80.b(4279315998)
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
        private val greenDarkFunctionSpecificLogisticsnavy = j80.b(4294967295)
        private val greenDarkFunctionSpecificSearchgreen = j80.b(4278430298)
        private val greenDarkFunctionSpecificWebtoongreen = j80.b(4278241365)
        /**
         * Golfgreen and Keypadgreen share 4278751557 with PrimaryForegroundSubtle.
         */
        private val greenDarkFunctionSpecificGolfgreen = j80.b(4278751557)
        private val greenDarkFunctionSpecificShoppingtodayviolet = j80.b(4287128309)
        private val greenDarkFunctionSpecificKeypadgreen = j80.b(4278751557)
        private val greenDarkFunctionSpecificShoppingyellow = j80.b(4294960384)
        private val greenDarkFunctionSpecificShoppingyellowgreen = j80.b(4293394339)
        private val greenDarkFunctionSpecificShoppingred = j80.b(4292083746)
        private val greenDarkFunctionSpecificKurlypurple = j80.b(4284948625)
        private val greenDarkFunctionSpecificKurlylightpurple = j80.b(4288826830)
        /**
         * The soft hover and down layers reuse StrokeSubtle1 (452984831) and StaticAlphawhite2
         * (872415231) values respectively.
         */
        private val greenDarkFunctionEffectStatelayerSoftHover = j80.a(452984831)
        private val greenDarkFunctionEffectStatelayerSoftDown = j80.a(872415231)
    }
}
