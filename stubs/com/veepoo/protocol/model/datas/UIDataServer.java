// Stand-in for the Veepoo watch SDK's UIDataServer (com.veepoo.protocol, not served): the server dial layout of the watch.
package com.veepoo.protocol.model.datas;

public class UIDataServer {
}
