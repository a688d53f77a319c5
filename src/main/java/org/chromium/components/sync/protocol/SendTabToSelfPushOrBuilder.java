/*
 * Read-only accessors for a pushed tab, shared by a message and its builder: URL, title, text,
 * sender and target device details, and images.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SendTabToSelfPushOrBuilder extends 
        MessageLiteOrBuilder {

    boolean hasUrl();

    String getUrl();

    /**
     * Each Bytes method returns the same field as a ByteString of its raw encoded bytes.
     */
    ByteString
            getUrlBytes();

    boolean hasTitle();

    String getTitle();

    ByteString
            getTitleBytes();

    boolean hasText();

    String getText();

    ByteString
            getTextBytes();

    boolean hasSenderDeviceId();

    String getSenderDeviceId();

    ByteString
            getSenderDeviceIdBytes();

    SendTabToSelfPush.Image getImages(int index);

    int getImagesCount();

    /**
     * A single image field, kept apart from the repeated images list.
     */
    boolean hasImage();

    SendTabToSelfPush.Image getImage();

    List<SendTabToSelfPush.Image> getImagesList();

    boolean hasSenderDeviceName();

    String getSenderDeviceName();

    ByteString getSenderDeviceNameBytes();

    boolean hasTargetDeviceId();

    String getTargetDeviceId();

    ByteString getTargetDeviceIdBytes();
}
