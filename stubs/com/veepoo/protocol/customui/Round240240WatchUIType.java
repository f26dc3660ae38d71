// Stand-in for the Veepoo watch SDK's Round240240WatchUIType (com.veepoo.protocol, not served): a 240x240 screen.
package com.veepoo.protocol.customui;

public class Round240240WatchUIType extends WatchUIType {
    public Round240240WatchUIType() {
        super(240, 240);
    }
}
