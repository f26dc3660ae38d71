// Stand-in for the Veepoo watch SDK's Rect240284QFNWatchUIType (com.veepoo.protocol, not served): a 240x284 screen.
package com.veepoo.protocol.customui;

public class Rect240284QFNWatchUIType extends WatchUIType {
    public Rect240284QFNWatchUIType() {
        super(240, 284);
    }
}
