// Stand-in for the Veepoo watch SDK's Rect240286QFNWatchUIType (com.veepoo.protocol, not served): a 240x286 screen.
package com.veepoo.protocol.customui;

public class Rect240286QFNWatchUIType extends WatchUIType {
    public Rect240286QFNWatchUIType() {
        super(240, 286);
    }
}
