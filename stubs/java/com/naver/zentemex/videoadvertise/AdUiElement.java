package com.naver.zentemex.videoadvertise;

/**
 * Stand-in for the ad SDK's ad UI element type (which parts of the ad UI it draws). The ad SDK is
 * not held and serves no ads, so no element is named here; callers only pass arrays of it.
 */
public enum AdUiElement {
}
