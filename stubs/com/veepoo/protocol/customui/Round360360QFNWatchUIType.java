// Stand-in for the Veepoo watch SDK's Round360360QFNWatchUIType (com.veepoo.protocol, not served): a 360x360 screen.
package com.veepoo.protocol.customui;

public class Round360360QFNWatchUIType extends WatchUIType {
    public Round360360QFNWatchUIType() {
        super(360, 360);
    }
}
