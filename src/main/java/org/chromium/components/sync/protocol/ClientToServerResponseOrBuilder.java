package org.chromium.components.sync.protocol;

import java.util.List;

public interface ClientToServerResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the commit field is set.
   */
  boolean hasCommit();
  /**
   * @return The commit.
   */
  org.chromium.components.sync.protocol.CommitResponse getCommit();

  /**
   * @return Whether the getUpdates field is set.
   */
  boolean hasGetUpdates();
  /**
   * @return The getUpdates.
   */
  org.chromium.components.sync.protocol.GetUpdatesResponse getGetUpdates();

  /**
   * @return Whether the clearServerData field is set.
   */
  boolean hasClearServerData();
  /**
   * @return The clearServerData.
   */
  org.chromium.components.sync.protocol.ClearServerDataResponse getClearServerData();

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
   * @return Whether the errorCode field is set.
   */
  boolean hasErrorCode();
  /**
   * @return The errorCode.
   */
  org.chromium.components.sync.protocol.SyncEnums.ErrorType getErrorCode();

  /**
   * @return Whether the errorMessage field is set.
   */
  boolean hasErrorMessage();
  /**
   * @return The errorMessage.
   */
  String getErrorMessage();
  /**
   * @return The bytes for errorMessage.
   */
  com.google.protobuf.ByteString
      getErrorMessageBytes();

  /**
   * @return Whether the clientCommand field is set.
   */
  boolean hasClientCommand();
  /**
   * @return The clientCommand.
   */
  org.chromium.components.sync.protocol.ClientCommand getClientCommand();

  /**
   * @return Whether the bagOfChips field is set.
   */
  boolean hasBagOfChips();
  /**
   * @return The bagOfChips.
   */
  org.chromium.components.sync.protocol.ChipBag getBagOfChips();

  /**
   * @return Whether the error field is set.
   */
  boolean hasError();
  /**
   * @return The error.
   */
  org.chromium.components.sync.protocol.ClientToServerResponse.Error getError();

    int getEntryAt(int index);

    int getDataTypeIdsCount();

    List<Integer> getDataTypeIdsList();
}
