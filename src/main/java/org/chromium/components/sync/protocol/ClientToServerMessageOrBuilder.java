package org.chromium.components.sync.protocol;

public interface ClientToServerMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the share field is set.
   */
  boolean hasShare();
  /**
   * @return The share.
   */
  String getShare();
  /**
   * @return The bytes for share.
   */
  com.google.protobuf.ByteString
      getShareBytes();

  /**
   * @return Whether the protocolVersion field is set.
   */
  boolean hasProtocolVersion();
  /**
   * @return The protocolVersion.
   */
  int getProtocolVersion();

  /**
   * @return Whether the messageContents field is set.
   */
  boolean hasMessageContents();
  /**
   * @return The messageContents.
   */
  org.chromium.components.sync.protocol.ClientToServerMessage.Contents getMessageContents();

  /**
   * @return Whether the getUpdates field is set.
   */
  boolean hasGetUpdates();
  /**
   * @return The getUpdates.
   */
  org.chromium.components.sync.protocol.GetUpdatesMessage getGetUpdates();

  /**
   * @return Whether the commit field is set.
   */
  boolean hasCommit();
  /**
   * @return The commit.
   */
  org.chromium.components.sync.protocol.CommitMessage getCommit();

  /**
   * @return Whether the clearServerData field is set.
   */
  boolean hasClearServerData();
  /**
   * @return The clearServerData.
   */
  org.chromium.components.sync.protocol.ClearServerDataMessage getClearServerData();

  /**
   * @return Whether the storeBirthday field is set.
   */
  boolean hasStoreBirthday();
  /**
   * @return The storeBirthday.
   */
  String getStoreBirthday();
  /**
   * @return The bytes for storeBirthday.
   */
  com.google.protobuf.ByteString
      getStoreBirthdayBytes();

  /**
   * @return Whether the clientStatus field is set.
   */
  boolean hasClientStatus();
  /**
   * @return The clientStatus.
   */
  org.chromium.components.sync.protocol.ClientStatus getClientStatus();

  /**
   * @return Whether the debugInfo field is set.
   */
  boolean hasDebugInfo();
  /**
   * @return The debugInfo.
   */
  org.chromium.components.sync.protocol.DebugInfo getDebugInfo();

  /**
   * @return Whether the invalidatorClientId field is set.
   */
  boolean hasInvalidatorClientId();
  /**
   * @return The invalidatorClientId.
   */
  String getInvalidatorClientId();
  /**
   * @return The bytes for invalidatorClientId.
   */
  com.google.protobuf.ByteString
      getInvalidatorClientIdBytes();

  /**
   * @return Whether the bagOfChips field is set.
   */
  boolean hasBagOfChips();
  /**
   * @return The bagOfChips.
   */
  org.chromium.components.sync.protocol.ChipBag getBagOfChips();

  /**
   * @return Whether the apiKey field is set.
   */
  @java.lang.Deprecated
  boolean hasApiKey();
  /**
   * @return The apiKey.
   */
  @java.lang.Deprecated
  String getApiKey();
  /**
   * @return The bytes for apiKey.
   */
  @java.lang.Deprecated
  com.google.protobuf.ByteString
      getApiKeyBytes();
}
