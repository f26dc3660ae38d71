// Stand-in for the Veepoo watch SDK's Round360360WatchUIType (com.veepoo.protocol, not served): a 360x360 screen.
package com.veepoo.protocol.customui;

public class Round360360WatchUIType extends WatchUIType {
    public Round360360WatchUIType() {
        super(360, 360);
    }
}
