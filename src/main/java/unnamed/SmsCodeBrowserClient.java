/*
 * A client whose static Api descriptor, named SmsCodeBrowser.API, is built once at class load from
 * a new builder and key.
 */
package unnamed;

public final class SmsCodeBrowserClient extends ClientBase {
	public static final Api API;

	static {
		ClientKey clientKey = new ClientKey();
		ClientBuilder clientBuilder = new ClientBuilder();
		API = new Api("SmsCodeBrowser.API", clientBuilder, clientKey);
	}

	protected SmsCodeBrowserClient() {
		super(null, null, null, null);
	}
}
