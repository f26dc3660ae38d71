// Stand-in for the Veepoo watch SDK's Rect240280QFNBlackWatchUIType (com.veepoo.protocol, not served): a 240x280 screen.
package com.veepoo.protocol.customui;

public class Rect240280QFNBlackWatchUIType extends WatchUIType {
    public Rect240280QFNBlackWatchUIType() {
        super(240, 280);
    }
}
