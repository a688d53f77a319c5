// Stand-in for the ad SDK's ad display container (the ad SDK is not rebuilt): the view an ad
// would be drawn in; the player only holds and hands it on.
package com.naver.zentemex.videoadvertise;

public class AdDisplayContainer {
}
