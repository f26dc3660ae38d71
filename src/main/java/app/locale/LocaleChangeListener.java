/*
 * Keeps the app's resources in the app's chosen language when the device configuration changes,
 * and reacts when the system language itself changes. Each callback first rebuilds the incoming
 * configuration with the app locale from LocaleHelper and applies it to the app context's
 * resources. Then the first system locale is compared with the static currentLocale. Only on a
 * difference does it record the new locale, fall back to the system language if no language is
 * stored, and notify the device manager and language settings through the global BLE service
 * holder.
 */
package app.locale;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.dradanor.orunningplus.base.BaseDeviceManager;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.service.BleServiceHolder2;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.log.AppHelper;
import app.melritec.ops.AppUtils;

import core.AppGlobals;


import locale.LocaleHelper;

import nn.b;

import java.util.Locale;

public final class LocaleChangeListener implements ComponentCallbacks {
    // 默认为系统语言
    public static volatile Locale currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Only the first locale of the incoming list is compared; any further locales are ignored.
        Locale activeLocale = configuration.getLocales().get(0);
        // Resources keep the app's own language; the system locale is only tracked for changes
        Locale appLocale = LocaleHelper.getAppLocale(AppGlobals.appContext);
        // A copy is changed so the configuration passed in keeps its locales; the app locale is
        // pushed into resources on every callback, whether or not the system language changed.
        Configuration newConfig = new Configuration(configuration);
        newConfig.setLocales(new LocaleList(appLocale));
        Resources res = AppGlobals.appContext.getResources();
        res.updateConfiguration(newConfig , res.getDisplayMetrics());
        if(!activeLocale.equals(currentLocale)){
            // 语言设置切换
            currentLocale = activeLocale;
            SharedPreferences preferences = AppGlobals.appContext.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
            String currentLanguage =  preferences.getString("key_language", null);
            // Null and empty both mean no language was chosen, so the app follows the system
            // language.
            if (currentLanguage == null || "".equals(currentLanguage)){
                // 跟随系统
                LocaleHelper.applySystemLanguage(AppGlobals.appContext);
            }
            // 通知其他模块 切换语言
            BleServiceHolder2 holder = AppGlobals.bleServiceHolder;
            // Without a holder nothing is notified, yet currentLocale is already updated, so a
            // later callback with the same locale will not retry the notification.
            if (holder != null) {
                AppHelper.logDebug("registerLanguageListener : 系统语言改变");

                BleService service = holder.service;
                BaseDeviceManager model = service.deviceManager.getCurrentDeviceManager();
                // No current device manager means no device is told; the APP_LANGUAGE check below
                // still runs.
                if (model != null) {
                    model.chageLanguage();
                }
                // 更新语言
                String pdLanguage = PreferenceStore.getString("APP_LANGUAGE", "auto");
                // The language is re-applied and the manager refreshed only when APP_LANGUAGE,
                // read as "auto" if unset, passes b.d against "auto".
                if (b.d(pdLanguage, "auto")){
                    AppHelper.logDebug("registerLanguageListener : 更新语言");
                    AppGlobals.applyLanguage(service.appContext);
                    AppUtils.getPdManager().refresh();
                }
            }

        }
    }

    @Override
    public void onLowMemory() {

    }
}
