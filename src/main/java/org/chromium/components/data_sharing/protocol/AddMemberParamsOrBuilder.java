/*
 * Read-only accessors shared by AddMemberParams and its Builder, which forwards each call to the
 * message it wraps.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddMemberParamsOrBuilder extends
    MessageLiteOrBuilder {

  AddMemberParams.AddMemberOptionsCase getMemberOptionsCase();

  String getGroupId();
  ByteString getGroupIdBytes();

  /**
   * Member Gaia id and access token share one slot, so setting either replaces the other, and the
   * unset one's getter returns an empty string.
   */
  boolean hasMemberGaiaId();
  String getMemberGaiaId();
  ByteString getMemberGaiaIdBytes();

  boolean hasAccessToken();
  String getAccessToken();
  ByteString getAccessTokenBytes();

  boolean hasGroupId();
}
