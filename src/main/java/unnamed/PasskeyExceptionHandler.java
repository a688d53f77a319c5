/*
 * Coroutine exception handler for passkey registration called from a web page. It logs the failure
 * through NidNelo, builds a JSON result with resultCode -2 and hands webCallback a javascript: URL
 * that calls the named page function with it, so the page learns of the failure.
 */
package unnamed;

import com.navercorp.nid.nelo.NidNelo;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasskeyExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
   public final String callbackName;
   public final ObserverCallback webCallback;

   public PasskeyExceptionHandler(String callbackName, ObserverCallback webCallback) {
      // Registered under ExceptionHandlerKey, the key under which a coroutine context holds its
      // exception handler.
      super(ExceptionHandlerKey.INSTANCE);
      this.callbackName = callbackName;
      this.webCallback = webCallback;
   }

   @Override
   public final void handleException(ExecutionContext context, Throwable exception) {
      NidNelo.INSTANCE.error("PasskeyJs", "registerPasskeyCredential()", exception);
      JSONObject result = new JSONObject();
      try {
         result.put("resultCode", -2);
      } catch (JSONException e) {
         // A non-null key with an int value is always accepted.
      }
      String json = result.toString();
      // For a callback named onResult this yields javascript:onResult({"resultCode":-2});
      String script = StringConcat.join("javascript:", this.callbackName, "(", json, ");");
      this.webCallback.invoke(script);
   }
}
