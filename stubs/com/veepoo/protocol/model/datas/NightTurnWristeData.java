// Stand-in for the Veepoo watch SDK's NightTurnWristeData (com.veepoo.protocol, not served): raise-to-wake setting read back.
package com.veepoo.protocol.model.datas;

public class NightTurnWristeData {
}
