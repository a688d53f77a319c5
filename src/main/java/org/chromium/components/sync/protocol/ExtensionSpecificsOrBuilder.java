/*
 * Read-only view of a synced extension record: id, version, update URL, incognito and install
 * flags, priority and an integer list. Each optional field has a has* check and a getter, and
 * string fields also come as raw ByteString.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ExtensionSpecificsOrBuilder extends MessageLiteOrBuilder {

    String getId();

    ByteString getIdBytes();

    boolean getIncognito();

    /**
     * The name accessors are marked deprecated.
     */
    @Deprecated
    String getName();

    @Deprecated
    ByteString getNameBytes();

    String getUpdateUrl();

    ByteString getUpdateUrlBytes();

    String getVersion();

    ByteString getVersionBytes();

    boolean hasId();

    boolean hasIncognito();

    @Deprecated
    boolean hasName();

    boolean hasUpdateUrl();

    boolean hasVersion();

    boolean hasAutoUpdate();

    boolean getAutoUpdate();

    boolean hasInstalledByDefault();

    boolean getInstalledByDefault();

    boolean hasFromWebstore();

    boolean getFromWebstore();

    boolean hasOffline();

    boolean getOffline();

    boolean hasPriority();

    int getPriority();

    List<Integer> getListList();

    int getListCount();

    /**
     * Valid indexes run from zero to getListCount() minus one.
     */
    int getList(int index);
}
