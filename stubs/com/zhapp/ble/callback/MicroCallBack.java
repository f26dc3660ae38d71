// Stand-in for the ZH watch SDK's MicroCallBack (com.zhapp.ble, not served): camera, find-phone and lists reported by
// the watch.
package com.zhapp.ble.callback;

import java.util.List;

public interface MicroCallBack {
    void onWearSendFindPhone(int mode);

    void onPhotograph(int mode);

    void onApplicationList(List list);

    void onQuickWidgetList(List list);

    void onSportTypeIconList(List list);

    void onSportTypeOtherList(List list);

    void onSportWidgetSortList(List list);

    void onWidgetList(List list);

    enum PhotographMode {
        PHOTOGRAPH_START(0), PHOTOGRAPHING(1), PHOTOGRAPH_STOP(2);

        private final int mode;

        PhotographMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    enum FindPhoneMode {
        FIND_START(0), FIND_STOP(1);

        private final int mode;

        FindPhoneMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }
}
