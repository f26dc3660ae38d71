// Stand-in for the CRP watch SDK's CRPContactInfo (com.crrepa.ble, not served): a contact sent to the watch.
package com.crrepa.ble.conn.bean;

public class CRPContactInfo {
    private int id;
    private String name;
    private String number;
    private int width;
    private int height;
    private int address;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "CRPContactInfo{" + "id=" + id + ", " + "name=" + name + ", " + "number=" + number + ", " + "width=" + width + ", " + "height=" + height + ", " + "address=" + address + "}";
    }
}
