/*
 * Picks the delay provider once, at class load. It is DefaultDelayExecutor unless the system
 * property kotlinx.coroutines.main.delay parses as true. In that case the main dispatcher is used,
 * provided it is not a missing one and implements DelayProvider.
 */
package unnamed;

public abstract class MainDispatcherHolder {
	public static final DelayProvider mainDispatcher;

	static {
		int cores = CoroutineProps.cores;
		String property = null;
		// If a security manager refuses the read, property stays null, which selects the default
		// executor just as an absent or non-true value does.
		try {
			property = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException e) {
		}
		DelayProvider delay;
		if (property != null ? !Boolean.parseBoolean(property) : true) {
			delay = DefaultDelayExecutor.INSTANCE;
		} else {
			BackgroundDispatcher background = DispatcherRegistry.defaultDispatcher;
			MainDispatcher main = MainDispatcherSource.dispatcher;
			delay = !(main.immediate() instanceof MissingMainDispatcher) && main instanceof DelayProvider ? (DelayProvider) main : DefaultDelayExecutor.INSTANCE;
		}
		mainDispatcher = delay;
	}
}
