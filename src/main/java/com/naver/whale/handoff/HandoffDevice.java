/*
 * Describes one handoff target device: its type, client name, cache GUID and version, fixed at
 * construction, plus mutable send state. HandoffPostHelper fills the public queue in sendToDevice,
 * peeks its head to post and polls it after each successful post. It clears the queue and the
 * disposable container when a device is cancelled or everything is cleared. The helper reads the
 * post state to skip devices that are sending or done. getDeviceLabel turns the type string into a
 * short upper-case label.
 */
package com.naver.whale.handoff;

import com.naver.whale.handoff.data.HandoffBaseData;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 핸드오프 전송을 시도하는(@link HandoffDevice) 기기에 대한 정보를 담고있는 클래스
 */
public class HandoffDevice {
    /**
     * 원본 자료를 순서대로 담은 queue (@link HandoffBaseData)
     */
    public final Queue<HandoffBaseData> pendingData;
    /**
     * Owns the subscriptions of this device's in-flight post and upload requests, so clearing it
     * stops only this device's work.
     */
    public final CompositeDisposable disposables;
    public final String deviceType;
    public final String clientName;
    public final String cacheGuid;
    public final String version;
    /**
     * Starts idle; HandoffPostHelper refuses a new send while this is sending or done, and an idle
     * or failed device may be sent again.
     */
    public @HandoffDevice.PostState int postState;

    /**
     * The queue and disposable container start empty and the state idle; the four descriptive
     * values are stored as given without checks.
     */
    public HandoffDevice(
            @HandoffDevice.DeviceType String deviceType,
            String clientName,
            String cacheGuid,
            String version
    ) {
        pendingData = new LinkedList<>();
        disposables = new CompositeDisposable();
        postState = PostState.postStateIdle;
        this.deviceType = deviceType;
        this.clientName = clientName;
        this.cacheGuid = cacheGuid;
        this.version = version;
    }

    public String getCacheGuid() {
        return cacheGuid;
    }

    public String getClientName() {
        return clientName;
    }

    @DeviceType
    public String getDeviceType() {
        return deviceType;
    }

    public Queue<HandoffBaseData> getPendingData() {
        return pendingData;
    }

    public @PostState int getPostState() {
        return postState;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Compares case-insensitively, so "type_mac" gives "MAC", and returns an empty string for any
     * value not in DeviceType, including null, since equalsIgnoreCase(null) is false.
     */
    public String getDeviceLabel() {
        String label = "";
        if (DeviceType.typeCros.equalsIgnoreCase(deviceType)) {
            label = "CROS";
        } else if (DeviceType.typeLinux.equalsIgnoreCase(deviceType)) {
            label = "LINUX";
        } else if (DeviceType.typeMac.equalsIgnoreCase(deviceType)) {
            label = "MAC";
        } else if (DeviceType.typeOther.equalsIgnoreCase(deviceType)) {
            label = "OTHER";
        } else if (DeviceType.typePhone.equalsIgnoreCase(deviceType)) {
            label = "PHONE";
        } else if (DeviceType.typeTablet.equalsIgnoreCase(deviceType)) {
            label = "TABLET";
        } else if (DeviceType.typeUnset.equalsIgnoreCase(deviceType)) {
            label = "UNSET";
        } else if (DeviceType.typeWin.equalsIgnoreCase(deviceType)) {
            label = "WINDOWS";
        }
        return label;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Only stores the value; nothing here checks that it is one of the PostState constants.
     */
    public void setPostState(@HandoffDevice.PostState int postState) {
        this.postState = postState;
    }

    /**
     * Source-retained marker for the four int send states, 0 idle through 3 failed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostState {
        int postStateIdle = 0;
        int postStateSending = 1;
        int postStateDone = 2;
        int postStateFailed = 3;
    }

    /**
     * Source-retained marker for the accepted device type strings; HandoffPostHelper lets only the
     * WIN, MAC and LINUX values receive files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {
        String typeUnset = "TYPE_UNSET";
        String typeWin = "TYPE_WIN";
        String typeMac = "TYPE_MAC";
        String typeLinux = "TYPE_LINUX";
        String typeCros = "TYPE_CROS";
        String typeOther = "TYPE_OTHER";
        String typePhone = "TYPE_PHONE";
        String typeTablet = "TYPE_TABLET";
    }
}
