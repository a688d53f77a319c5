/*
 * Read-only accessors for a web app sync record, shared by the message and its builder. Each
 * single-valued field pairs a has method, which reports whether it was set, with its getter. The
 * six text fields also come as UTF-8 ByteString forms. Icon infos form a repeated field with list,
 * count and index reads.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WebAppSpecificsOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppId();

    ByteString getAppIdBytes();

    /**
     * Reads the same repeated field as getIconInfosList, so valid indexes run from 0 to
     * getIconInfosCount() minus one.
     */
    WebAppIconInfo getIconInfos(int index);

    boolean hasManifestId();

    String getAppId();

    boolean hasScope();

    String getManifestId();

    List<WebAppIconInfo> getIconInfosList();

    ByteString getManifestIdBytes();

    boolean hasStartUrl();

    ByteString getNameBytes();

    boolean hasName();

    String getName();

    ByteString getScopeBytes();

    int getIconInfosCount();

    boolean hasUserDisplayMode();

    String getScope();

    WebAppSpecifics.UserDisplayMode getUserDisplayMode();

    String getStartUrl();

    ByteString getStartUrlBytes();

    ByteString getDefaultNameBytes();

    String getDefaultName();

    boolean hasDisplayMode();

    boolean hasVersion();

    boolean hasDefaultName();

    int getVersion();

    /**
     * Shares the UserDisplayMode enum type with getUserDisplayMode, though the two are separate
     * fields.
     */
    WebAppSpecifics.UserDisplayMode getDisplayMode();
}
