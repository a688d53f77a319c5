// Stand-in for the ad SDK's ad request (the ad SDK is not rebuilt): what an AdLoader is asked to load.
package com.naver.zentemex.videoadvertise;

public class AdRequest {
}
