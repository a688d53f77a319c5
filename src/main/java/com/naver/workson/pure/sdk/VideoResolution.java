package com.naver.workson.pure.sdk;

/**
 * A video's resolution level: what the local camera sends, or what is asked of a peer (VGA asks for
 * the peer's "mid" layer, HD for "high", the others for "low").
 */
public enum VideoResolution {
    UNKNOWN,
    QVGA,
    VGA,
    HD
}
