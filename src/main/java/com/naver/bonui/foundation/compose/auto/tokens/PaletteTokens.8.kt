/*
 * Holds a fixed set of palette values as Long fields in a companion object and exposes them
 * through instance getters, one per token. Each field is produced once by passing a literal to
 * j80.b. The fields are private to the companion, so the getters are the only way other code reads
 * them. No getter takes arguments or changes state, and because the values live in the companion,
 * any PaletteTokens instance returns the same numbers. Tokens are grouped by family, with Default,
 * Subtle and sometimes Decorative variants side by side, while the getters are listed
 * alphabetically rather than in field order.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.j80

// Palette color tokens; each getter returns the packed color value of its token.
class PaletteTokens {

    /**
     * Companion vals are evaluated once, when the companion is initialized, and then shared by
     * every PaletteTokens instance. Keeping them here rather than as instance fields means that
     * constructing a new PaletteTokens does not call j80.b again for each token.
     */
    companion object {
        /**
         * The three Orange variants each take a distinct literal, so Default, Subtle and
         * Decorative can all differ. This is unlike the Red, Orangered, Blue, Cobaltblue, Violet
         * and Purple families further down.
         */
        private val greenLightFunctionGeneralOrangeDefault: Long = j80.b(4289817604L)

        private val greenLightFunctionGeneralOrangeSubtle: Long = j80.b(4294964710L)

        private val greenLightFunctionGeneralOrangeDecorative: Long = j80.b(4294810118L)

        /**
         * Yellow appears in this companion only as a Decorative field, not next to a Default or
         * Subtle one.
         */
        private val greenLightFunctionGeneralYellowDecorative: Long = j80.b(4294754345L)

        /**
         * Green uses three distinct literals for Default, Subtle and Decorative. Its Default
         * literal is close to, but not equal to, the Palegreen Default literal, so the two must
         * not be merged when editing.
         */
        private val greenLightFunctionGeneralGreenDefault: Long = j80.b(4278430029L)

        private val greenLightFunctionGeneralGreenSubtle: Long = j80.b(4293327342L)

        private val greenLightFunctionGeneralGreenDecorative: Long = j80.b(4278437722L)

        /**
         * The Neongreen family follows the Orange and Green pattern, with a separate literal for
         * each of its three variants.
         */
        private val greenLightFunctionGeneralNeongreenDefault: Long = j80.b(4278222919L)

        private val greenLightFunctionGeneralNeongreenSubtle: Long = j80.b(4293263348L)

        private val greenLightFunctionGeneralNeongreenDecorative: Long = j80.b(4278255501L)

        /**
         * The Teal family also takes three separate literals, so changing one Teal variant leaves
         * the other two untouched.
         */
        private val greenLightFunctionGeneralTealDefault: Long = j80.b(4278685047L)

        private val greenLightFunctionGeneralTealSubtle: Long = j80.b(4293327606L)

        private val greenLightFunctionGeneralTealDecorative: Long = j80.b(4278897322L)

        /**
         * Red Default and Red Decorative are built from the same literal. Editing one literal
         * without the other splits the two tokens apart, so both should change together while they
         * are meant to match.
         */
        private val greenLightFunctionGeneralRedDefault: Long = j80.b(4294194718L)

        /**
         * Every Subtle field in this companion has its own literal, and none is shared with a
         * Default or Decorative field, so Subtle values can be retuned one at a time.
         */
        private val greenLightFunctionGeneralRedSubtle: Long = j80.b(4294896616L)

        private val greenLightFunctionGeneralRedDecorative: Long = j80.b(4294194718L)

        /**
         * Orangered Default and Orangered Decorative share one literal, in the same way as the Red
         * pair.
         */
        private val greenLightFunctionGeneralOrangeredDefault: Long = j80.b(4294273339L)

        private val greenLightFunctionGeneralOrangeredSubtle: Long = j80.b(4294897899L)

        private val greenLightFunctionGeneralOrangeredDecorative: Long = j80.b(4294273339L)

        /**
         * Blue Default and Blue Decorative share one literal. Only Blue Subtle is independent in
         * this family.
         */
        private val greenLightFunctionGeneralBlueDefault: Long = j80.b(4281500669L)

        private val greenLightFunctionGeneralBlueSubtle: Long = j80.b(4293587967L)

        private val greenLightFunctionGeneralBlueDecorative: Long = j80.b(4281500669L)

        /**
         * Cobaltblue follows the shared-literal pattern: its Default and Decorative fields take
         * the same literal, and Subtle takes its own.
         */
        private val greenLightFunctionGeneralCobaltblueDefault: Long = j80.b(4284506367L)

        private val greenLightFunctionGeneralCobaltblueSubtle: Long = j80.b(4293914623L)

        private val greenLightFunctionGeneralCobaltblueDecorative: Long = j80.b(4284506367L)

        /**
         * Violet Default and Violet Decorative share one literal, so their getters are fed from
         * identical input.
         */
        private val greenLightFunctionGeneralVioletDefault: Long = j80.b(4285744883L)

        private val greenLightFunctionGeneralVioletSubtle: Long = j80.b(4294044926L)

        private val greenLightFunctionGeneralVioletDecorative: Long = j80.b(4285744883L)

        /**
         * Purple Default and Purple Decorative share one literal, which makes six families here
         * where Default and Decorative use the same input.
         */
        private val greenLightFunctionGeneralPurpleDefault: Long = j80.b(4290730738L)

        private val greenLightFunctionGeneralPurpleSubtle: Long = j80.b(4294569726L)

        private val greenLightFunctionGeneralPurpleDecorative: Long = j80.b(4290730738L)

        /**
         * Magenta has only Default and Subtle fields in this companion, with no Decorative
         * variant.
         */
        private val greenLightFunctionGeneralMagentaDefault: Long = j80.b(4294594497L)

        private val greenLightFunctionGeneralMagentaSubtle: Long = j80.b(4294897145L)

        /**
         * The Pale families, from Palered through Palemagenta, each declare Default and Subtle.
         * Paleorange is the only one of them that also declares a Decorative field.
         */
        private val greenLightFunctionGeneralPaleredDefault: Long = j80.b(4293088340L)

        private val greenLightFunctionGeneralPaleredSubtle: Long = j80.b(4294636531L)

        private val greenLightFunctionGeneralPaleorangeDefault: Long = j80.b(4290671913L)

        private val greenLightFunctionGeneralPaleorangeSubtle: Long = j80.b(4294637298L)

        /**
         * Paleorange Decorative takes a literal different from both Paleorange Default and
         * Paleorange Subtle, so it is not tied to either one.
         */
        private val greenLightFunctionGeneralPaleorangeDecorative: Long = j80.b(4292839984L)

        private val greenLightFunctionGeneralPaleyellowDefault: Long = j80.b(4290743315L)

        private val greenLightFunctionGeneralPaleyellowSubtle: Long = j80.b(4294637552L)

        /**
         * Palegreen Default is a separate literal from Green Default even though the two numbers
         * are close. Changing one does not affect the other.
         */
        private val greenLightFunctionGeneralPalegreenDefault: Long = j80.b(4278430298L)

        private val greenLightFunctionGeneralPalegreenSubtle: Long = j80.b(4293982196L)

        /**
         * Paleteal Subtle and Palegreen Subtle have neighbouring but distinct literals, so each
         * must be edited on its own.
         */
        private val greenLightFunctionGeneralPaletealDefault: Long = j80.b(4280459179L)

        private val greenLightFunctionGeneralPaletealSubtle: Long = j80.b(4293982199L)

        private val greenLightFunctionGeneralPaleblueDefault: Long = j80.b(4283468005L)

        private val greenLightFunctionGeneralPaleblueSubtle: Long = j80.b(4294047226L)

        private val greenLightFunctionGeneralPalenavyDefault: Long = j80.b(4285038248L)

        private val greenLightFunctionGeneralPalenavySubtle: Long = j80.b(4294112503L)

        private val greenLightFunctionGeneralPalevioletDefault: Long = j80.b(4286794229L)

        private val greenLightFunctionGeneralPalevioletSubtle: Long = j80.b(4294308602L)

        /**
         * Palemagenta closes the Pale group. Like the other Pale families except Paleorange, it
         * has only Default and Subtle.
         */
        private val greenLightFunctionGeneralPalemagentaDefault: Long = j80.b(4292100029L)

        private val greenLightFunctionGeneralPalemagentaSubtle: Long = j80.b(4294637049L)
    }

    /**
     * Each getter in this class that reads a companion field returns the stored Long directly. No
     * computation happens per call, and repeated calls or calls on different instances return the
     * same value.
     */
    fun getGreenLightFunctionGeneralBlueDecorative_0d7_KjU(): Long = greenLightFunctionGeneralBlueDecorative

    /**
     * Returns the Blue Default value, which comes from the same literal as Blue Decorative, so the
     * two getters receive identical input from the companion.
     */
    fun getGreenLightFunctionGeneralBlueDefault_0d7_KjU(): Long = greenLightFunctionGeneralBlueDefault

    fun getGreenLightFunctionGeneralBlueSubtle_0d7_KjU(): Long = greenLightFunctionGeneralBlueSubtle

    /**
     * Returns a value built from the same literal as the Cobaltblue Default getter. Callers that
     * need the two to diverge must change the companion literals, not this method.
     */
    fun getGreenLightFunctionGeneralCobaltblueDecorative_0d7_KjU(): Long = greenLightFunctionGeneralCobaltblueDecorative

    fun getGreenLightFunctionGeneralCobaltblueDefault_0d7_KjU(): Long = greenLightFunctionGeneralCobaltblueDefault

    fun getGreenLightFunctionGeneralCobaltblueSubtle_0d7_KjU(): Long = greenLightFunctionGeneralCobaltblueSubtle

    /**
     * Green Decorative has its own literal, so this getter can return something different from the
     * Green Default getter.
     */
    fun getGreenLightFunctionGeneralGreenDecorative_0d7_KjU(): Long = greenLightFunctionGeneralGreenDecorative

    fun getGreenLightFunctionGeneralGreenDefault_0d7_KjU(): Long = greenLightFunctionGeneralGreenDefault

    fun getGreenLightFunctionGeneralGreenSubtle_0d7_KjU(): Long = greenLightFunctionGeneralGreenSubtle

    /**
     * Magenta offers only Default and Subtle getters here, matching the two fields declared in the
     * companion.
     */
    fun getGreenLightFunctionGeneralMagentaDefault_0d7_KjU(): Long = greenLightFunctionGeneralMagentaDefault

    fun getGreenLightFunctionGeneralMagentaSubtle_0d7_KjU(): Long = greenLightFunctionGeneralMagentaSubtle

    fun getGreenLightFunctionGeneralNeongreenDecorative_0d7_KjU(): Long = greenLightFunctionGeneralNeongreenDecorative

    fun getGreenLightFunctionGeneralNeongreenDefault_0d7_KjU(): Long = greenLightFunctionGeneralNeongreenDefault

    fun getGreenLightFunctionGeneralNeongreenSubtle_0d7_KjU(): Long = greenLightFunctionGeneralNeongreenSubtle

    /**
     * Returns the Orange Decorative value, which is independent of Orange Default because the
     * companion gives each its own literal.
     */
    fun getGreenLightFunctionGeneralOrangeDecorative_0d7_KjU(): Long = greenLightFunctionGeneralOrangeDecorative

    fun getGreenLightFunctionGeneralOrangeDefault_0d7_KjU(): Long = greenLightFunctionGeneralOrangeDefault

    fun getGreenLightFunctionGeneralOrangeSubtle_0d7_KjU(): Long = greenLightFunctionGeneralOrangeSubtle

    /**
     * Returns the value built from the literal shared with Orangered Default.
     */
    fun getGreenLightFunctionGeneralOrangeredDecorative_0d7_KjU(): Long = greenLightFunctionGeneralOrangeredDecorative

    fun getGreenLightFunctionGeneralOrangeredDefault_0d7_KjU(): Long = greenLightFunctionGeneralOrangeredDefault

    fun getGreenLightFunctionGeneralOrangeredSubtle_0d7_KjU(): Long = greenLightFunctionGeneralOrangeredSubtle

    fun getGreenLightFunctionGeneralPaleblueDefault_0d7_KjU(): Long = greenLightFunctionGeneralPaleblueDefault

    fun getGreenLightFunctionGeneralPaleblueSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPaleblueSubtle

    fun getGreenLightFunctionGeneralPalegreenDefault_0d7_KjU(): Long = greenLightFunctionGeneralPalegreenDefault

    fun getGreenLightFunctionGeneralPalegreenSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPalegreenSubtle

    fun getGreenLightFunctionGeneralPalemagentaDefault_0d7_KjU(): Long = greenLightFunctionGeneralPalemagentaDefault

    fun getGreenLightFunctionGeneralPalemagentaSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPalemagentaSubtle

    fun getGreenLightFunctionGeneralPalenavyDefault_0d7_KjU(): Long = greenLightFunctionGeneralPalenavyDefault

    fun getGreenLightFunctionGeneralPalenavySubtle_0d7_KjU(): Long = greenLightFunctionGeneralPalenavySubtle

    /**
     * Paleorange is the only Pale family with a Decorative getter, backed by its own companion
     * field.
     */
    fun getGreenLightFunctionGeneralPaleorangeDecorative_0d7_KjU(): Long = greenLightFunctionGeneralPaleorangeDecorative

    fun getGreenLightFunctionGeneralPaleorangeDefault_0d7_KjU(): Long = greenLightFunctionGeneralPaleorangeDefault

    fun getGreenLightFunctionGeneralPaleorangeSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPaleorangeSubtle

    fun getGreenLightFunctionGeneralPaleredDefault_0d7_KjU(): Long = greenLightFunctionGeneralPaleredDefault

    fun getGreenLightFunctionGeneralPaleredSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPaleredSubtle

    fun getGreenLightFunctionGeneralPaletealDefault_0d7_KjU(): Long = greenLightFunctionGeneralPaletealDefault

    fun getGreenLightFunctionGeneralPaletealSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPaletealSubtle

    fun getGreenLightFunctionGeneralPalevioletDefault_0d7_KjU(): Long = greenLightFunctionGeneralPalevioletDefault

    fun getGreenLightFunctionGeneralPalevioletSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPalevioletSubtle

    fun getGreenLightFunctionGeneralPaleyellowDefault_0d7_KjU(): Long = greenLightFunctionGeneralPaleyellowDefault

    fun getGreenLightFunctionGeneralPaleyellowSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPaleyellowSubtle

    /**
     * Purple Decorative and Purple Default read fields built from the same literal.
     */
    fun getGreenLightFunctionGeneralPurpleDecorative_0d7_KjU(): Long = greenLightFunctionGeneralPurpleDecorative

    fun getGreenLightFunctionGeneralPurpleDefault_0d7_KjU(): Long = greenLightFunctionGeneralPurpleDefault

    fun getGreenLightFunctionGeneralPurpleSubtle_0d7_KjU(): Long = greenLightFunctionGeneralPurpleSubtle

    /**
     * Red Decorative reads a field built from the same literal as Red Default, so the pair stays
     * in step only while the two companion literals match.
     */
    fun getGreenLightFunctionGeneralRedDecorative_0d7_KjU(): Long = greenLightFunctionGeneralRedDecorative

    fun getGreenLightFunctionGeneralRedDefault_0d7_KjU(): Long = greenLightFunctionGeneralRedDefault

    fun getGreenLightFunctionGeneralRedSubtle_0d7_KjU(): Long = greenLightFunctionGeneralRedSubtle

    /**
     * Teal Decorative is backed by its own literal and is independent of Teal Default.
     */
    fun getGreenLightFunctionGeneralTealDecorative_0d7_KjU(): Long = greenLightFunctionGeneralTealDecorative

    fun getGreenLightFunctionGeneralTealDefault_0d7_KjU(): Long = greenLightFunctionGeneralTealDefault

    fun getGreenLightFunctionGeneralTealSubtle_0d7_KjU(): Long = greenLightFunctionGeneralTealSubtle

    /**
     * Violet Decorative shares its literal with Violet Default.
     */
    fun getGreenLightFunctionGeneralVioletDecorative_0d7_KjU(): Long = greenLightFunctionGeneralVioletDecorative

    fun getGreenLightFunctionGeneralVioletDefault_0d7_KjU(): Long = greenLightFunctionGeneralVioletDefault

    fun getGreenLightFunctionGeneralVioletSubtle_0d7_KjU(): Long = greenLightFunctionGeneralVioletSubtle

    /**
     * Returns the single Yellow field declared in the companion, the Decorative variant.
     */
    fun getGreenLightFunctionGeneralYellowDecorative_0d7_KjU(): Long = greenLightFunctionGeneralYellowDecorative

    fun getGreenLightFunctionGeneralYellowDefault_0d7_KjU(): Long = greenLightFunctionGeneralYellowDefault

    fun getGreenLightFunctionGeneralYellowSubtle_0d7_KjU(): Long = greenLightFunctionGeneralYellowSubtle

    fun getGreenLightFunctionGeneralYellowgreenDecorative_0d7_KjU(): Long = greenLightFunctionGeneralYellowgreenDecorative

    fun getGreenLightFunctionGeneralYellowgreenDefault_0d7_KjU(): Long = greenLightFunctionGeneralYellowgreenDefault

    fun getGreenLightFunctionGeneralYellowgreenSubtle_0d7_KjU(): Long = greenLightFunctionGeneralYellowgreenSubtle

    fun getGreenLightFunctionSpecificBboomred_0d7_KjU(): Long = greenLightFunctionSpecificBboomred

    fun getGreenLightFunctionSpecificCalendarpurple_0d7_KjU(): Long = greenLightFunctionSpecificCalendarpurple

    fun getGreenLightFunctionSpecificClipblue_0d7_KjU(): Long = greenLightFunctionSpecificClipblue

    fun getGreenLightFunctionSpecificClipgreen_0d7_KjU(): Long = greenLightFunctionSpecificClipgreen

    fun getGreenLightFunctionSpecificClippurple_0d7_KjU(): Long = greenLightFunctionSpecificClippurple

    fun getGreenLightFunctionSpecificDictionarynavy_0d7_KjU(): Long = greenLightFunctionSpecificDictionarynavy

    fun getGreenLightFunctionSpecificEntertainmagenta_0d7_KjU(): Long = greenLightFunctionSpecificEntertainmagenta

    fun getGreenLightFunctionSpecificGolfgreen_0d7_KjU(): Long = greenLightFunctionSpecificGolfgreen

    fun getGreenLightFunctionSpecificKeypadgreen_0d7_KjU(): Long = greenLightFunctionSpecificKeypadgreen

    fun getGreenLightFunctionSpecificKurlylightpurple_0d7_KjU(): Long = greenLightFunctionSpecificKurlylightpurple

    fun getGreenLightFunctionSpecificKurlypurple_0d7_KjU(): Long = greenLightFunctionSpecificKurlypurple

    fun getGreenLightFunctionSpecificLike_0d7_KjU(): Long = greenLightFunctionSpecificLike

    fun getGreenLightFunctionSpecificLinkMobile_0d7_KjU(): Long = greenLightFunctionSpecificLinkMobile

    fun getGreenLightFunctionSpecificLinkPc_0d7_KjU(): Long = greenLightFunctionSpecificLinkPc

    fun getGreenLightFunctionSpecificLinkVisited_0d7_KjU(): Long = greenLightFunctionSpecificLinkVisited

    fun getGreenLightFunctionSpecificLogisticsnavy_0d7_KjU(): Long = greenLightFunctionSpecificLogisticsnavy

    fun getGreenLightFunctionSpecificMemogreen_0d7_KjU(): Long = greenLightFunctionSpecificMemogreen

    fun getGreenLightFunctionSpecificNewsblue_0d7_KjU(): Long = greenLightFunctionSpecificNewsblue

    fun getGreenLightFunctionSpecificNewscobaltblue_0d7_KjU(): Long = greenLightFunctionSpecificNewscobaltblue

    fun getGreenLightFunctionSpecificNpaygreen_0d7_KjU(): Long = greenLightFunctionSpecificNpaygreen

    fun getGreenLightFunctionSpecificPapagoblue_0d7_KjU(): Long = greenLightFunctionSpecificPapagoblue

    fun getGreenLightFunctionSpecificSearchgreen_0d7_KjU(): Long = greenLightFunctionSpecificSearchgreen

    fun getGreenLightFunctionSpecificShoppingred_0d7_KjU(): Long = greenLightFunctionSpecificShoppingred

    fun getGreenLightFunctionSpecificShoppingtodayviolet_0d7_KjU(): Long = greenLightFunctionSpecificShoppingtodayviolet

    fun getGreenLightFunctionSpecificShoppingyellow_0d7_KjU(): Long = greenLightFunctionSpecificShoppingyellow

    fun getGreenLightFunctionSpecificShoppingyellowgreen_0d7_KjU(): Long = greenLightFunctionSpecificShoppingyellowgreen

    fun getGreenLightFunctionSpecificWebtoongreen_0d7_KjU(): Long = greenLightFunctionSpecificWebtoongreen

    fun getGreenLightMobilityBackgroundBriefing_0d7_KjU(): Long = greenLightMobilityBackgroundBriefing

    fun getGreenLightMobilityBackgroundButton_0d7_KjU(): Long = greenLightMobilityBackgroundButton

    fun getGreenLightMobilityBackgroundDefault_0d7_KjU(): Long = greenLightMobilityBackgroundDefault

    fun getGreenLightMobilityBackgroundDimmedBriefing_0d7_KjU(): Long = greenLightMobilityBackgroundDimmedBriefing

    fun getGreenLightMobilityBackgroundDimmedClip_0d7_KjU(): Long = greenLightMobilityBackgroundDimmedClip

    fun getGreenLightMobilityBackgroundDimmedDefault_0d7_KjU(): Long = greenLightMobilityBackgroundDimmedDefault

    fun getGreenLightMobilityBackgroundDimmedSubtle_0d7_KjU(): Long = greenLightMobilityBackgroundDimmedSubtle

    fun getGreenLightMobilityBackgroundLightgray_0d7_KjU(): Long = greenLightMobilityBackgroundLightgray

    fun getGreenLightMobilityBackgroundSubtle_0d7_KjU(): Long = greenLightMobilityBackgroundSubtle

    fun getGreenLightMobilityBackgroundToast_0d7_KjU(): Long = greenLightMobilityBackgroundToast

    fun getGreenLightMobilityForegroundAlpha1_0d7_KjU(): Long = greenLightMobilityForegroundAlpha1

    fun getGreenLightMobilityForegroundAlpha2_0d7_KjU(): Long = greenLightMobilityForegroundAlpha2

    fun getGreenLightMobilityForegroundAlphaBlue_0d7_KjU(): Long = greenLightMobilityForegroundAlphaBlue

    fun getGreenLightMobilityForegroundAlphaGreen_0d7_KjU(): Long = greenLightMobilityForegroundAlphaGreen

    fun getGreenLightMobilityForegroundAlphaOrangered_0d7_KjU(): Long = greenLightMobilityForegroundAlphaOrangered

    fun getGreenLightMobilityForegroundAlphaPurple_0d7_KjU(): Long = greenLightMobilityForegroundAlphaPurple

    fun getGreenLightMobilityForegroundAlphaRed_0d7_KjU(): Long = greenLightMobilityForegroundAlphaRed

    fun getGreenLightMobilityForegroundAlphaTeal_0d7_KjU(): Long = greenLightMobilityForegroundAlphaTeal

    fun getGreenLightMobilityForegroundAlphaViolet_0d7_KjU(): Long = greenLightMobilityForegroundAlphaViolet

    fun getGreenLightMobilityForegroundBlue_0d7_KjU(): Long = greenLightMobilityForegroundBlue

    fun getGreenLightMobilityForegroundCobaltblue_0d7_KjU(): Long = greenLightMobilityForegroundCobaltblue

    fun getGreenLightMobilityForegroundGreen_0d7_KjU(): Long = greenLightMobilityForegroundGreen

    fun getGreenLightMobilityForegroundOrangered_0d7_KjU(): Long = greenLightMobilityForegroundOrangered

    fun getGreenLightMobilityForegroundRed_0d7_KjU(): Long = greenLightMobilityForegroundRed

    fun getGreenLightMobilityForegroundStaticCobaltblue_0d7_KjU(): Long = greenLightMobilityForegroundStaticCobaltblue

    fun getGreenLightMobilityForegroundStaticGreen_0d7_KjU(): Long = greenLightMobilityForegroundStaticGreen

    fun getGreenLightMobilityStrokeDefault_0d7_KjU(): Long = greenLightMobilityStrokeDefault

    fun getGreenLightMobilityStrokeFocus_0d7_KjU(): Long = greenLightMobilityStrokeFocus

    fun getGreenLightMobilityStrokeWidget_0d7_KjU(): Long = greenLightMobilityStrokeWidget

    fun getGreenLightNeutralBackgroundAlpha1_0d7_KjU(): Long = greenLightNeutralBackgroundAlpha1
}
