package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CookieSpecificsOrBuilder extends MessageLiteOrBuilder {
    ByteString getBytesField16();

    ByteString getBytesField20();

    ByteString getBytesField21();

    ByteString getBytesField25();

    ByteString getBytesField30();

    CookieSpecifics.CookieSameSite getSameSiteField1();

    CookieSpecifics.CookiePriority getPriorityField34();

    CookieSpecifics.CookieSourceScheme getSourceSchemeField29();

    CookieSpecifics.CookieSourceType getSourceTypeField7();

    long getInt64Field11();

    long getInt64Field28();

    long getInt64Field35();

    long getInt64Field6();

    CookieSpecifics.SerializedCookiePartitionKey getPartitionKeyField19();

    boolean hasField22_1();

    boolean hasField26_1();

    boolean hasField27_1();

    boolean hasField32_1();

    boolean hasField33_1();

    boolean hasField36_1();

    boolean hasField3_1();

    boolean hasField4_1();

    boolean hasField5_1();

    boolean hasField8_1();

    boolean hasField10_1();

    boolean hasField12_1();

    boolean hasField13_1();

    boolean hasField14_1();

    boolean hasField18_1();

    boolean hasField31_1();

    boolean hasDoesFirstPartyHasCrossSiteAncestorField39();

    int getInt32Field37();

    boolean hasIsFirstPartySetCookieField24();

    boolean hasField2_1();

    String getName();

    String getStringField15();

    String getStringField17();

    String getValue();

    String getStringField9();
}
