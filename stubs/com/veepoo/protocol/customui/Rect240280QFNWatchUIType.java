// Stand-in for the Veepoo watch SDK's Rect240280QFNWatchUIType (com.veepoo.protocol, not served): a 240x280 screen.
package com.veepoo.protocol.customui;

public class Rect240280QFNWatchUIType extends WatchUIType {
    public Rect240280QFNWatchUIType() {
        super(240, 280);
    }
}
