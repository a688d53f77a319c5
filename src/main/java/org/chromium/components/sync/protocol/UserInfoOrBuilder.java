/*
 * Read-only view shared by UserInfo and its Builder; the sub-message getters return the type's
 * default instance rather than null when unset, so use the has checks to detect presence.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
    CrossUserSharingPublicKey getCrossUserSharingPublicKey();

    UserDisplayInfo getUserDisplayInfo();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasCrossUserSharingPublicKey();

    boolean hasUserDisplayInfo();

    boolean hasUserId();
}
