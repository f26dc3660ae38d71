// Stand-in for the com.valbelia watch SDK's PushFlashDataController (com.valbelia, not served): one running flash
// data push.
package com.valbelia.bluetooth.conn;

public class PushFlashDataController {
}
