// Stand-in for the Veepoo watch SDK's Rect167240WatchUIType (com.veepoo.protocol, not served): a 167x240 screen.
package com.veepoo.protocol.customui;

public class Rect167240WatchUIType extends WatchUIType {
    public Rect167240WatchUIType() {
        super(167, 240);
    }
}
