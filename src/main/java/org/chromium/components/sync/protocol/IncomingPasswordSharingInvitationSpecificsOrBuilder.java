package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IncomingPasswordSharingInvitationSpecificsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the senderEmail field is set.
   */
  boolean hasSenderEmail();
  /**
   * @return The senderEmail.
   */
  String getSenderEmail();
  /**
   * @return The bytes for senderEmail.
   */
  ByteString getSenderEmailBytes();

  /**
   * @return Whether the senderInfo field is set.
   */
  boolean hasSenderInfo();
  /**
   * @return The senderInfo.
   */
  UserInfo getSenderInfo();

  /**
   * @return Whether the encryptedKey field is set.
   */
  boolean hasEncryptedKey();
  /**
   * @return The encryptedKey.
   */
  ByteString getEncryptedKey();

  /**
   * @return Whether the invitationData field is set.
   */
  boolean hasInvitationData();
  /**
   * @return The invitationData.
   */
  PasswordSharingInvitationData getInvitationData();

  /**
   * @return Whether the invitationStatus field is set.
   */
  boolean hasInvitationStatus();
  /**
   * @return The invitationStatus.
   */
  int getInvitationStatus();
}
