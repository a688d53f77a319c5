package unnamed;

public abstract class ProtobufRegistry {
	// null when protobuf is not on the class path
	public static final Class extensionRegistryClass;

	static {
		Class<?> registryClass = null;
		try {
			// Looked up by name, so this class loads even without protobuf.
			registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
		} catch (ClassNotFoundException ex) {
		}

		extensionRegistryClass = registryClass;
	}
}
