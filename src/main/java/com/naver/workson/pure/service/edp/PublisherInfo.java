package com.naver.workson.pure.service.edp;

/**
 * The publisher a subscriber's stats report belongs to; attached to its inbound-rtp entries.
 */
public final class PublisherInfo {
    public final String publisherSessionId;
    public final String publisherUserId;
    public final String publisherType;

    public PublisherInfo(String publisherSessionId, String publisherUserId, String publisherType) {
        this.publisherSessionId = publisherSessionId;
        this.publisherUserId = publisherUserId;
        this.publisherType = publisherType;
    }
}
