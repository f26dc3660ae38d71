// Stand-in for the Veepoo watch SDK's Rect240240WatchUIType (com.veepoo.protocol, not served): a 240x240 screen.
package com.veepoo.protocol.customui;

public class Rect240240WatchUIType extends WatchUIType {
    public Rect240240WatchUIType() {
        super(240, 240);
    }
}
