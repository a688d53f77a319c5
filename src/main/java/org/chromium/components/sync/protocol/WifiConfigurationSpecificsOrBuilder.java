/*
 * Read-only accessors for a Wi-Fi network sync record, shared by the message and its builder. Most
 * fields are enum-typed options or a nested proxy configuration, each paired with a has method for
 * presence. SSID and BSSID come back as raw ByteString values, and a timestamp is a long.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WifiConfigurationSpecificsOrBuilder extends MessageLiteOrBuilder {
    WifiConfigurationSpecifics.AutomaticallyConnectOption getAutomaticallyConnect();

    WifiConfigurationSpecifics.IsPreferredOption getIsPreferred();

    WifiConfigurationSpecifics.MeteredOption getMetered();

    WifiConfigurationSpecifics.ProxyConfiguration getProxyConfiguration();

    WifiConfigurationSpecifics.SecurityType getSecurityType();

    boolean hasAutomaticallyConnect();

    boolean hasIsPreferred();

    boolean hasMetered();

    boolean hasProxyConfiguration();

    boolean hasSecurityType();

    boolean hasSsid();

    com.google.protobuf.ByteString getSsid();

    boolean hasBssid();

    com.google.protobuf.ByteString getBssid();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasDns();

    WifiConfigurationSpecifics.DnsOption getDns();

    /**
     * Entries is a repeated string field with list, count, index and per-index UTF-8 ByteString
     * reads, and no has method.
     */
    java.util.List<java.lang.String> getEntriesList();

    int getEntriesCount();

    java.lang.String getEntries(int index);

    com.google.protobuf.ByteString getEntriesBytes(int index);
}
