/*
 * Orders two strings for natural sorting. Each string loses its spaces and is cut into tokens: a
 * run of ASCII digits becomes one BigDecimal, and every other character stays a Char. compare
 * walks both token lists side by side and hands the first unequal pair to compareKr when the
 * default locale's language is Korean, and to compareEn otherwise. Both rank letters, then
 * numbers, then other characters; they differ only in whether Korean or English letters come
 * first.
 */
package com.naver.workson.utils

import java.math.BigDecimal
import java.util.Locale

object ComparatorUtils {

    @JvmStatic
    fun compare(first: String, second: String): Int {
        val words1 = first.replace(" ", "")
        val words2 = second.replace(" ", "")
        val list1 = ArrayList<Any>()
        // temp1 holds the digit run in progress; it is emptied after the first string so the
        // second loop can reuse it.
        var temp1 = ""
        for (c in words1) {
            if (isNumber(c)) {
                temp1 += c
            } else {
                if (temp1.isNotEmpty()) {
                    list1.add(BigDecimal(temp1))
                    temp1 = ""
                }
                list1.add(c)
            }
        }
        // Flushes a digit run that ends the string, such as the 10 in "file10".
        if (temp1.isNotEmpty()) {
            list1.add(BigDecimal(temp1))
            temp1 = ""
        }

        val list2 = ArrayList<Any>()
        for (c in words2) {
            if (isNumber(c)) {
                temp1 += c
            } else {
                if (temp1.isNotEmpty()) {
                    list2.add(BigDecimal(temp1))
                    temp1 = ""
                }
                list2.add(c)
            }
        }
        if (temp1.isNotEmpty()) {
            list2.add(BigDecimal(temp1))
        }

        val minSize = if (list1.size > list2.size) list2.size else list1.size

        for (i in 0 until minSize) {
            val char1 = list1[i]
            val char2 = list2[i]
            // Tokens are plain digit runs with scale 0, so "007" and "7" give equal BigDecimals
            // and count as the same token here.
            val compareInt = if (char1 != char2){
                if(Locale.getDefault().language == Locale.KOREAN.language) {
                    compareKr(char1, char2)
                } else {
                    compareEn(char1, char2)
                }
            } else 0
            if (compareInt != 0) return compareInt
        }

        // All shared tokens matched, so the space-free strings decide. "a1" against "a1b" is
        // negative because it is a prefix, and leading zeros count again here, so "007" sorts
        // before "7".
        return words1.compareTo(words2)
    }

    @JvmStatic
    fun compareEn(leftChar: Any, rightChar: Any): Int {
        return when {
            isEnglish(leftChar) && isEnglish(rightChar) -> (leftChar as Char).compareTo(rightChar as Char)
            isEnglish(leftChar) -> -1
            isEnglish(rightChar) -> 1
            isKorean(leftChar) && isKorean(rightChar) -> (leftChar as Char).compareTo(rightChar as Char)
            isKorean(leftChar) -> -1
            isKorean(rightChar) -> 1
            else -> {
                if (leftChar is BigDecimal && rightChar is BigDecimal) {
                    leftChar.compareTo(rightChar)
                } else if (leftChar is BigDecimal) {
                    -1
                } else if (rightChar is BigDecimal) {
                    1
                } else {
                    (leftChar as Char).compareTo(rightChar as Char)
                }
            }
        }
    }

    @JvmStatic
    fun compareKr(leftChar: Any, rightChar: Any): Int {
        return when {
            isKorean(leftChar) && isKorean(rightChar) -> (leftChar as Char).compareTo(rightChar as Char)
            isKorean(leftChar) -> -1
            isKorean(rightChar) -> 1
            isEnglish(leftChar) && isEnglish(rightChar) -> (leftChar as Char).compareTo(rightChar as Char)
            isEnglish(leftChar) -> -1
            isEnglish(rightChar) -> 1
            else -> {
                if (leftChar is BigDecimal && rightChar is BigDecimal) {
                    leftChar.compareTo(rightChar)
                } else if (leftChar is BigDecimal) {
                    -1
                } else if (rightChar is BigDecimal) {
                    1
                } else {
                    (leftChar as Char).compareTo(rightChar as Char)
                }
            }
        }
    }

    @JvmStatic
    fun isEnglish(ch: Any): Boolean {
        return if (ch is Char) (ch in 'A'..'Z') || (ch in 'a'..'z') else false
    }

    @JvmStatic
    fun isKorean(ch: Any): Boolean {
        return if (ch is Char) (ch in ("".toInt(16).toChar().."".toInt(16).toChar())) else false
    }

    @JvmStatic
    fun isNumber(ch: Char) = ch in '0'..'9'
}
