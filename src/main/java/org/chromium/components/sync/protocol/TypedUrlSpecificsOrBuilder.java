package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TypedUrlSpecificsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>optional string url = 1;</code>
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 1;</code>
     */
    String getUrl();
    /**
     * <code>optional string url = 1;</code>
     */
    ByteString getUrlBytes();

    /**
     * <code>optional string title = 2;</code>
     */
    boolean hasTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    ByteString getTitleBytes();

    /**
     * <code>optional bool hidden = 4;</code>
     */
    boolean hasHidden();
    /**
     * <code>optional bool hidden = 4;</code>
     */
    boolean getHidden();

    int getVisitsCount();
    long getVisits(int index);
    List<Long> getVisitsList();

    int getVisitTransitionsCount();
    int getVisitTransitions(int index);
    List<Integer> getVisitTransitionsList();

    boolean hasVisitCount();
    int getVisitCount();
}
