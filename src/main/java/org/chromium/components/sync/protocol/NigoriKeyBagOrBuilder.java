package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NigoriKeyBagOrBuilder extends MessageLiteOrBuilder {
    NigoriKey getKey(int index);

    int getKeyCount();

    List<NigoriKey> getKeyList();
}
