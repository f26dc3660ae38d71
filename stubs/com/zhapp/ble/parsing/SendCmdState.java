// Stand-in for the ZH watch SDK's SendCmdState (com.zhapp.ble, not served): result of one command.
package com.zhapp.ble.parsing;

public enum SendCmdState {
    SUCCEED
}
