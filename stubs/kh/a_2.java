// Stand-in for the YC watch SDK's realtime data response (renamed package kh, not served): data the watch streams
// while a sport or measurement runs.
package kh;

import java.util.HashMap;

public interface a_2 {
    void a(HashMap<String, Object> map, int type);
}
