// Stand-in for the ad SDK's "ads manager loaded" event (the ad SDK is not rebuilt).
package com.naver.zentemex.videoadvertise;

public class AdsManagerLoadedEvent {
}
