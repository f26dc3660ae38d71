// Stand-in for the Veepoo watch SDK's Rect80160QFNWatchUIType (com.veepoo.protocol, not served): a 80x160 screen.
package com.veepoo.protocol.customui;

public class Rect80160QFNWatchUIType extends WatchUIType {
    public Rect80160QFNWatchUIType() {
        super(80, 160);
    }
}
