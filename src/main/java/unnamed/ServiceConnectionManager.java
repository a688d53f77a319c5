/*
 * Holds a context, service registry, service config and executor as final fields and has no
 * behaviour of its own; the constructor takes a ThreadPoolExecutor but stores it as a plain
 * Executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class ServiceConnectionManager {
     public final Context context;
     public final ServiceRegistry registry;
     public final ServiceConfig config;
     public final Executor executor;

     public ServiceConnectionManager(Context context, ThreadPoolExecutor executor, ServiceConfig config, ServiceRegistry registry) {
          this.context = context;
          this.registry = registry;
          this.config = config;
          this.executor = executor;
     }
}
