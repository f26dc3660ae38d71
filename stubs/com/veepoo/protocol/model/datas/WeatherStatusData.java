// Stand-in for the Veepoo watch SDK's WeatherStatusData (com.veepoo.protocol, not served): weather setting read back.
package com.veepoo.protocol.model.datas;

public class WeatherStatusData {
}
