@file:JvmName("Unsigned")

package com.naver.zentemex.api

// Boxed unsigned values for the Java type adapters: Java can't name the unsigned classes' box
// methods, and a nullable return type makes Kotlin hand out the boxed object.
internal fun uByteOf(value: Byte): UByte? = value.toUByte()
internal fun uShortOf(value: Short): UShort? = value.toUShort()
internal fun uIntOf(value: Int): UInt? = value.toUInt()
internal fun uLongOf(value: Long): ULong? = value.toULong()
