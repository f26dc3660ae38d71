// Stand-in for the Veepoo watch SDK's Rect200320WatchUIType (com.veepoo.protocol, not served): a 200x320 screen.
package com.veepoo.protocol.customui;

public class Rect200320WatchUIType extends WatchUIType {
    public Rect200320WatchUIType() {
        super(200, 320);
    }
}
