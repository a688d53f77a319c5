package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ExtensionSpecificsOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    boolean getDeprecatedFlag();

    @Deprecated
    boolean getDeprecatedSetting();

    boolean getDisabledReason();

    boolean getEnabledFlag();

    int getEntries(int i);

    int getEntriesCount();

    List<Integer> getEntriesList();

    String getId();

    ByteString getIdBytes();

    boolean getIncognito();

    @Deprecated
    String getName();

    @Deprecated
    ByteString getNameBytes();

    int getState();

    String getUpdateUrl();

    ByteString getUpdateUrlBytes();

    String getVersion();

    ByteString getVersionBytes();

    @Deprecated
    boolean hasDeprecatedFlag();

    @Deprecated
    boolean hasDeprecatedSetting();

    boolean hasDisabledReason();

    boolean hasEnabledFlag();

    boolean hasId();

    boolean hasIncognito();

    @Deprecated
    boolean hasName();

    boolean hasState();

    boolean hasUpdateUrl();

    boolean hasVersion();
}
