// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package i1;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Looks at a response on its way back through an interceptor chain.
 */
public interface a_2 {
    Response i(Response response, Interceptor.Chain chain);
}
