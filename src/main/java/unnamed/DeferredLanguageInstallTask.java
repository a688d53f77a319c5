/*
 * Background task that asks the install service, over the client's bound connection, to install
 * the given languages deferred. A LanguageInstallCallback built from the client and completer
 * receives the service's answer. If the binder call itself throws RemoteException, the error is
 * logged with the language list and completer fails with it wrapped in a RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

public final class DeferredLanguageInstallTask extends SafeRunnable {
   @Override
   public final void doWork() {
      ListenerToken completer = this.completer;
      ArrayList languages = this.languages;
      InstallServiceClient client = this.client;

      try {
         // The language list is converted to bundles and sent with the default options, under the
         // client's package name.
         client.connection.service.deferredLanguageInstall(client.packageName, InstallServiceClient.toLanguageBundles(languages), InstallServiceClient.defaultOptions(), new LanguageInstallCallback(client, completer));
      } catch (RemoteException e) {
         InstallServiceClient.LOGGER.error(e, "deferredLanguageInstall(%s)", languages);
         completer.setException(new RuntimeException(e));
      }

   }

   public DeferredLanguageInstallTask(InstallServiceClient client, ListenerToken token, ArrayList languages, ListenerToken completer) {
      super(token);
      this.client = client;
      this.languages = languages;
      this.completer = completer;
   }

   public final ListenerToken completer;
   public final ArrayList languages;
   public final InstallServiceClient client;
}
