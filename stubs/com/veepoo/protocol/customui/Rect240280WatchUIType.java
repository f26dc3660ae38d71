// Stand-in for the Veepoo watch SDK's Rect240280WatchUIType (com.veepoo.protocol, not served): a 240x280 screen.
package com.veepoo.protocol.customui;

public class Rect240280WatchUIType extends WatchUIType {
    public Rect240280WatchUIType() {
        super(240, 280);
    }
}
