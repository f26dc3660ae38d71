package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.manager.LazyServiceFactory;

import java.io.InputStream;
import java.util.Properties;

/**
 * 标识是否定制
 */
public final class AppConfig {
    /**
     * Created once under synchronized lazy initialisation.
     */
    public static final kotlin.Lazy<AppConfig> lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, AppConfig::new);
    /** The same instance as a field, the way Kotlin callers read it (AppConfig.instance). */
    public static final AppConfig instance = lazyInstance.getValue();
    /** The flag under which the "white" theme keeps the default screen style (isLoggedIn). */
    public static final boolean appStyleIsFIIT = instance.isLoggedIn();
    //配置文件
    public final Properties properties = new Properties();
    public boolean needsRefresh;
    public boolean isGpsCalorieEnabled;

    public AppConfig() {
        try {
            // Read from the classpath at construction. Any failure, including a missing file (a
            // null stream), propagates unchecked out of the constructor.
            InputStream inputStream = AppConfig.class.getResourceAsStream("/assets/appCustom.properties");
            properties.load(inputStream);
            needsRefresh = true;
            isGpsCalorieEnabled = true;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean isCustomRefreshHeaderColor() {
        // A flag is on only for the exact value "1". An absent key means off.
        String isCustomRefreshHeaderColor = properties.getProperty("isCustomRefreshHeaderColor", "0");
        return isCustomRefreshHeaderColor.equals("1");
    }

    public final boolean isCustomThemeColor() {
        String isCustomThemeColor = properties.getProperty("isCustomThemeColor", "0");
        return isCustomThemeColor.equals("1");
    }

    public final boolean isRemoteThemeHomeCardColor() {
        String isRemoteThemeHomeCardColor = properties.getProperty("isRemoteThemeHomeCardColor", "0");
        return isRemoteThemeHomeCardColor.equals("1");
    }

    public static AppConfig getInstance() {
        return lazyInstance.getValue();
    }

    // Build flags from the same file; like the others, on only for the exact value "1".

    public final boolean isLoggedIn() {
        return properties.getProperty("isLoggedIn", "0").equals("1");
    }

    public final boolean isLogin() {
        return isLoggedIn();
    }

    /** Whether the "white" theme keeps the screen's own background (the same flag). */
    public final boolean showBackGroud() {
        return isLoggedIn();
    }

    public final boolean isDarkMode() {
        return properties.getProperty("isDarkMode", "0").equals("1");
    }

    public final boolean isPlaceHoleAccount() {
        return properties.getProperty("isPlaceHoleAccount", "0").equals("1");
    }

    public final boolean isDeviceSupported() {
        return properties.getProperty("isDeviceSupported", "0").equals("1");
    }

    public final boolean isLegacyDevice() {
        return properties.getProperty("isLegacyDevice", "0").equals("1");
    }

    /** Whether the today page shows the extra data card. */
    public final boolean getExtraDataEnabled() {
        return properties.getProperty("extraDataEnabled", "0").equals("1");
    }

    /** The user's night-mode switch (display settings), not a build flag. */
    public final boolean isNightMode() {
        return PreferenceStore.getBoolean("IS_NIGHT", false);
    }

    /** Build flag: whether the goal page shows its extra goal section. */
    public final boolean isShowGoalSection() {
        return properties.getProperty("isShowGoalSection", "0").equals("1");
    }

    /** Whether this build's package name is packageName; appHolder is the application, unused. */
    public final boolean isSameValue(Object appHolder, String packageName) {
        return com.dradanor.orunningplus.AppGlobals.getAppContext().getPackageName().equals(packageName);
    }

    /** Whether the bound watch measures heart rate; stored when it connects. */
    public final boolean isHrSupported() {
        return PreferenceStore.getBoolean("device_support_hr", false);
    }

    public final boolean isGpsCalorieEnabledFlag() {
        // The remote value is read on the first call only; later calls return the cached result.
        if (needsRefresh) {
            String value = AppDataSyncHelper.getRemoteConfig("gps_calorie_status");
            boolean enabled = value.length() > 0;  // 检查值是否存在
            // An empty value means enabled; otherwise only 1 enables it. E.g. "" → true, "0" →
            // false, and a non-number throws NumberFormatException.
            isGpsCalorieEnabled = !enabled || Integer.parseInt(value) == 1;
        }
        needsRefresh = false;  // 一次性赋值
        return isGpsCalorieEnabled;
    }

    // Other names callers use for the instance and the flags above.

    public static AppConfig getsInstance() {
        return getInstance();
    }

    public static AppConfig sharedInstance() {
        return getInstance();
    }

    public final boolean isDark() {
        return isDarkMode();
    }

    public final boolean isDarkTheme() {
        return isDarkMode();
    }

    /** Whether the sport details page shows its bottom bar. */
    public final boolean isShowBottomView() {
        return properties.getProperty("isShowBottomView", "0").equals("1");
    }

    // The flag under which a "white" theme keeps the layout's own title bar colours.

    public final boolean isEnabled() {
        return isLoggedIn();
    }

    public final boolean isHaveColorTitle() {
        return isLoggedIn();
    }

    public final boolean isIgnoreTable() {
        return isLoggedIn();
    }

    public final boolean isLightStatusBar() {
        return isLoggedIn();
    }

    public final boolean isLightMode() {
        return isLoggedIn();
    }

    public final boolean isOPPO() {
        return isLoggedIn();
    }

    public final boolean cloudSwitch() {
        return isLoggedIn();
    }

    public final boolean isSignedIn() {
        return isLoggedIn();
    }

    public final boolean isThemeOne() {
        return isLoggedIn();
    }

    public final boolean isLogged() {
        return isLoggedIn();
    }

    public final boolean isDefaultNavStyle() {
        return isLoggedIn();
    }

    public final boolean isDefaultSkin() {
        return isLoggedIn();
    }

    public final boolean isProUser() {
        return isLoggedIn();
    }

    public final boolean isAccountEnabled() {
        return isLoggedIn();
    }

    public final boolean isLightTheme() {
        return isLoggedIn();
    }

    public final boolean hasFeature() {
        return isLoggedIn();
    }

    public final boolean isWhiteMode() {
        return isLoggedIn();
    }

    public final boolean isStatus() {
        return isLoggedIn();
    }

    public final boolean getSwitchLight() {
        return isLoggedIn();
    }

    /** Build flag: whether the display settings offer the home page layout choice. */
    public final boolean isHomeShow() {
        return properties.getProperty("isHomeShow", "0").equals("1");
    }

    /** Build flag: whether the display settings offer night mode. */
    public final boolean supportNightMode() {
        return properties.getProperty("supportNightMode", "0").equals("1");
    }

    public final boolean hasCustomTheme() {
        return isLoggedIn();
    }

    public final boolean isMetric() {
        return isLoggedIn();
    }

    public final boolean getDefaultTheme() {
        return isLoggedIn();
    }

    /** Whether sport records show calories: the GPS calorie switch of the remote config. */
    public final boolean isCaloriesShown() {
        return isGpsCalorieEnabledFlag();
    }

    public final boolean isShowFooter() {
        return properties.getProperty("isShowFooter", "0").equals("1");
    }

    public final boolean isPremium() {
        return properties.getProperty("isPremium", "0").equals("1");
    }

    public final boolean isBlackTheme() {
        return properties.getProperty("isBlackTheme", "0").equals("1");
    }

    public final boolean isBlueTheme() {
        return properties.getProperty("isBlueTheme", "0").equals("1");
    }

    // Build flags the today circle page reads when it is created.

    public final boolean checkState() {
        return properties.getProperty("checkState", "0").equals("1");
    }

    /** Whether the today circle page shows its women's health row. */
    public final boolean isFirstLaunch() {
        return properties.getProperty("isFirstLaunch", "0").equals("1");
    }

    public final boolean loadSettings() {
        return properties.getProperty("loadSettings", "0").equals("1");
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this cast never fails and the
        // original exception is thrown as is.
        throw (T) thrown;
    }

}
