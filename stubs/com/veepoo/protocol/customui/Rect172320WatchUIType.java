// Stand-in for the Veepoo watch SDK's Rect172320WatchUIType (com.veepoo.protocol, not served): a 172x320 screen.
package com.veepoo.protocol.customui;

public class Rect172320WatchUIType extends WatchUIType {
    public Rect172320WatchUIType() {
        super(172, 320);
    }
}
