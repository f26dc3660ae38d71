// Stand-in for the YC watch SDK's device-to-app data response (renamed package cm, not served): data the watch sends
// on its own, e.g. its camera control (dataType 1027), with the status of the exchange.
package cm;

import java.util.HashMap;

public interface d {
    void b(HashMap<String, Object> map, int status);
}
