// Stand-in for the Veepoo watch SDK's Rect240295WatchUIType (com.veepoo.protocol, not served): a 240x295 screen.
package com.veepoo.protocol.customui;

public class Rect240295WatchUIType extends WatchUIType {
    public Rect240295WatchUIType() {
        super(240, 295);
    }
}
