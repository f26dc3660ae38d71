// Stand-in for the com.valbelia watch SDK's ClockDialPushController (com.valbelia, not served): one running dial
// background push.
package com.valbelia.bluetooth.conn;

public class ClockDialPushController {
}
