// Stand-in for the Veepoo watch SDK's WomenData (com.veepoo.protocol, not served): women's health setting read back.
package com.veepoo.protocol.model.datas;

public class WomenData {
}
