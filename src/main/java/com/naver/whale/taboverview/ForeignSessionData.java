package com.naver.whale.taboverview;

import androidx.annotation.DrawableRes;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 다른 디바이스의 세션(기기 하나와 그 탭들)을 담는 객체. Written from its callers: the recent-content
 * model lists one card per session, and the overview's debug tool makes sample sessions.
 */
public class ForeignSessionData {
    /** The kind of device a session comes from, from sync's device type number. */
    public enum DeviceType {
        UNKNOWN, PC, PHONE, TABLET;

        public static DeviceType fromSyncType(int syncType) {
            switch (syncType) {
                case 1: case 2: case 3: case 4:
                    return PC;
                case 6:
                    return PHONE;
                case 7:
                    return TABLET;
                default:
                    return UNKNOWN;
            }
        }

        @DrawableRes
        public int getIconRes() {
            return R.drawable.tablist_ic_device;
        }
    }

    public final String tag;
    public final DeviceType deviceType;
    public final int extraType;
    public final String title;
    public final List<ForeignSessionTabData> tabs = new ArrayList<>();

    public ForeignSessionData(String tag, int deviceType, int extraType, String title) {
        this.tag = tag;
        this.deviceType = DeviceType.fromSyncType(deviceType);
        this.extraType = extraType;
        this.title = title;
    }

    public void addTab(ForeignSessionTabData tab) {
        tabs.add(tab);
    }

    public String getId() {
        return tag;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getDescription() {
        return title;
    }

    public List<ForeignSessionTabData> getTabs() {
        return tabs;
    }
}
