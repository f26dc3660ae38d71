// Stand-in for the Veepoo watch SDK's IOriginData3Listener (com.veepoo.protocol, not served): daily records read from
// the watch (third format).
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.OriginHalfHourData;
import java.util.List;

public interface IOriginData3Listener extends IOriginDataListener {
    void onOriginFiveMinuteListDataChange(List originDataList);

    void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData);

    void onOriginHRVOriginListDataChange(List originHrvDataList);

    void onOriginSpo2OriginListDataChange(List originSpo2hDataList);

    void onReadOriginProgress(float progress);

    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
}
