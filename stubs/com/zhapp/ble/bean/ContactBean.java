// Stand-in for the ZH watch SDK's ContactBean (com.zhapp.ble, not served): a contact sent to the watch.
package com.zhapp.ble.bean;

public class ContactBean {
    public String contacts_name;
    public String contacts_number;
}
