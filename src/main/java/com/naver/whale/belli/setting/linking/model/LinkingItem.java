/*
 * Holds one channel-linking row: the channel and feature it belongs to, the text shown for it, and
 * whether linking is on. Only the linking flag is meant to change after construction, through
 * setLinking; the constructor takes that flag last.
 */
package com.naver.whale.belli.setting.linking.model;

public class LinkingItem {

    public boolean linking;
    public String channelName;
    public String featureName;
    public String linkingUiText;

    public LinkingItem(String channelName, String featureName, String linkingUiText, boolean linking) {
        this.channelName = channelName;
        this.featureName = featureName;
        this.linkingUiText = linkingUiText;
        this.linking = linking;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getLinkingUiText() {
        return linkingUiText;
    }

    public boolean isLinking() {
        return linking;
    }

    public void setLinking(boolean linking) {
        this.linking = linking;
    }
}
