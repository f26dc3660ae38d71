// Stand-in for the Veepoo watch SDK's LongSeatData (com.veepoo.protocol, not served): sedentary reminder read back.
package com.veepoo.protocol.model.datas;

public class LongSeatData {
}
