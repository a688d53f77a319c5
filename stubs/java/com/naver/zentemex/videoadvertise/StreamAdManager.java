// Stand-in for the ad SDK's stream (server-side inserted) ads manager (the ad SDK is not rebuilt):
// the manager lifecycle the SDK's live player drives.
package com.naver.zentemex.videoadvertise;

public interface StreamAdManager extends BaseManager {
}
