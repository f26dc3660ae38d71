// Stand-in for the Veepoo watch SDK's IBodyComponentReadDataListener (com.veepoo.protocol, not served): stored body
// composition records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import java.util.List;

public interface IBodyComponentReadDataListener {
    void readBodyComponentDataFinish(List<BodyComponent> bodyComponentList);
}
