// Stand-in for the Veepoo watch SDK's Contact (com.veepoo.protocol, not served): a contact stored on the watch.
package com.veepoo.protocol.model.datas;

public class Contact {
    private int contactID;
    private String name;
    private String phoneNumber;
    private boolean isSettingSOS;
    private boolean isSOS;

    public Contact(int contactID, String name, String phoneNumber, boolean isSettingSOS, boolean isSOS) {
        this.contactID = contactID;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isSettingSOS = isSettingSOS;
        this.isSOS = isSOS;
    }

    public int getContactID() {
        return contactID;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "Contact{" + "contactID=" + contactID + ", " + "name=" + name + ", " + "phoneNumber=" + phoneNumber + ", " + "isSettingSOS=" + isSettingSOS + ", " + "isSOS=" + isSOS + "}";
    }
}
