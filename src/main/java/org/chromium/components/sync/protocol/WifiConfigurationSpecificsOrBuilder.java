package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WifiConfigurationSpecificsOrBuilder extends MessageLiteOrBuilder {
    WifiConfigurationSpecifics.AutomaticallyConnectOption getAutomaticallyConnect();

    String getDnsServer(int i);

    ByteString getDnsServerBytes(int i);

    int getDnsServersCount();

    List<String> getDnsServersList();

    WifiConfigurationSpecifics.DnsOption getDnsOption();

    WifiConfigurationSpecifics.IsPreferredOption getIsPreferred();

    long getLastConnectedTime();

    WifiConfigurationSpecifics.MeteredOption getMetered();

    ByteString getPassphraseBytes();

    WifiConfigurationSpecifics.ProxyConfiguration getProxyConfiguration();

    WifiConfigurationSpecifics.SecurityType getSecurityType();

    ByteString getSsidBytes();

    boolean hasAutomaticallyConnect();

    boolean hasDnsOption();

    boolean hasIsPreferred();

    boolean hasLastConnectedTime();

    boolean hasMetered();

    boolean hasPassphrase();

    boolean hasProxyConfiguration();

    boolean hasSecurityType();

    boolean hasSsid();
}
