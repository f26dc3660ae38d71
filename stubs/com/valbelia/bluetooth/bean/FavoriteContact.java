// Stand-in for the com.valbelia watch SDK's FavoriteContact (com.valbelia, not served): a contact sent to the watch.
package com.valbelia.bluetooth.bean;

public class FavoriteContact {
    private final String name;
    private final String number;

    public FavoriteContact(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
