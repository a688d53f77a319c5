/*
 * Defines a fixed table of text style constants in one Kotlin object; each value is built once,
 * when the object is first initialized, and then shared by every reader. The styles fall into five
 * families: display, heading, label, paragraph and detail. Each family has four sizes, and each
 * size comes in the weights 400, 500, 600 and 700, giving 80 styles plus two extended ones. Every
 * style is an FF4 built from the same five positional arguments. The third argument is passed
 * through the private negative helper, so the value given in source, such as 0.3, is handed to FF4
 * with its sign flipped.
 */
package com.naver.bonui.foundation.compose.auto.tokens

import unnamed.FF4
import unnamed.JF4
import unnamed.KF4
import unnamed.ea1

// Each style passes font size, font weight, letter spacing and line height;
// 16645977 marks every other style parameter as left at its default.
object TypographyTokens {
    // Negates a text unit, keeping its unit type.
    private fun negative(unit: Long): Long {
        KF4.a(unit)
        // KF4.d rebuilds the value from two parts. The part read by JF4.a passes through
        // unchanged, and the part read by JF4.b comes back with the opposite sign. Every style
        // calls this separately during object initialization, so the 82 calls run in declaration
        // order before any style can be read.
        return KF4.d(JF4.a(unit), -JF4.b(unit))
    }

    /**
     * Display sizes step 40, 32, 28, 24, and each is paired with a fourth argument exactly 8
     * larger: 48, 40, 36, 32. Within one size the four entries differ only in the ea1 weight. A
     * change to size or fourth argument must therefore be made in all four entries to keep them
     * consistent.
     */
    val displayLarge400: FF4 = FF4(
        KF4.c(40),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(48),
        16645977,
    )

    /**
     * The same call as displayLarge400 with ea1(500). The final argument 16645977 is identical in
     * every entry of the object, so all constructions share one shape and differ only in their
     * first four arguments.
     */
    val displayLarge500: FF4 = FF4(
        KF4.c(40),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(48),
        16645977,
    )

    val displayLarge600: FF4 = FF4(
        KF4.c(40),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(48),
        16645977,
    )

    val displayLarge700: FF4 = FF4(
        KF4.c(40),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(48),
        16645977,
    )

    /**
     * At size 32 the fourth argument is 40, the same number displayLarge uses as its size. The two
     * values play different roles and are not linked, so editing one does not require editing the
     * other.
     */
    val displayMedium400: FF4 = FF4(
        KF4.c(32),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(40),
        16645977,
    )

    val displayMedium500: FF4 = FF4(
        KF4.c(32),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(40),
        16645977,
    )

    val displayMedium600: FF4 = FF4(
        KF4.c(32),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(40),
        16645977,
    )

    val displayMedium700: FF4 = FF4(
        KF4.c(32),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(40),
        16645977,
    )

    val displaySmall400: FF4 = FF4(
        KF4.c(28),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(36),
        16645977,
    )

    val displaySmall500: FF4 = FF4(
        KF4.c(28),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(36),
        16645977,
    )

    val displaySmall600: FF4 = FF4(
        KF4.c(28),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(36),
        16645977,
    )

    val displaySmall700: FF4 = FF4(
        KF4.c(28),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(36),
        16645977,
    )

    /**
     * The smallest display size, 24 with 32, still sits above every heading entry. The largest
     * heading size is 22.
     */
    val displayXsmall400: FF4 = FF4(
        KF4.c(24),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(32),
        16645977,
    )

    val displayXsmall500: FF4 = FF4(
        KF4.c(24),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(32),
        16645977,
    )

    val displayXsmall600: FF4 = FF4(
        KF4.c(24),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(32),
        16645977,
    )

    val displayXsmall700: FF4 = FF4(
        KF4.c(24),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(32),
        16645977,
    )

    /**
     * Heading gaps between size and fourth argument are not uniform. They are 22 to 28 (+6), 20 to
     * 25 (+5), 19 to 25 (+6) and 18 to 24 (+6), so no single offset can be applied when adding a
     * heading size.
     */
    val headingLarge400: FF4 = FF4(
        KF4.c(22),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(28),
        16645977,
    )

    val headingLarge500: FF4 = FF4(
        KF4.c(22),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(28),
        16645977,
    )

    val headingLarge600: FF4 = FF4(
        KF4.c(22),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(28),
        16645977,
    )

    val headingLarge700: FF4 = FF4(
        KF4.c(22),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(28),
        16645977,
    )

    /**
     * headingMedium (20) and headingSmall (19) both pass 25 as the fourth argument. Only the first
     * argument separates them apart from weight.
     */
    val headingMedium400: FF4 = FF4(
        KF4.c(20),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingMedium500: FF4 = FF4(
        KF4.c(20),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingMedium600: FF4 = FF4(
        KF4.c(20),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingMedium700: FF4 = FF4(
        KF4.c(20),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingSmall400: FF4 = FF4(
        KF4.c(19),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingSmall500: FF4 = FF4(
        KF4.c(19),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingSmall600: FF4 = FF4(
        KF4.c(19),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingSmall700: FF4 = FF4(
        KF4.c(19),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val headingXsmall400: FF4 = FF4(
        KF4.c(18),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val headingXsmall500: FF4 = FF4(
        KF4.c(18),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val headingXsmall600: FF4 = FF4(
        KF4.c(18),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val headingXsmall700: FF4 = FF4(
        KF4.c(18),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    /**
     * Label sizes 17, 16, 15, 14 each add 5 to get the fourth argument: 22, 21, 20, 19. Label
     * sizes run directly below the smallest heading size of 18.
     */
    val labelLarge400: FF4 = FF4(
        KF4.c(17),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(22),
        16645977,
    )

    val labelLarge500: FF4 = FF4(
        KF4.c(17),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(22),
        16645977,
    )

    val labelLarge600: FF4 = FF4(
        KF4.c(17),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(22),
        16645977,
    )

    val labelLarge700: FF4 = FF4(
        KF4.c(17),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(22),
        16645977,
    )

    /**
     * Matches paragraphMedium400 in size and weight. Only the fourth argument differs: 21 here and
     * 25 there.
     */
    val labelMedium400: FF4 = FF4(
        KF4.c(16),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(21),
        16645977,
    )

    val labelMedium500: FF4 = FF4(
        KF4.c(16),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(21),
        16645977,
    )

    val labelMedium600: FF4 = FF4(
        KF4.c(16),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(21),
        16645977,
    )

    val labelMedium700: FF4 = FF4(
        KF4.c(16),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(21),
        16645977,
    )

    val labelSmall400: FF4 = FF4(
        KF4.c(15),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(20),
        16645977,
    )

    val labelSmall500: FF4 = FF4(
        KF4.c(15),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(20),
        16645977,
    )

    val labelSmall600: FF4 = FF4(
        KF4.c(15),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(20),
        16645977,
    )

    val labelSmall700: FF4 = FF4(
        KF4.c(15),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(20),
        16645977,
    )

    val labelXsmall400: FF4 = FF4(
        KF4.c(14),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(19),
        16645977,
    )

    val labelXsmall500: FF4 = FF4(
        KF4.c(14),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(19),
        16645977,
    )

    val labelXsmall600: FF4 = FF4(
        KF4.c(14),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(19),
        16645977,
    )

    val labelXsmall700: FF4 = FF4(
        KF4.c(14),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(19),
        16645977,
    )

    /**
     * Paragraph entries reuse the label sizes 17, 16, 15, 14 but add 9 instead of 5, giving 26,
     * 25, 24, 23. At every size the paragraph fourth argument is therefore exactly 4 above the
     * label one, for example 26 against 22 at size 17.
     */
    val paragraphLarge400: FF4 = FF4(
        KF4.c(17),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(26),
        16645977,
    )

    val paragraphLarge500: FF4 = FF4(
        KF4.c(17),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(26),
        16645977,
    )

    val paragraphLarge600: FF4 = FF4(
        KF4.c(17),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(26),
        16645977,
    )

    val paragraphLarge700: FF4 = FF4(
        KF4.c(17),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(26),
        16645977,
    )

    /**
     * paragraphMedium shares 16 with labelMedium and 25 with headingMedium and headingSmall. The
     * only entries that match it in every argument are those at the same weight within
     * paragraphMedium itself.
     */
    val paragraphMedium400: FF4 = FF4(
        KF4.c(16),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val paragraphMedium500: FF4 = FF4(
        KF4.c(16),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val paragraphMedium600: FF4 = FF4(
        KF4.c(16),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val paragraphMedium700: FF4 = FF4(
        KF4.c(16),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(25),
        16645977,
    )

    val paragraphSmall400: FF4 = FF4(
        KF4.c(15),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val paragraphSmall500: FF4 = FF4(
        KF4.c(15),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val paragraphSmall600: FF4 = FF4(
        KF4.c(15),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    val paragraphSmall700: FF4 = FF4(
        KF4.c(15),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(24),
        16645977,
    )

    /**
     * The smallest paragraph entry, 14 with 23, keeps the +9 gap of its family.
     */
    val paragraphXsmall400: FF4 = FF4(
        KF4.c(14),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(23),
        16645977,
    )

    val paragraphXsmall500: FF4 = FF4(
        KF4.c(14),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(23),
        16645977,
    )

    val paragraphXsmall600: FF4 = FF4(
        KF4.c(14),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(23),
        16645977,
    )

    val paragraphXsmall700: FF4 = FF4(
        KF4.c(14),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(23),
        16645977,
    )

    /**
     * Detail gaps shrink as size drops: 13 to 18 (+5), 12 to 16 (+4), 11 to 13 (+2), 10 to 12
     * (+2). Each detail size has to be checked on its own rather than derived.
     */
    val detailLarge400: FF4 = FF4(
        KF4.c(13),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(18),
        16645977,
    )

    val detailLarge500: FF4 = FF4(
        KF4.c(13),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(18),
        16645977,
    )

    val detailLarge600: FF4 = FF4(
        KF4.c(13),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(18),
        16645977,
    )

    val detailLarge700: FF4 = FF4(
        KF4.c(13),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(18),
        16645977,
    )

    val detailMedium400: FF4 = FF4(
        KF4.c(12),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(16),
        16645977,
    )

    val detailMedium500: FF4 = FF4(
        KF4.c(12),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(16),
        16645977,
    )

    val detailMedium600: FF4 = FF4(
        KF4.c(12),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(16),
        16645977,
    )

    val detailMedium700: FF4 = FF4(
        KF4.c(12),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(16),
        16645977,
    )

    /**
     * detailSmall narrows to +2, so 11 pairs with 13, which is also the first argument of
     * detailLarge.
     */
    val detailSmall400: FF4 = FF4(
        KF4.c(11),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(13),
        16645977,
    )

    val detailSmall500: FF4 = FF4(
        KF4.c(11),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(13),
        16645977,
    )

    val detailSmall600: FF4 = FF4(
        KF4.c(11),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(13),
        16645977,
    )

    val detailSmall700: FF4 = FF4(
        KF4.c(11),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(13),
        16645977,
    )

    /**
     * Size 10 is the smallest first argument in the object. Its fourth argument 12 equals the size
     * of detailMedium.
     */
    val detailXsmall400: FF4 = FF4(
        KF4.c(10),
        ea1(400),
        negative(KF4.b(0.3)),
        KF4.c(12),
        16645977,
    )

    val detailXsmall500: FF4 = FF4(
        KF4.c(10),
        ea1(500),
        negative(KF4.b(0.3)),
        KF4.c(12),
        16645977,
    )

    val detailXsmall600: FF4 = FF4(
        KF4.c(10),
        ea1(600),
        negative(KF4.b(0.3)),
        KF4.c(12),
        16645977,
    )

    val detailXsmall700: FF4 = FF4(
        KF4.c(10),
        ea1(700),
        negative(KF4.b(0.3)),
        KF4.c(12),
        16645977,
    )

    /**
     * Matches headingLarge700 in size 22, fourth argument 28 and third argument, but passes
     * ea1(800). That makes it the only entry whose weight falls outside 400 to 700.
     */
    val extendedClipprofile: FF4 = FF4(
        KF4.c(22),
        ea1(800),
        negative(KF4.b(0.3)),
        KF4.c(28),
        16645977,
    )

    /**
     * The only entry whose third argument comes from KF4.c(1) instead of KF4.b(0.3), so its value
     * can't be compared with the others by number alone. Its 26 and 34 also appear in no other
     * style, and it uses weight 600.
     */
    val extendedC2ctop: FF4 = FF4(
        KF4.c(26),
        ea1(600),
        negative(KF4.c(1)),
        KF4.c(34),
        16645977,
    )
}
