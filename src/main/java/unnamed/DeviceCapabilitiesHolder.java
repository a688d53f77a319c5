package unnamed;

/** The app's one DeviceCapabilities. */
public final class DeviceCapabilitiesHolder {
    public static final DeviceCapabilities instance = new DeviceCapabilities();

    private DeviceCapabilitiesHolder() {}
}
