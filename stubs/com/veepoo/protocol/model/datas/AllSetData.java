// Stand-in for the Veepoo watch SDK's AllSetData (com.veepoo.protocol, not served): result of an automatic measuring setting.
package com.veepoo.protocol.model.datas;

public class AllSetData {
}
