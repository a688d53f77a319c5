package com.naver.zentemex.player.cast

import com.naver.zentemex.player.Player
import com.naver.zentemex.utils.ObservableData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cast 기능 제공 인터페이스
 *
 */
interface CastProvider {
    /**
     * 하나의 기기를 나타내는 데이터 모델
     */
    data class CastDevice(
        val id: String,
        /**
         * 기기의 종류
         */
        val type: String
    ) {
        /**
         * 기기의 사용자 친화적 표시 명
         */
        var displayName: String? = null
        /**
         * 실제 장치의 모델 명
         */
        var modelName: String? = null
        /**
         * 기기가 마지막으로 보인 시간
         */
        var lastSeenTime: Long = Long.MAX_VALUE
        /**
         * 기기의 주소
         */
        var host: String? = null
        /**
         * These mutable fields, like the ones above, are left out of equals and hashCode.
         */
        var tag: Any? = null
        var playerFactory: Player.Factory? = null
        var session: Any? = null

        /**
         * 현재 캐스트가 이 장치를 통해 수행되고 있는지 여부
         */
        val selected = ObservableData(false)

        /**
         * 기기가 실제로 연결이 되어 있는 지 여부
         */
        val connected = ObservableData(false)

        /**
         * Identity is only id and type, so changing the mutable fields never changes how a device
         * matches in a map or set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CastDevice) return false

            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            return 31 * id.hashCode() + type.hashCode()
        }

        override fun toString(): String {
            return "CastDevice(id=$id, type=$type)"
        }
    }

    // ----------------------------------------
    // Properties
    // ----------------------------------------
    val running: AtomicBoolean

    /**
     * 현재 검색된 모든 기기 리스트
     */
    val devices: MutableMap<String, CastDevice>

    /**
     * 캐스트 구현체의 타입
     */
    val type: String

    /**
     * 캐스트 전송 시 사용할 플레이어
     */
    val playerFactory: Player.Factory?

    /**
     * 현재 선택된 cast target device (없는 경우 null)
     */
    var selectedDevice: CastDevice?
        get() {
            // Scans every device. It returns the first one marked selected in the map's iteration
            // order, or null when none is.
            devices.values.forEach {
                if (it.selected.value) return it
            }
            return null
        }
        set(value) {
            // null 이 설정되면 현재 선택된 기기의 선택 상태만 해제한다.
            if (value == null) {
                // Non-null assignments have no effect; selection is set through selectDevice.
                selectedDevice?.selected?.value = false
            }
        }

    /**
     * 현재 cast 상태
     */
    val session: Any?

    /**
     * 캐스트 이벤트를 받을 리스너
     */
    var eventListener: CastEventListener?

    // ----------------------------------------
    // Life cycle
    // ----------------------------------------
    fun start()

    fun stop() {
        // Selection must be cleared before the map is emptied, because the selectedDevice getter
        // searches the devices.
        release()
        if (selectedDevice != null) {
            selectedDevice = null
        }
        devices.clear()
    }

    fun disconnect()

    fun release() {
        disconnect()
    }

    // ----------------------------------------
    // Functions
    // ----------------------------------------
    /**
     * 새로운 기기를 추가한다.
     */
    fun addDevice(device: CastDevice) {
        // A device with the same id replaces the stored one, and Added is dispatched again.
        devices[device.id] = device
        dispatchEvent(CastEvent.Added(device))
    }

    /**
     * 특정 기기를 연결한다.
     */
    fun connectDevice(device: CastDevice) {
        // The guard makes this idempotent, so Connected fires only on a false-to-true change.
        if (!device.connected.value) {
            device.connected.value = true
            dispatchEvent(CastEvent.Connected(device))
        }
    }

    /**
     * 특정 기기를 연결해제한다.
     */
    fun disconnectDevice(device: CastDevice) {
        if (device.connected.value) {
            device.connected.value = false
            dispatchEvent(CastEvent.Disconnected(device))
        }
    }

    /**
     * 특정 기기를 제거한다.
     */
    fun removeDevice(device: CastDevice) {
        // copy() carries only id and type, so the event payload has fresh selected and connected
        // flags set to false.
        val disconnectedDevice = device.copy()
        val deviceId = device.id
        // Removed is dispatched while the device is still in the map.
        dispatchEvent(CastEvent.Removed(disconnectedDevice))
        val wasSelected = deviceId == selectedDevice?.id
        devices.remove(deviceId)

        if (wasSelected) {
            dispatchEvent(CastEvent.Disconnected(disconnectedDevice))
        }
    }

    /**
     * 특정 기기를 선택한다.
     */
    fun selectDevice(device: CastDevice) {
        if (!device.selected.value) {
            device.selected.value = true
            dispatchEvent(CastEvent.Selected(device))
        }
    }

    /**
     * 특정 기기를 선택해제한다.
     */
    fun unselectDevice(device: CastDevice) {
        // Disconnecting first makes Disconnected precede Unselected for a connected device.
        disconnectDevice(device)
        if (device.selected.value) {
            device.selected.value = false
            dispatchEvent(CastEvent.Unselected(device))
        }
    }

    /**
     * 이벤트를 등록된 리스너에 전달한다.
     */
    private fun dispatchEvent(event: CastEvent) {
        // Events are dropped when no listener is set.
        eventListener?.onCastEvent(event)
    }

    interface Factory {
        /**
         * 캐스트 구현체의 인스턴스를 생성한다.
         */
        fun create(): CastProvider
    }

    interface CastEventListener {
        /**
         * 캐스트 이벤트를 받는다.
         */
        fun onCastEvent(event: CastEvent)
    }

}
