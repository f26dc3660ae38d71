// Stand-in for the ZH watch SDK's LanguageCallBack (com.zhapp.ble, not served): languages of the watch.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.LanguageListBean;

public interface LanguageCallBack {
    void onResult(LanguageListBean bean);
}
