/*
 * Handles the result of a key test: casts it to TestKeyBean, passes it to b.j with the label
 * "otaVersion", and acts only when its data is present. A type of "0" shows the success toast and
 * hands the tested key to PreferenceStore.putAny with TEST_KEY_VALUE, while any other type shows
 * the failure toast and hands over an empty string.
 */
package ui.click;

import callbacks.ValueConsumer;

import com.dradanor.orunningplus.bean.TestKeyBean;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;

import nn.b;

import com.dradanor.orunningplus.R;

public final class KeyTestCallback implements ValueConsumer {
    public final KeyCheckActivity activity;
    public final String key;
    @Override
    public void accept(Object result) {
        TestKeyBean otaVersion =((TestKeyBean) result);
        b.j(otaVersion, "otaVersion");
        TestKeyBean.DataBean data = otaVersion.getData();
        // Null data ends the callback with no toast and no stored value.
        if (data!=null){
            if (b.d(data.getType(), "0")){
                activity.showToast(R.string.key_test_success);
                PreferenceStore.putAny(key, "TEST_KEY_VALUE");
            }else {
                activity.showToast(R.string.key_test_faile);
                PreferenceStore.putAny("", "TEST_KEY_VALUE");
            }
        }
    }
    public KeyTestCallback(KeyCheckActivity activity, String key) {
        this.activity=activity;
        this.key = key;
    }

}
