package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the browser's sign-in service as policy push reads it (the engine's identity
 * service is not rebuilt): whether an account is signed in and whether it is an enterprise-managed
 * one, and the observers told of each sign-in and sign-out. Nobody is signed in until signIn.
 */
public final class PushSettings {
    public interface SignInObserver {
        void onSignedIn();
        void onSignedOut();
    }

    public static final SignInManager signInManager = new SignInManager();

    private PushSettings() {}

    public static final class SignInManager {
        private final List<SignInObserver> observers = new CopyOnWriteArrayList<>();
        private volatile boolean signedIn;
        private volatile boolean managedAccount;

        public void addObserver(SignInObserver observer) {
            observers.add(observer);
        }

        public void removeObserver(SignInObserver observer) {
            observers.remove(observer);
        }

        public boolean isSignedIn() {
            return signedIn;
        }

        public boolean isManagedAccount() {
            return signedIn && managedAccount;
        }

        public void signIn(boolean managed) {
            signedIn = true;
            managedAccount = managed;
            for (SignInObserver observer : observers) observer.onSignedIn();
        }

        public void signOut() {
            signedIn = false;
            managedAccount = false;
            for (SignInObserver observer : observers) observer.onSignedOut();
        }
    }
}
