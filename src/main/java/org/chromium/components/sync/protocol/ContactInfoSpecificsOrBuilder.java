/*
 * Declares read-only accessors over a ContactInfoSpecifics record and extends
 * MessageLiteOrBuilder. It follows the pattern of ComparisonDataOrBuilder, which both a message
 * and its Builder implement. The getters come in a few kinds: one enum, 64-bit longs, 32-bit ints,
 * plain Strings, ByteString values and nested ContactInfoSpecifics.StringToken messages. Alongside
 * them sit many boolean hasFlag methods. The interface declares no state and no required call
 * order.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContactInfoSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Returns a value of the AddressType enum nested in ContactInfoSpecifics.
     */
    ContactInfoSpecifics.AddressType getAddressTypeField17();

    /**
     * The long getters return 64-bit Java values, and five are declared: getInt64Field1, 40, 8, 85
     * and 29.
     */
    long getInt64Field1();

    long getInt64Field40();

    long getInt64Field8();

    long getInt64Field85();

    long getInt64Field29();

    /**
     * The hasFlag methods return only booleans, and no getFlag methods are declared, so for those
     * names callers get nothing beyond a true or false answer.
     */
    boolean hasFlag11();

    boolean hasFlag12();

    boolean hasFlag13();

    boolean hasFlag15();

    boolean hasFlag16();

    boolean hasFlag2();

    boolean hasFlag41();

    boolean hasFlag42();

    boolean hasFlag5();

    boolean hasFlag6();

    boolean hasFlag10();

    boolean hasFlag9();

    boolean hasFlag19();

    boolean hasFlag20();

    boolean hasFlag21();

    boolean hasFlag22();

    boolean hasFlag27();

    boolean hasFlag28();

    boolean hasFlag37();

    boolean hasFlag38();

    /**
     * Plain String getters return text directly, and no ByteString variant is declared for them.
     */
    String getStringField102();

    /**
     * Returns a nested ContactInfoSpecifics.StringToken message, and many getters here share that
     * return type.
     */
    ContactInfoSpecifics.StringToken getStringTokenField104();

    ContactInfoSpecifics.StringToken getStringTokenField105();

    ContactInfoSpecifics.StringToken getStringTokenField106();

    boolean hasFlag107();

    String getStringField26();

    boolean hasFlag31();

    boolean hasFlag33();

    boolean hasFlag35();

    boolean hasFlag36();

    String getStringField90();

    ContactInfoSpecifics.StringToken getStringTokenField14();

    ContactInfoSpecifics.StringToken getStringTokenField23();

    ContactInfoSpecifics.StringToken getStringTokenField39();

    ContactInfoSpecifics.StringToken getStringTokenField43();

    ContactInfoSpecifics.StringToken getStringTokenField48();

    ContactInfoSpecifics.StringToken getStringTokenField65();

    ContactInfoSpecifics.StringToken getStringTokenField73();

    ContactInfoSpecifics.StringToken getStringTokenField76();

    ContactInfoSpecifics.StringToken getStringTokenField87();

    ContactInfoSpecifics.StringToken getStringTokenField97();

    ContactInfoSpecifics.StringToken getStringTokenField3();

    ContactInfoSpecifics.StringToken getStringTokenField30();

    ContactInfoSpecifics.StringToken getStringTokenField32();

    ContactInfoSpecifics.StringToken getStringTokenField34();

    ContactInfoSpecifics.StringToken getStringTokenField59();

    ContactInfoSpecifics.StringToken getStringTokenField81();

    ContactInfoSpecifics.StringToken getStringTokenField91();

    ContactInfoSpecifics.StringToken getStringTokenField94();

    ContactInfoSpecifics.StringToken getStringTokenField4();

    ContactInfoSpecifics.StringToken getStringTokenField7();

    ContactInfoSpecifics.StringToken getStringTokenField18();

    ContactInfoSpecifics.StringToken getStringTokenField25();

    ContactInfoSpecifics.StringToken getStringTokenField44();

    ContactInfoSpecifics.StringToken getStringTokenField49();

    ContactInfoSpecifics.StringToken getStringTokenField51();

    ContactInfoSpecifics.StringToken getStringTokenField52();

    ContactInfoSpecifics.StringToken getStringTokenField61();

    ContactInfoSpecifics.StringToken getStringTokenField66();

    ContactInfoSpecifics.StringToken getStringTokenField68();

    ContactInfoSpecifics.StringToken getStringTokenField70();

    ContactInfoSpecifics.StringToken getStringTokenField78();

    ContactInfoSpecifics.StringToken getStringTokenField80();

    ContactInfoSpecifics.StringToken getStringTokenField89();

    ContactInfoSpecifics.StringToken getStringTokenField99();

    ContactInfoSpecifics.StringToken getStringTokenField53();

    ContactInfoSpecifics.StringToken getStringTokenField56();

    ContactInfoSpecifics.StringToken getStringTokenField57();

    /**
     * The two int getters return 32-bit Java ints, unlike the long getters above.
     */
    int getInt32Field24();

    int getInt32Field50();

    boolean hasFlag103();

    boolean hasFlag14();

    boolean hasFlag18();

    boolean hasFlag43();

    boolean hasFlag54();

    boolean hasFlag55();

    boolean hasFlag46();

    boolean hasFlag47();

    boolean hasFlag62();

    boolean hasFlag63();

    boolean hasFlag64();

    boolean hasFlag72();

    boolean hasFlag75();

    boolean hasFlag79();

    boolean hasFlag83();

    boolean hasFlag86();

    boolean hasFlag88();

    boolean hasFlag92();

    boolean hasFlag95();

    boolean hasFlag96();

    boolean hasFlag101();

    boolean hasFlag17();

    boolean hasFlag30();

    boolean hasFlag48();

    boolean hasFlag66();

    boolean hasFlag67();

    boolean hasFlag71();

    boolean hasFlag74();

    /**
     * Returns raw bytes as a ByteString, which the protobuf library keeps immutable, so callers
     * cannot change the held data through it.
     */
    ByteString getBytesField77();

    ByteString getBytesField93();

    ByteString getBytesField100();
}
