package unnamed;

import java.io.IOException;

/** Authenticates the policy push client again (after a lost connection) and hands it the new session URL. */
public class AuthRegistrar {
    private final AuthenticationFetcher fetcher;

    public AuthRegistrar(AuthenticationFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void register(PushSessionClient client) {
        TaskRunner.post(() -> {
            try {
                client.connect(fetcher.fetchSessionUrl());
            } catch (IOException | RuntimeException e) {
                client.onAuthenticationFailed();
            }
        });
    }
}
