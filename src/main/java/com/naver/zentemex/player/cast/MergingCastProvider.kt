/*
 * Combines the devices reported by several cast providers into one provider, where each exposed
 * device stands for a group of underlying devices that the merger judges to be the same. Every
 * wrapped provider sends its events to one internal listener. An added device either joins a
 * matching group or starts a new group device, which gets a counter-based id and this provider's
 * combined type. After each event the group's selected, connected and last-seen state is
 * recomputed from its members. Selecting a group device pushes the selection down to each member's
 * own provider, matched by type, and players are built from a member chosen by the merger.
 */
package com.naver.zentemex.player.cast

import android.content.Context
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.MediaStreamSource
import com.naver.zentemex.player.Player
import com.naver.zentemex.player.cast.CastProvider.CastDevice
import com.naver.zentemex.player.cast.CastProvider.CastEventListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class MergingCastProvider(
    private val context: Context,
    private val providers: List<CastProvider>,
    private val merger: Merger,
) : CastProvider {
    /**
     * Joins the provider types with ';' in list order, so providers of type "a" and "b" give
     * "a;b"; the lazy delegate computes this once, on first read of type.
     */
    private val typeLazy = lazy {
        buildString {
            providers.forEachIndexed { index, cp ->
                if (index > 0) append(';')
                append(cp.type)
            }
        }
    }
    companion object {
        /**
         * Held in the companion object, so one set is shared by every instance; getDeviceGroup
         * clears it each time it falls back to it.
         */
        val sharedDevices = CopyOnWriteArraySet<CastDevice>()

        fun describe(device: CastDevice): String {
            // Formats a device as a selection mark ("[O]" if selected, "[ ] " otherwise), then
            // type, id and the display name in backticks.
            return "[${if (device.selected.value) "O" else " "}] ${device.type}(${device.id} `${device.displayName}`)"
        }

        fun resetDevices(): CopyOnWriteArraySet<CastDevice> {
            sharedDevices.clear()
            return sharedDevices
        }

        // Devices without merging info fall back to the shared set, which is emptied first.
        fun getDeviceGroup(device: CastDevice): CopyOnWriteArraySet<CastDevice> {
            return (device.tag as? MergingInfo)?.devices ?: resetDevices()
        }
    }

    /**
     * pickDevice chooses the member to play a source, which may be null; isSameDevice decides
     * whether two devices belong in one group.
     */
    interface Merger {
        fun pickDevice(devices: Collection<CastDevice>, source: MediaStreamSource?): CastDevice?
        fun isSameDevice(a: CastDevice, b: CastDevice): Boolean
    }
    /**
     * Stored in a group device's tag; the set starts with the first underlying device seen for the
     * group.
     */
    class MergingInfo(device: CastDevice) {
        val devices = CopyOnWriteArraySet<CastDevice>().apply {
            add(device)
        }
    }

    class MergingPlayerFactory(val merger: Merger, val device: CastDevice) : Player.Factory {
        override fun createPlayer(source: MediaStreamSource?): Player {
            // If the merger picks nothing, the first member is used; with an empty group d stays
            // null.
            val d = merger.pickDevice(getDeviceGroup(device), source) ?: getDeviceGroup(device).firstOrNull()
            Logger.warn("MergingCastProvider", "create `Player` using `${d?.let { describe(it) }}`")
            // The player comes from the chosen member's own factory, so an empty group or a member
            // without a factory ends in IllegalStateException.
            return d?.playerFactory?.createPlayer(source) ?: throw IllegalStateException("No factory specified")
        }

        override fun create(): Player {
            return createPlayer(null)
        }
    }

    /**
     * Gives new group devices the ids "0", "1", "2" and so on; the counter is never reset within
     * an instance.
     */
    private var deviceCounter = 0

    /**
     * findDeviceGroup and findMergeableDevice treat each value here as a group device whose
     * members sit in its MergingInfo.
     */
    override val devices = ConcurrentHashMap<String, CastDevice>()
    override val session: Any? = null
    override val playerFactory: Player.Factory? = null
    override var eventListener: CastEventListener? = null

    /**
     * Relays events from every wrapped provider into handleCastEvent.
     */
    private val internalEventListener = object : CastEventListener {
        override fun onCastEvent(event: CastEvent) {
            handleCastEvent(event)
        }
    }

    /**
     * Replaces each provider's listener during construction, so events reach the groups from the
     * first start() on.
     */
    init {
        providers.forEach {
            it.eventListener = internalEventListener
        }
    }

    override fun start() {
        providers.forEach {
            it.start()
        }
    }

    override fun stop() {
        providers.forEach {
            it.stop()
        }
    }

    override fun disconnect() {
        providers.forEach {
            it.disconnect()
        }
    }

    /**
     * A non-null device selects every member of its group in its matching provider. With null, the
     * members of the currently selected group are given null instead. If nothing is selected
     * either, the setter returns without doing anything.
     */
    override var selectedDevice: CastDevice?
        get() = super.selectedDevice
        set(device) {
        val d = device ?: selectedDevice ?: return
        getDeviceGroup(d).forEach { dd ->
            val sd = if (device == null) null else dd
            // Each member goes to the provider whose type equals its type. Members with no
            // such provider are skipped.
            providers.find { provider -> provider.type == dd.type }
                ?.selectedDevice = sd
        }
    }

    override val type: String get() = typeLazy.value
    private val idle = AtomicBoolean(false)
    /**
     * Reports true only when no provider is found that is not running; with providers a (running)
     * and b (stopped), b is found and the result is false. The same AtomicBoolean is returned on
     * every read and overwritten each time.
     */
    override val running: AtomicBoolean
        get() {
            val notIdle = providers.find { !it.running.get() }
            idle.set(notIdle == null)
            return idle
        }

    /**
     * A group counts as connected if any member is connected; connectDevice or unselectDevice runs
     * only when that differs from the group device's current flag.
     */
    private fun updateConnected(device: CastDevice) {
        val connected = getDeviceGroup(device).any { it.connected.value }
        if (connected != device.connected.value) {
            if (connected) {
                Logger.info("MergingCastProvider", "Connected: `${describe(device)}`")
                connectDevice(device)
            } else {
                Logger.info("MergingCastProvider", "Disconnected: `${describe(device)}`")
                unselectDevice(device)
            }
        }
    }

    private fun updateLastSeenTime(device: CastDevice) {
        // Takes the newest member time; an empty group keeps the device's own time.
        device.lastSeenTime = getDeviceGroup(device).maxByOrNull { it.lastSeenTime }?.lastSeenTime
            ?: device.lastSeenTime
    }

    /**
     * Same rule as updateConnected, but for selection: any selected member makes the group
     * selected.
     */
    private fun updateSelected(device: CastDevice) {
        val selected = getDeviceGroup(device).any { it.selected.value }
        if (selected != device.selected.value) {
            if (selected) {
                Logger.info("MergingCastProvider", "Selected: `${describe(device)}`")
                selectDevice(device)
            } else {
                Logger.info("MergingCastProvider", "UnSelected: `${describe(device)}`")
                unselectDevice(device)
            }
        }
    }

    /**
     * Logs the group device at info level, then each member at debug level with the prefix and its
     * index.
     */
    fun logDeviceGroup(tag: String, device: CastDevice, prefix: String = "") {
        Logger.info(tag, "${prefix}| ${describe(device)}")
        getDeviceGroup(device).forEachIndexed { index, dg ->
            Logger.debug(tag, "$prefix$index | ${describe(dg)}")
        }
    }

    /**
     * With no device, every group is logged with prefixes "#0-", "#1-" and so on.
     */
    fun dumpDevices(device: CastDevice? = null, tag: String = "MergingCastProvider") {
        device?.let {
            logDeviceGroup(tag, it)
        } ?: run {
            devices.values.forEachIndexed { index, dg ->
                logDeviceGroup(tag, dg, "#$index-")
            }
        }
    }

    // A group accepts the device only if the merger matches it with every member.
    private fun findMergeableDevice(device: CastDevice): CastDevice? {
        // The first matching group in map iteration order wins. all() is true on an empty member
        // set.
        return devices.values.find { dg ->
            getDeviceGroup(dg).all { d ->
                merger.isSameDevice(d, device)
            }
        }
    }

    /**
     * Matches members by id alone, not by type, and returns the first group holding that id.
     */
    private fun findDeviceGroup(device: CastDevice): CastDevice? {
        return devices.values.find { dg ->
            getDeviceGroup(dg).any { d ->
                d.id == device.id
            }
        }
    }

    private fun onConnectionChanged(device: CastDevice, selected: Boolean) {
        Logger.debug("MergingCastProvider", "onConnectionChanged: selected=$selected, `${describe(device)}`")
        // Events for devices that belong to no group are dropped.
        val reference = findDeviceGroup(device) ?: return

        getDeviceGroup(reference).forEach { d ->
            if (d.id == device.id) {
                if (d.connected.value != selected) {
                    d.connected.value = selected
                }
            }
        }
        updateConnected(reference)
    }

    private fun onDeviceChanged(device: CastDevice, added: Boolean) {
        val type = if (added) "Added" else "Removed"
        Logger.debug("MergingCastProvider", "onDevice$type: ${describe(device)}")

        val reference = findDeviceGroup(device)
        if (added) {
            if (reference == null) {
                findMergeableDevice(device)?.let {
                    Logger.info("MergingCastProvider", "Merge `${describe(device)}` with `${describe(it)}")
                    getDeviceGroup(it).add(device)
                    updateLastSeenTime(it)
                    return
                }
                // The new group device gets a fresh id and the combined type; the other fields are
                // copied explicitly from the member.
                val mine = device.copy(id = (deviceCounter++).toString(), type = this.type)
                mine.displayName = device.displayName
                mine.lastSeenTime = device.lastSeenTime
                mine.modelName = device.modelName
                mine.host = device.host
                mine.tag = MergingInfo(device)
                // The factory is bound to the group device, so players are built from whichever
                // member the merger picks at creation time.
                mine.playerFactory = MergingPlayerFactory(merger, mine)
                Logger.warn("MergingCastProvider", "Add new `${describe(mine)}`")
                addDevice(mine)
            } else {
                Logger.info("MergingCastProvider", "Update `${reference.displayName}` by `${describe(device)}`")
                updateLastSeenTime(reference)
                // Keeps a selected group consistent by also selecting the re-reported member in
                // its own provider.
                if (reference.selected.value) {
                    Logger.warn("MergingCastProvider", "Select a newly added device. ${describe(device)}")
                    providers.find { provider -> provider.type == device.type }?.selectedDevice = device
                }
            }
        } else {
            // Removes the member. If the group becomes empty, the group device goes too; otherwise
            // selection and connection are recomputed, since the removed member may have been the
            // one that made them true.
            reference?.let {
                getDeviceGroup(it).find { d -> d.id == device.id }?.let {
                    getDeviceGroup(reference).remove(it)
                }
                if (getDeviceGroup(reference).isEmpty()) {
                    Logger.warn("MergingCastProvider", "Remove `${describe(reference)}`")
                    removeDevice(reference)
                } else {
                    Logger.info("MergingCastProvider", "Child `${describe(device)}` removed")
                    updateSelected(reference)
                    updateConnected(reference)
                }
            }
        }
    }

    /**
     * Failed events go straight to the outer listener; the other kinds update member and group
     * state instead.
     */
    private fun handleCastEvent(event: CastEvent) {
        when (event) {
            is CastEvent.Added -> onDeviceChanged(event.device, true)
            is CastEvent.Removed -> onDeviceChanged(event.device, false)
            is CastEvent.Selected -> onSelectionChanged(event.device, true)
            is CastEvent.Unselected -> onSelectionChanged(event.device, false)
            is CastEvent.Connected -> onConnectionChanged(event.device, true)
            is CastEvent.Disconnected -> onConnectionChanged(event.device, false)
            is CastEvent.Failed -> eventListener?.onCastEvent(event)
            CastEvent.None -> {}
        }
    }

    /**
     * Mirrors onConnectionChanged: sets the member's selected flag, then recomputes the group's
     * flag.
     */
    private fun onSelectionChanged(device: CastDevice, selected: Boolean) {
        Logger.debug("MergingCastProvider", "onSelectionChanged: selected=$selected, `${describe(device)}`")
        val reference = findDeviceGroup(device) ?: return

        getDeviceGroup(reference).forEach { d ->
            if (d.id == device.id) {
                if (d.selected.value != selected) {
                    d.selected.value = selected
                }
            }
        }
        updateSelected(reference)
    }

    /**
     * Builds one provider from each factory, in the order given; that order also fixes the
     * combined type string and the order providers are searched by type.
     */
    class Factory(
        private val context: Context,
        private val merger: Merger,
        vararg factories: CastProvider.Factory
    ) : CastProvider.Factory {
        private val factories = factories.toList()

        override fun create(): CastProvider {
            val providers = factories.map {
                it.create()
            }
            return MergingCastProvider(context, providers, merger)
        }
    }
}
