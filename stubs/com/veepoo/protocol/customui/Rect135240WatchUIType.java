// Stand-in for the Veepoo watch SDK's Rect135240WatchUIType (com.veepoo.protocol, not served): a 135x240 screen.
package com.veepoo.protocol.customui;

public class Rect135240WatchUIType extends WatchUIType {
    public Rect135240WatchUIType() {
        super(135, 240);
    }
}
