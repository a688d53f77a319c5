/*
 * Implemented by GlobalIdDirective and its Builder; unset times read as 0, so the has methods tell
 * unset from zero.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GlobalIdDirectiveOrBuilder extends
        MessageLiteOrBuilder {

     boolean hasStartTimeUsec();
     long getStartTimeUsec();

     boolean hasEndTimeUsec();
     long getEndTimeUsec();

     List<Long> getGlobalIdsList();
     int getGlobalIdsCount();
     long getGlobalIds(int index);
}
