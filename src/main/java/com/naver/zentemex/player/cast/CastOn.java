/*
 * Process-wide registry that coordinates cast device discovery across a set of providers. start
 * and stop keep a reference count, and providers are started only while that count is above zero
 * and the enabled flag is set. A compare-and-set flag keeps startScan and stopScan from starting
 * or stopping the providers twice. While scanning, each provider forwards its events through
 * dispatchEvent to the registered listeners. Device lists and the current selection are worked out
 * on demand from the providers.
 */
package com.naver.zentemex.player.cast;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.utils.ObservableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CastOn {

    @NotNull
    public static final String TAG = "CastOn";
    @NotNull
    public static final CastOn INSTANCE = new CastOn();
    /**
     * Number of outstanding start calls; stop never takes it below zero.
     */
    @NotNull
    public static final AtomicInteger startCount = new AtomicInteger(0);
    /**
     * Changed only by compare-and-set, so when calls overlap only one of them starts the
     * providers, and only one stops them.
     */
    @NotNull
    public static final AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Copy-on-write sets let iteration go on while providers or listeners are added or removed.
     */
    @NotNull
    public static CopyOnWriteArraySet<CastProvider> providers = new CopyOnWriteArraySet<>();
    @NotNull
    public static CopyOnWriteArraySet<CastProvider.CastEventListener> eventListeners = new CopyOnWriteArraySet<>();

    public static boolean enabled = true;

    public final void addProvider(CastProvider p) {
        providers.add(p);
    }

    public final void addProviders(CastProvider... providers) {
        CollectionsKt.addAll(CastOn.providers, providers);
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final void notifyListeners(CastEvent e) {
        for (CastProvider.CastEventListener l: eventListeners)
            l.onCastEvent(e);
    }

    public final void removeProvider(CastProvider p) {
        providers.remove(p);
    }

    /**
     * Turning on resumes scanning only while a start is outstanding. Turning off stops scanning
     * but leaves the start count alone, so enabling again later picks scanning back up.
     */
    public final synchronized void setEnabled(boolean v) {
        if (v == enabled) return;
        this.enabled = v;
        if (v) {
            if (startCount.get() > 0) startScan();
        } else {
            stopScan();
        }
    }

    public final void startScan() {
        // Returns early when disabled, when no start is outstanding, or when scanning is already
        // set.
        if (!enabled || startCount.get() == 0 || !scanning.compareAndSet(false, true)) return;
        Logger.debug(TAG, "startScan:");

        for (CastProvider it: providers) {
            // Each provider gets a fresh listener that routes its events to every registered event
            // listener.
            it.setEventListener(new CastProvider.CastEventListener() {

                @Override
                public void onCastEvent(@NotNull CastEvent e) {
                    CastOn.dispatchEvent(CastOn.INSTANCE, e);
                }
            });
            it.start();
        }
    }

    public static final void dispatchEvent(CastOn instance, CastEvent e) {
        instance.notifyListeners(e);
    }

    public final void stopScan() {
        // Only the caller that flips scanning from true to false detaches and stops the providers.
        if (!scanning.compareAndSet(true, false)) return;
        Logger.debug(TAG, "stopScan:");

        for (CastProvider it: providers) {
            it.setEventListener(null);
            it.stop();
        }
    }

    @JvmStatic
    public static final void addEventListener(@NotNull CastProvider.CastEventListener l) {
        eventListeners.add(l);
    }

    @JvmStatic
    public static void getOnDevices$annotations() {
    }

    /**
     * Flattens the device maps of the providers that report devices into one list, in provider
     * iteration order.
     */
    @Nullable
    public static final List<CastProvider.CastDevice> getOnDevices() {
        Iterable onProviders = getOnProviders();
        Collection deviceGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(onProviders, 10));

        for (Object element: onProviders) {
            CastProvider it = (CastProvider)element;

            deviceGroups.add(it.getDevices().values());
        }

        return CollectionsKt.flatten(deviceGroups);
    }

    @JvmStatic
    public static void getOnProviders$annotations() {
    }

    /**
     * Keeps the providers with at least one device; the list is empty, not null, when none
     * qualify.
     */
    @Nullable
    public static final List<CastProvider> getOnProviders() {
        Iterable all = providers;
        Collection withDevices = new ArrayList();

        for (Object element: (Iterable<CastProvider>)all) {
            CastProvider it = (CastProvider)element;
            if (!it.getDevices().isEmpty()) withDevices.add(element);
        }

        return (List<CastProvider>)withDevices;
    }

    @JvmStatic
    public static void getSelected$annotations() {
    }

    @JvmStatic
    public static void getSelectedDevice$annotations() {
    }

    @Nullable
    public static final CastProvider.CastDevice getSelectedDevice() {
        CastProvider selected = getSelectedProvider();
        return selected != null ? selected.getSelectedDevice() : null;
    }

    @JvmStatic
    public static void getSelectedProvider$annotations() {
    }

    /**
     * Returns the first provider, in set iteration order, that has a selected device.
     */
    @Nullable
    public static final CastProvider getSelectedProvider() {

        for (CastProvider castProvider : providers) {
            if (castProvider.getSelectedDevice() != null) return castProvider;
        }

        return null;
    }

    public static final boolean isSelected() {
        return getSelectedDevice() != null;
    }

    /**
     * True only when the player's own cast device and the globally selected device both report
     * connected; a null player, device or connected value gives false.
     */
    @JvmStatic
    public static final boolean isCastPlaying(@Nullable ZenteMex player) {
        if (player != null) {
            CastProvider.CastDevice device = player.getCastDevice();
            ObservableData<Boolean> connected = device != null ? device.getConnected() : null;
            if (connected != null && connected.getValue().booleanValue()) {
                CastProvider.CastDevice selectedDevice = getSelectedDevice();
                ObservableData<Boolean> selectedConnected = selectedDevice != null ? selectedDevice.getConnected() : null;
                return selectedConnected != null && selectedConnected.getValue().booleanValue();
            }
        }
        return false;
    }

    @JvmStatic
    public static final void install(@NotNull CastProvider.Factory... provider) {

        // Each factory is tried in turn; a factory that throws is logged and skipped, so one
        // failure does not block the rest.
        for (CastProvider.Factory factory : provider) {
            CastProvider createResult = null;

            try {
                Object result = factory.create();
                // A result that is not a CastProvider throws here and is handled like a failed
                // create; a null result is skipped below.
                createResult = (CastProvider) result;
            } catch (Throwable e) {
                Object result = e;
                Throwable created = (result instanceof Throwable ? (Throwable) result : null);
                if (created != null) Logger.debug(TAG, "install: provider.create() failed e=" + created);
            }

            if (createResult != null) CastOn.INSTANCE.addProvider(createResult);
        }

    }

    @JvmStatic
    public static final void install(@NotNull CastProvider... provider) {
        CastOn.INSTANCE.addProviders(Arrays.copyOf(provider, provider.length));
    }

    @JvmStatic
    public static final void removeEventListener(@NotNull CastProvider.CastEventListener l) {
        eventListeners.remove(l);
    }

    @JvmStatic
    public static final synchronized void select(@Nullable CastProvider.CastDevice device) {
        // A device not found in any provider's device map leaves the current selection unchanged.
        if (device != null) {
            CastProvider provider = null;
            for (CastProvider candidate : getOnProviders()) {
                if (candidate.getDevices().get(device.getId()) != null) {
                    provider = candidate;
                    break;
                }
            }

            if (provider != null) {
                // Any other provider's earlier selection is cleared so the new device takes effect.
                for (CastProvider other : providers) {
                    if (other != provider && other.getSelectedDevice() != null) other.setSelectedDevice(null);
                }
                provider.setSelectedDevice(device);
            }
        } else {
            // Null clears the selection on the first provider that holds one.
            CastProvider selected = getSelectedProvider();
            if (selected != null) selected.setSelectedDevice(null);
        }

    }

    @JvmStatic
    public static final synchronized void start() {
        Logger.debug(TAG, "start:");
        startCount.incrementAndGet();
        // The count is always positive after incrementing, so every call tries to scan and
        // startScan applies the real checks.
        if (startCount.get() > 0) INSTANCE.startScan();
    }

    @JvmStatic
    public static final synchronized void stop() {
        Logger.debug(TAG, "stop:");
        // Calling stop with no outstanding start leaves the count at zero and only attempts
        // stopScan, which does nothing unless scanning is set.
        if (startCount.get() > 0) startCount.decrementAndGet();
        if (startCount.get() == 0) INSTANCE.stopScan();
    }
}
