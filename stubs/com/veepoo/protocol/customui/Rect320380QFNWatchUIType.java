// Stand-in for the Veepoo watch SDK's Rect320380QFNWatchUIType (com.veepoo.protocol, not served): a 320x380 screen.
package com.veepoo.protocol.customui;

public class Rect320380QFNWatchUIType extends WatchUIType {
    public Rect320380QFNWatchUIType() {
        super(320, 380);
    }
}
