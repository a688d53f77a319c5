/*
 * Holds a complete set of text styles as one immutable value: every field is a BonUiTextStyle, and
 * nothing here computes or picks a style. The fields follow a grid of five groups (display,
 * heading, label, paragraph, detail), each in four sizes (Large, Medium, Small, Xsmall) with the
 * suffixes 400, 500, 600 and 700. That gives 80 fields, plus two extended styles, 82 in all.
 * Callers read the style they need straight from a field.
 */
package com.naver.bonui.foundation.compose.scheme

import unnamed.BonUiTextStyle

/**
 * No parameter has a default, so a constructor call must pass all 82 styles. Positional arguments
 * bind by declaration order, so inserting or reordering a field silently shifts every later
 * positional value; named arguments avoid this. Being a data class, it gets equality over all 82
 * fields and a copy that can replace single styles, such as copy(labelSmall500 = other). New
 * fields belong in the matching group, and every constructor call must be updated.
 */
data class BonUiTypography(
    val displayLarge400: BonUiTextStyle,
    val displayLarge500: BonUiTextStyle,
    val displayLarge600: BonUiTextStyle,
    val displayLarge700: BonUiTextStyle,

    val displayMedium400: BonUiTextStyle,
    val displayMedium500: BonUiTextStyle,
    val displayMedium600: BonUiTextStyle,
    val displayMedium700: BonUiTextStyle,

    val displaySmall400: BonUiTextStyle,
    val displaySmall500: BonUiTextStyle,
    val displaySmall600: BonUiTextStyle,
    val displaySmall700: BonUiTextStyle,

    val displayXsmall400: BonUiTextStyle,
    val displayXsmall500: BonUiTextStyle,
    val displayXsmall600: BonUiTextStyle,
    val displayXsmall700: BonUiTextStyle,

    val headingLarge400: BonUiTextStyle,
    val headingLarge500: BonUiTextStyle,
    val headingLarge600: BonUiTextStyle,
    val headingLarge700: BonUiTextStyle,

    val headingMedium400: BonUiTextStyle,
    val headingMedium500: BonUiTextStyle,
    val headingMedium600: BonUiTextStyle,
    val headingMedium700: BonUiTextStyle,

    val headingSmall400: BonUiTextStyle,
    val headingSmall500: BonUiTextStyle,
    val headingSmall600: BonUiTextStyle,
    val headingSmall700: BonUiTextStyle,

    val headingXsmall400: BonUiTextStyle,
    val headingXsmall500: BonUiTextStyle,
    val headingXsmall600: BonUiTextStyle,
    val headingXsmall700: BonUiTextStyle,

    val labelLarge400: BonUiTextStyle,
    val labelLarge500: BonUiTextStyle,
    val labelLarge600: BonUiTextStyle,
    val labelLarge700: BonUiTextStyle,

    val labelMedium400: BonUiTextStyle,
    val labelMedium500: BonUiTextStyle,
    val labelMedium600: BonUiTextStyle,
    val labelMedium700: BonUiTextStyle,

    val labelSmall400: BonUiTextStyle,
    val labelSmall500: BonUiTextStyle,
    val labelSmall600: BonUiTextStyle,
    val labelSmall700: BonUiTextStyle,

    val labelXsmall400: BonUiTextStyle,
    val labelXsmall500: BonUiTextStyle,
    val labelXsmall600: BonUiTextStyle,
    val labelXsmall700: BonUiTextStyle,

    val paragraphLarge400: BonUiTextStyle,
    val paragraphLarge500: BonUiTextStyle,
    val paragraphLarge600: BonUiTextStyle,
    val paragraphLarge700: BonUiTextStyle,

    val paragraphMedium400: BonUiTextStyle,
    val paragraphMedium500: BonUiTextStyle,
    val paragraphMedium600: BonUiTextStyle,
    val paragraphMedium700: BonUiTextStyle,

    val paragraphSmall400: BonUiTextStyle,
    val paragraphSmall500: BonUiTextStyle,
    val paragraphSmall600: BonUiTextStyle,
    val paragraphSmall700: BonUiTextStyle,

    val paragraphXsmall400: BonUiTextStyle,
    val paragraphXsmall500: BonUiTextStyle,
    val paragraphXsmall600: BonUiTextStyle,
    val paragraphXsmall700: BonUiTextStyle,

    val detailLarge400: BonUiTextStyle,
    val detailLarge500: BonUiTextStyle,
    val detailLarge600: BonUiTextStyle,
    val detailLarge700: BonUiTextStyle,

    val detailMedium400: BonUiTextStyle,
    val detailMedium500: BonUiTextStyle,
    val detailMedium600: BonUiTextStyle,
    val detailMedium700: BonUiTextStyle,

    val detailSmall400: BonUiTextStyle,
    val detailSmall500: BonUiTextStyle,
    val detailSmall600: BonUiTextStyle,
    val detailSmall700: BonUiTextStyle,

    val detailXsmall400: BonUiTextStyle,
    val detailXsmall500: BonUiTextStyle,
    val detailXsmall600: BonUiTextStyle,
    val detailXsmall700: BonUiTextStyle,

    val extendedClipprofile: BonUiTextStyle,
    val extendedC2ctop: BonUiTextStyle
)
