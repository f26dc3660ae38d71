// Stand-in for the Veepoo watch SDK's Rect240295QFNWatchUIType (com.veepoo.protocol, not served): a 240x295 screen.
package com.veepoo.protocol.customui;

public class Rect240295QFNWatchUIType extends WatchUIType {
    public Rect240295QFNWatchUIType() {
        super(240, 295);
    }
}
