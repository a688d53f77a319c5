/*
 * Holds a fixed set of Color constants, each built once from a hexadecimal literal through
 * ColorFactory. Kotlin runs these initializers on the first access to the object, so every later
 * read returns the stored value without calling ColorFactory again. Literals that fit in a signed
 * 32-bit Int go through ofInt and larger ones through ofLong; no other logic runs.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import androidx.compose.ui.graphics.Color
import unnamed.ColorFactory

/**
 * Every property is a read-only val with no dependency on any other, so the declaration order does
 * not matter and one entry can change without touching the rest.
 */
public object PaletteTokens {

  public val greenLightExtendedClipnewgreen: Color = ColorFactory.ofLong(0XFFA8F472)

  public val greenLightExtendedCliptextblue: Color = ColorFactory.ofLong(0XFF434FF9)

  public val greenLightExtendedCliptextgreen: Color = ColorFactory.ofLong(0XFF2E2E2E)

  public val greenLightExtendedClipthumbnailgray: Color = ColorFactory.ofLong(0XFFDBDFE4)

  /**
   * 0X4D222222 is at most 0x7FFFFFFF, the largest Int, so Kotlin types this literal as Int and it
   * goes to ofInt; raising its top byte to 0x80 or more would turn it into a Long and require
   * ofLong.
   */
  public val greenLightExtendedClipvideogray1: Color = ColorFactory.ofInt(0X4D222222)

  /**
   * 0X99222222 is above 0x7FFFFFFF, so Kotlin types the literal as Long and only ofLong accepts
   * it; this entry and the one above differ only in their top byte.
   */
  public val greenLightExtendedClipvideogray2: Color = ColorFactory.ofLong(0X99222222)

  public val greenLightExtendedClipvideogray3: Color = ColorFactory.ofLong(0X99333333)

  public val greenLightExtendedClipvideogray4: Color = ColorFactory.ofLong(0XCC333333)

  public val greenLightExtendedClipvideowhite: Color = ColorFactory.ofLong(0X99FFFFFF)

  public val greenLightExtendedEffectGradationCalendarbtn1: Color =
      ColorFactory.ofLong(0XFF9664F7)

  public val greenLightExtendedEffectGradationCalendarbtn2: Color =
      ColorFactory.ofLong(0XFF6A9AE9)

  public val greenLightExtendedEffectGradationCalendarline1: Color =
      ColorFactory.ofLong(0XFFC1A4FA)

  public val greenLightExtendedEffectGradationCalendarline2: Color =
      ColorFactory.ofLong(0XFFA7C3F2)

  /**
   * This value and the next differ only in the top byte, 0x00 against 0xFF; the leading zero keeps
   * this literal in Int range, so it goes to ofInt while its partner needs ofLong.
   */
  public val greenLightExtendedEffectGradationEdgefade1: Color = ColorFactory.ofInt(0X00FFFFFF)

  public val greenLightExtendedEffectGradationEdgefade2: Color =
      ColorFactory.ofLong(0XFFFFFFFF)

  public val greenLightExtendedEffectGradationImageoverlay1: Color =
      ColorFactory.ofInt(0X00000000)

  public val greenLightExtendedEffectGradationImageoverlay2: Color =
      ColorFactory.ofLong(0X99000000)

  public val greenLightExtendedEffectGradationLnbcontent1: Color =
      ColorFactory.ofLong(0XFF04CE6D)

  public val greenLightExtendedEffectGradationLnbcontent2: Color =
      ColorFactory.ofLong(0XFF03C89E)

  public val greenLightExtendedEffectGradationLnbcontent3: Color =
      ColorFactory.ofLong(0XFF02C5B6)

  public val greenLightExtendedEffectGradationLnbcontent4: Color =
      ColorFactory.ofLong(0XFF08AEB5)

  public val greenLightExtendedEffectGradationLnbshopping1: Color =
      ColorFactory.ofLong(0XFF9D63E7)

  public val greenLightExtendedEffectGradationLnbshopping2: Color =
      ColorFactory.ofLong(0XFF7F51F6)

  public val greenLightExtendedEffectGradationLnbshopping3: Color =
      ColorFactory.ofLong(0XFF7A4EF8)

  public val greenLightExtendedEffectGradationLnbshopping4: Color =
      ColorFactory.ofLong(0XFF6D41E9)

  public val greenLightExtendedEffectGradationMaingreen1: Color = ColorFactory.ofLong(0XFF03C75A)

  public val greenLightExtendedEffectGradationMaingreen2: Color = ColorFactory.ofLong(0XFF03A94D)

  public val greenLightExtendedEffectGradationMainsearchbg1: Color =
      ColorFactory.ofLong(0XFFF7F7F7)

  public val greenLightExtendedEffectGradationMainsearchbg2: Color =
      ColorFactory.ofLong(0XFFFFFFFF)

  public val greenLightExtendedEffectGradationMobilityBriefingtitle1: Color =
      ColorFactory.ofLong(0XFF2B6FD7)

  public val greenLightExtendedEffectGradationMobilityBriefingtitle2: Color =
      ColorFactory.ofLong(0XFF7346F3)

  /**
   * All three of these entries hold the same literal 0XFFFFFFFF, but each is a separate constant,
   * so editing one leaves the other two unchanged.
   */
  public val greenLightExtendedEffectGradationMobilityEnd1: Color =
      ColorFactory.ofLong(0XFFFFFFFF)

  public val greenLightExtendedEffectGradationMobilityEnd2: Color =
      ColorFactory.ofLong(0XFFFFFFFF)

  public val greenLightExtendedEffectGradationMobilityEnd3: Color =
      ColorFactory.ofLong(0XFFFFFFFF)

  public val greenLightExtendedEffectGradationMobilityEndstroke1: Color =
      ColorFactory.ofLong(0XFF3283FD)

  public val greenLightExtendedEffectGradationMobilityEndstroke2: Color =
      ColorFactory.ofLong(0XFF3283FD)

  public val greenLightExtendedEffectGradationMobilityEndstroke3: Color =
      ColorFactory.ofLong(0XFF8862F5)

  public val greenLightExtendedEffectGradationMobilityHome1: Color =
      ColorFactory.ofLong(0XFF64B6F7)

  public val greenLightExtendedEffectGradationMobilityHome2: Color =
      ColorFactory.ofLong(0XFF70A8FE)

  public val greenLightExtendedEffectGradationMobilityHome3: Color =
      ColorFactory.ofLong(0XFF9664F7)

  /**
   * These three entries repeat the values of the three above, one for one, as separate literals;
   * if the two sets must stay equal, both have to be edited together.
   */
  public val greenLightExtendedEffectGradationMobilityHomestroke1: Color =
      ColorFactory.ofLong(0XFF64B6F7)

  public val greenLightExtendedEffectGradationMobilityHomestroke2: Color =
      ColorFactory.ofLong(0XFF70A8FE)

  public val greenLightExtendedEffectGradationMobilityHomestroke3: Color =
      ColorFactory.ofLong(0XFF9664F7)

  /**
   * This value and the next share their low 24 bits, 0x2196F3, and differ only in the top byte,
   * 0x26 against 0x00; both stay within Int range, so both use ofInt.
   */
  public val greenLightExtendedEffectGradationMobilityWeathergraph1: Color =
      ColorFactory.ofInt(0X262196F3)

  public val greenLightExtendedEffectGradationMobilityWeathergraph2: Color =
      ColorFactory.ofInt(0X002196F3)

  public val greenLightExtendedEffectGradationOneplus1: Color =
      ColorFactory.ofLong(0XFFF5693B)

  public val greenLightExtendedEffectGradationOneplus2: Color =
      ColorFactory.ofLong(0XFFF4361E)

  public val greenLightExtendedEffectGradationProfile1: Color = ColorFactory.ofInt(0X00000000)

  public val greenLightExtendedEffectGradationProfile2: Color = ColorFactory.ofInt(0X4D000000)

  public val greenLightExtendedEffectGradationThumbnail1: Color = ColorFactory.ofInt(0X00000000)

  /**
   * Its low 24 bits match Profile2, and only the top byte differs, 0x1A against 0x4D; both are
   * below 0x80, so both literals are Ints.
   */
  public val greenLightExtendedEffectGradationThumbnail2: Color = ColorFactory.ofInt(0X1A000000)
}
