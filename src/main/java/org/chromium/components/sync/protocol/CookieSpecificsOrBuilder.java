/*
 * Declares read-only accessors for a cookie's fields and extends MessageLiteOrBuilder, with each
 * getter paired with a has method for that field.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CookieSpecificsOrBuilder extends MessageLiteOrBuilder {

    /**
     * The name, value, path, source host and domain fields each offer a String form, a ByteString
     * form and a has check.
     */
    String getName();

    String getValue();

    ByteString getNameBytes();

    boolean hasName();

    ByteString getValueBytes();

    boolean hasValue();

    String getPath();

    ByteString getPathBytes();

    boolean hasPath();

    String getSourceHost();

    ByteString getSourceHostBytes();

    boolean hasSourceHost();

    String getDomain();

    ByteString getDomainBytes();

    boolean hasDomain();

    /**
     * The four time getters return long values, and the interface fixes no unit or epoch for them.
     */
    long getCreationTime();

    boolean hasCreationTime();

    long getExpiryTime();

    boolean hasExpiryTime();

    long getLastUpdateTime();

    boolean hasLastUpdateTime();

    long getLastAccessTime();

    boolean hasLastAccessTime();

    boolean getSecure();

    boolean hasSecure();

    boolean getHttpOnly();

    boolean hasHttpOnly();

    /**
     * Same-site, priority, source scheme and source type return enums nested in CookieSpecifics,
     * while the partition key returns a nested message.
     */
    CookieSpecifics.CookieSameSite getSameSite();

    boolean hasSameSite();

    CookieSpecifics.CookiePriority getPriority();

    boolean hasPriority();

    CookieSpecifics.SerializedCookiePartitionKey getPartitionKey();

    boolean hasPartitionKey();

    int getSourcePort();

    boolean hasSourcePort();

    CookieSpecifics.CookieSourceScheme getSourceScheme();

    boolean hasSourceScheme();

    CookieSpecifics.CookieSourceType getSourceType();

    boolean hasSourceType();
}
