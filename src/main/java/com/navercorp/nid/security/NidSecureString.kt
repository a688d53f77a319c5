/*
 * Holds text in a CharArray that can be overwritten in place, with String-like helpers and
 * Parcelable support around it. The primary constructor keeps the array it is given, while the
 * other constructors build a new one. clear() and isCleared work on that same array. Most helpers
 * copy it into a temporary String before delegating.
 */
package com.navercorp.nid.security

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.NidSecureStringCreator

@Keep
class NidSecureString(private val string: CharArray = CharArray(0)) : Parcelable {

    constructor(input: String) : this(input.toCharArray())

    /**
     * Each byte is sign-extended into a char, so -1 becomes U+FFFF. toByteArray keeps only the low
     * 8 bits, which turns that char back into -1.
     */
    constructor(input: ByteArray) : this(input.map { it.toInt().toChar() }.toCharArray())

    constructor(input: List<Int>) : this(input.map {
        // Maps each digit to its character, so [1, 2] gives "12". Any value outside 0..9, such as
        // 10, throws.
        if (it in 0..9) '0' + it else throw IllegalArgumentException("Int $it is not a decimal digit")
    }.toCharArray())

    /**
     * Overwrites every slot with the character '0' but keeps the length, which is why isCleared
     * then reports true.
     */
    fun clear() = string.fill('0')

    val isNotEmpty: Boolean
        get() = string.isNotEmpty()

    val isEmpty: Boolean
        get() = string.isEmpty()

    /**
     * Also true for an empty array or for digits that are all zeros.
     */
    val isCleared: Boolean
        get() = string.all { it == '0' }

    fun toByteArray(): ByteArray = string.map { it.code.toByte() }.toByteArray()

    /**
     * map builds a new array, so changing the result leaves this instance untouched.
     */
    fun toCharArray(): CharArray = string.map { it }.toCharArray()

    fun dropLast(n: Int): String = String(string).dropLast(n)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeCharArray(string)

    override fun toString() = string.joinToString(prefix = "", separator = "", postfix = "")

    fun split(vararg delimiters: String) = String(string).split(*delimiters)

    fun isBlank() = String(string).isBlank()

    val isNullOrEmpty: Boolean get() = String(string).isEmpty()

    fun chunked(size: Int) = String(string).chunked(size)

    fun substring(startIndex: Int, endIndex: Int): String = String(string).substring(startIndex, endIndex)

    fun substring(startIndex: Int): String = String(string).substring(startIndex)

    fun endsWith(suffix: String): Boolean = String(string).endsWith(suffix)

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NidSecureString> = NidSecureStringCreator()

        fun empty(): NidSecureString = NidSecureString("")

        val MASKED: NidSecureString = NidSecureString("***")
    }
}
