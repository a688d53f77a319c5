// Stand-in for the ad SDK's ad group (the ads of one ad break), which the SDK hands to the player's
// AdInfo keyed by ad id; the SDK can't be had, and nothing reads a group's members.
package com.naver.zentemex.videoadvertise;

public class AdGroup {
}
