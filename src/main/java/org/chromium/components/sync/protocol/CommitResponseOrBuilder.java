/*
 * Read-only view of a commit response's repeated entry responses, read as a list, by index or as a
 * count.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CommitResponseOrBuilder extends
    MessageLiteOrBuilder {

  List<CommitResponse.EntryResponse> 
      getEntryResponseList();
  CommitResponse.EntryResponse getEntryResponse(int index);
  int getEntryResponseCount();
}
