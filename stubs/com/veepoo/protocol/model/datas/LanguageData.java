// Stand-in for the Veepoo watch SDK's LanguageData (com.veepoo.protocol, not served): language read back.
package com.veepoo.protocol.model.datas;

public class LanguageData {
}
