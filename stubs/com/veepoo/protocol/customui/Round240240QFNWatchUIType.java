// Stand-in for the Veepoo watch SDK's Round240240QFNWatchUIType (com.veepoo.protocol, not served): a 240x240 screen.
package com.veepoo.protocol.customui;

public class Round240240QFNWatchUIType extends WatchUIType {
    public Round240240QFNWatchUIType() {
        super(240, 240);
    }
}
