// Stand-in for the YC watch SDK's command response (renamed package ycsdk, not served): the result code of a command,
// 0 when the watch took it.
package ycsdk;

import java.util.HashMap;

public interface YcDataResponse {
    void c(int code, HashMap<?, ?> map);
}
