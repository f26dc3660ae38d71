/*
 * Runs the first-launch onboarding screen and starts a background data pass. initView first fills
 * the shared CommonServerParameter with a device identifier, the phone model and an OS version
 * string. It then loads fifteen fragments into a ViewPager in a fixed order. Finally it launches
 * syncAllData, which reads one local DAO table after another and passes any non-empty result to an
 * AppDataSyncHelper routine. currentPage is the only per-instance state the pager callbacks
 * change.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.camera.core.t_2
import androidx.fragment.app.Fragment
import androidx.health.connect.client.records.b
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.c
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import data.greendao.dao.BLESleepDao
import data.greendao.dao.FitCloudSleepDao
import data.greendao.dao.FitCloudStepsDao
import data.greendao.dao.Sleep2503Dao
import data.greendao.dao.SleepDao
import data.greendao.dao.Steps2503Dao
import data.greendao.dao.StepsCDao
import data.greendao.dao.StepsDao
import data.greendao.dao.ZHECGSleepDao
import data.greendao.dao.ZHECGStepsDao
import database.DatabaseManager
import com.google.firebase.installations.FirebaseInstallations as EventBusHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppHelper
import java.util.UUID

/**
 * Registers itself with the ViewPager as the page-change listener. Of the three callbacks, only
 * onPageScrolled does any work.
 */
class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Holds the position last passed to onPageScrolled. During a drag this is the page at the left
     * edge, not necessarily the page that settles. It is 0 until the first scroll.
     */
    var currentPage = 0

    /**
     * The index in this list is the page number. For example, GoalsFragment is added ninth, so it
     * is page 8, and ConnectSuccessFragment is page 14.
     */
    val fragments = ArrayList<Fragment>()

    override fun getLayoutId() = LayoutIds.activity_init_user_info

    override fun initView() {

        // Writes into the application-wide instance in place, so later readers of
        // OSportApplication.commonServerParameter see the values set below.
        val commonServerParameter: CommonServerParameter = OSportApplication.commonServerParameter

        // A stored id is reused across launches. The system ANDROID_ID is read only when nothing
        // is stored.
        var androidId = PreferenceStore.getString("android_id", "")
        if (androidId.isEmpty()){
            // Any exception here is printed and swallowed, so the empty value falls through to the
            // UUID branch below.
            try {
                androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        if (androidId.isEmpty()){
            // A UUID string is 36 characters with four dashes, so removing the dashes leaves a
            // 32-character hex id.
            val uuid = UUID.randomUUID().toString()
            androidId = uuid.replace("-","")
            PreferenceStore.putAny(androidId, "android_id")
            AppHelper.logDebug("随机UUID：$androidId")
        }
        val phoneModel = Build.MODEL
        // Declared var because the HarmonyOS branch replaces the release string with the value
        // from c.z().
        var phoneOsVersion = Build.VERSION.RELEASE
        // Requests the Firebase Installations id asynchronously. The result goes only to the
        // t_2(7) listener, and nothing here waits for it.
        EventBusHolder.getInstance().getId().addOnCompleteListener(t_2(7))
        // This one flag selects both where the version comes from and the prefix written below.
        val isHarmonyOs = c.T()
        b.x("isHarmonyOs =》", isHarmonyOs)
        if (isHarmonyOs){
            phoneOsVersion = c.z()
            AppHelper.logDebug("HarmonyOs Version：$phoneOsVersion")
        }

        commonServerParameter.androidId = androidId
        commonServerParameter.phoneModel = phoneModel
        // The prefix is joined to the version with no separator, so a release of "13" is sent as
        // "Android13".
        commonServerParameter.phoneOsVersion = if (isHarmonyOs) "HarmonyOS$phoneOsVersion" else "Android$phoneOsVersion"




        // The order of these adds is the page order. Inserting or moving an entry shifts every
        // later page index, including any index that START_PAGE or currentPage refers to.
        fragments.add(UserNameFragment())
        fragments.add(UserPhotoFragment())
        fragments.add(GenderFragment())
        fragments.add(BirthdayFragment())
        fragments.add(WeightFragment())
        fragments.add(HeightFragment())
        fragments.add(WalkStrideFragment())
        fragments.add(RunStrideFragment())
        fragments.add(GoalsFragment())
        fragments.add(GoalsStepFragment())
        fragments.add(GoalsDistanceFragment())
        fragments.add(GoalsCaloricesFragment())
        fragments.add(GoalsSleepFragment())
        fragments.add(ConnectDeviceFragment())
        fragments.add(ConnectSuccessFragment())

        // 16 is more than the 15 pages, so the pager keeps every page attached from any position
        // instead of destroying pages that scroll off-screen.
        mBind.vpInitUserInfo.offscreenPageLimit = 16
        // START_PAGE is 0, the UserNameFragment page. It is set here before the adapter is
        // attached.
        mBind.vpInitUserInfo.currentItem = START_PAGE
        mBind.vpInitUserInfo.setOnPageChangeListener(this)
        // The adapter keeps this same fragments list, so pages are served by their index in it.
        mBind.vpInitUserInfo.adapter = InitUserInfoAdapter(supportFragmentManager, fragments)

        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, which keeps the
        // database reads off the main thread. The job is not tied to the activity and keeps
        // running after it finishes.
        GlobalScope.launch { syncAllData(this@InitUserInfoActivity) }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The position while dragging back to an earlier page is already the earlier index, even
        // before the page settles.
        currentPage = position
    }

    override fun onPageSelected(position: Int) {
    }

    companion object {

        /**
         * An index into fragments, where 0 is the first page.
         */
        const val START_PAGE = 0

        // Hands every locally stored record set (steps, heart rate, sport, sleep, vitals) to its sync routine
        @JvmStatic
        fun syncAllData(activity: InitUserInfoActivity) {
            // Runs synchronously on the caller's thread. Every block below has the same shape:
            // fetch the DAO from DatabaseManager, list the matching rows, and call a save routine
            // only when the list is neither null nor empty. There is no try/catch, so an exception
            // in one block skips every block after it.
            val context = AppGlobals.getAppContext()
            AppHelper.logDebug("数据同步开始 start")
            val mBLEStepDao = DatabaseManager.getInstance(context).bleStepDao
            // No where clause, so every row in bleStepDao is read.
            val stepList = mBLEStepDao.queryBuilder().build().list()
            if (!stepList.isNullOrEmpty()){
                AppDataSyncHelper.saveStepDetails(stepList)
            }

            val mMelriTecStepsDao = DatabaseManager.getInstance(context).melriTecStepsDao
            // Only rows whose History flag is false are passed on. The ZHECG and 2503 step tables
            // below use the same History filter.
            val step6926List = mMelriTecStepsDao.queryBuilder().where(FitCloudStepsDao.Properties.History.eq(false)).build().list()
            if (!step6926List.isNullOrEmpty()){
                AppDataSyncHelper.saveStepSamples(step6926List)
            }
            
            val mZHECGStepsDBBeanDao = DatabaseManager.getInstance(context).zhecgStepsDao
            val stepEDevList = mZHECGStepsDBBeanDao.queryBuilder().where(ZHECGStepsDao.Properties.History.eq(false)).build().list()
            if (!stepEDevList.isNullOrEmpty()){
                AppDataSyncHelper.saveStepRecords(stepEDevList)
            }
            
            val mStepsCDao = DatabaseManager.getInstance(context).stepsCDao
            // The StepsC and Steps tables filter on Subsection being false rather than History.
            val step2502CList = mStepsCDao.queryBuilder().where(StepsCDao.Properties.Subsection.eq(false)).build().list()
            if (!step2502CList.isNullOrEmpty()){
                AppDataSyncHelper.saveSubsectionSteps(step2502CList)
            }
            
            val mStepsDao = DatabaseManager.getInstance(context).stepsDao
            val mStepsDBList = mStepsDao.queryBuilder().where(StepsDao.Properties.Subsection.eq(false)).build().list()
            if (!mStepsDBList.isNullOrEmpty()){
                AppDataSyncHelper.saveSectionSteps(mStepsDBList)
            }
            
            val mSteps2503DBDao = DatabaseManager.getInstance(context).steps2503Dao
            val step2503DBList = mSteps2503DBDao.queryBuilder().where(Steps2503Dao.Properties.History.eq(false)).build().list()
            if (!step2503DBList.isNullOrEmpty()){
                AppDataSyncHelper.saveSteps(step2503DBList)
            }
            
            val mBLEHeartDBDao = DatabaseManager.getInstance(context).bleHeartDao
            // The heart-rate tables have no filter, so each whole table is read every time this
            // runs.
            val heart1502List = mBLEHeartDBDao.queryBuilder().build().list()
            if (!heart1502List.isNullOrEmpty()){
                AppDataSyncHelper.saveHeartRateSamples(heart1502List)
            }
            
            val mMelriTecHeartRateDBDao = DatabaseManager.getInstance(context).melriTecHeartRateDao
            val mMelriTecHeartRateList = mMelriTecHeartRateDBDao.queryBuilder().build().list()
            if (!mMelriTecHeartRateList.isNullOrEmpty()){
                AppDataSyncHelper.saveHeartRateHistory(mMelriTecHeartRateList)
            }
            
            val mZHECGHeartRateDBDao = DatabaseManager.getInstance(context).zhecgHeartRateDao
            val heartEDevList = mZHECGHeartRateDBDao.queryBuilder().build().list()
            if (!heartEDevList.isNullOrEmpty()){
                AppDataSyncHelper.saveRecentSteps(heartEDevList)
            }

            if (!heartEDevList.isNullOrEmpty()){
                AppDataSyncHelper.saveRecentHeartRate(heartEDevList)
            }
            
            val mHeart2503DBDao = DatabaseManager.getInstance(context).heart2503Dao
            val mHeart2503List = mHeart2503DBDao.queryBuilder().build().list()
            if (!mHeart2503List.isNullOrEmpty()){
                AppDataSyncHelper.saveHeartRateRecords(mHeart2503List)
            }

            val mHeart2502DBDao = DatabaseManager.getInstance(context).heart2502Dao
            val mHeart2502List = mHeart2502DBDao.queryBuilder().build().list()
            if (!mHeart2502List.isNullOrEmpty()){
                // mHeart2502List is handed to two routines, saveBmpRecords here and saveBmpHistory
                // below. Each call is guarded separately by the same emptiness check.
                AppDataSyncHelper.saveBmpRecords(mHeart2502List)
            }

            if (!mHeart2502List.isNullOrEmpty()){
                AppDataSyncHelper.saveBmpHistory(mHeart2502List)
            }
            //运动
            val mBLESportDBDao = DatabaseManager.getInstance(context).bleSportDao
            // The sport tables are read unfiltered, like the heart-rate tables.
            val mBLESportDBList = mBLESportDBDao.queryBuilder().build().list()
            if (!mBLESportDBList.isNullOrEmpty()){
                AppDataSyncHelper.saveSportRecordsAlt(mBLESportDBList)
            }

            val mBLE_GPS_SportDBDao = DatabaseManager.getInstance(context).bleGpsSportDao
            val mBLE_GPS_SportDBList = mBLE_GPS_SportDBDao.queryBuilder().build().list()
            if (!mBLE_GPS_SportDBList.isNullOrEmpty()){
                AppDataSyncHelper.saveGpsSportRecords(mBLE_GPS_SportDBList)
            }

            val mMelriTecSportRateDBDao = DatabaseManager.getInstance(context).melriTecSportDao
            val mMelriTecSportRateList = mMelriTecSportRateDBDao.queryBuilder().build().list()
            if (!mMelriTecSportRateList.isNullOrEmpty()){
                AppDataSyncHelper.saveSportWithHeartRate(mMelriTecSportRateList)
            }


            val mSport2503DBDao = DatabaseManager.getInstance(context).sport2503Dao
            val mHrSportList = mSport2503DBDao.queryBuilder().build().list()
            if (!mHrSportList.isNullOrEmpty()){
                AppDataSyncHelper.saveSportRecords(mHrSportList)
            }


            val mLoggerHistoryDao = DatabaseManager.getInstance(context).sportDao
            val mLoggerList = mLoggerHistoryDao.queryBuilder().build().list()
            if (!mLoggerList.isNullOrEmpty()){
                // Rows from sportDao go to logMigrationRecords rather than to a sport save
                // routine.
                AppDataSyncHelper.logMigrationRecords(mLoggerList)
            }

            //睡眠
            val mBLESleepDBDao = DatabaseManager.getInstance(context).bleSleepDao
            // The sleep tables keep only rows whose Subsection flag is false.
            val mBLESleepList = mBLESleepDBDao.queryBuilder().where(BLESleepDao.Properties.Subsection.eq(false)).build().list()
            if (!mBLESleepList.isNullOrEmpty()){
                AppDataSyncHelper.saveBleSleepRecords(mBLESleepList)
            }
            val mMelriTecSleepDBDao = DatabaseManager.getInstance(context).melriTecSleepDao
            val mMelriTecSleepList = mMelriTecSleepDBDao.queryBuilder().where(FitCloudSleepDao.Properties.Subsection.eq(false)).build().list()
            if (!mBLESleepList.isNullOrEmpty()){
                AppDataSyncHelper.saveSleepData(mBLESleepList)
            }
            val mZHECGSleepDBDao = DatabaseManager.getInstance(context).zhecgSleepDao
            // Same Subsection filter as the other sleep tables, with ZHECGSleepDao's property
            // class used for the comparison.
            val mZHECGSleepList = mZHECGSleepDBDao.queryBuilder().where(ZHECGSleepDao.Properties.Subsection.eq(false)).build().list()
            if (!mZHECGSleepList.isNullOrEmpty()){
                AppDataSyncHelper.saveSleepDataZhecg(mZHECGSleepList)
            }
            //2503
            val mSleep2503DBDao = DatabaseManager.getInstance(context).sleep2503Dao
            val mSleep2503List = mSleep2503DBDao.queryBuilder().where(Sleep2503Dao.Properties.Subsection.eq(false)).build().list()
            if (!mSleep2503List.isNullOrEmpty()){
                AppDataSyncHelper.saveSleepRecords(mSleep2503List)
            }
            val mSleepDBDao = DatabaseManager.getInstance(context).sleepDao
            val mSleepList = mSleepDBDao.queryBuilder().where(SleepDao.Properties.Subsection.eq(false)).build().list()
            if (!mSleepList.isNullOrEmpty()){
                AppDataSyncHelper.saveSleepDataBle(mSleepList)
            }
            
            //温度
            val mBLETemperatureDBDao = DatabaseManager.getInstance(context).bleTemperatureDao
            // The temperature, blood-oxygen and blood-pressure tables are read whole, with no
            // filter.
            val mBLETemperatureList = mBLETemperatureDBDao.queryBuilder().build().list()
            if (!mBLETemperatureList.isNullOrEmpty()){
                AppDataSyncHelper.saveTemperatureRecords(mBLETemperatureList)
            }
            //血氧
            val mBLEBloodOxygenDBDao = DatabaseManager.getInstance(context).bleBloodOxygenDao
            val mBLEBloodOxygenList = mBLEBloodOxygenDBDao.queryBuilder().build().list()
            if (!mBLEBloodOxygenList.isNullOrEmpty()){
                AppDataSyncHelper.saveBloodOxygenRecords(mBLEBloodOxygenList)
            }
            //血压
            val mBLEBloodPressureDBDao = DatabaseManager.getInstance(context).bleBloodPressureDao
            val mBLEBloodPressureList = mBLEBloodPressureDBDao.queryBuilder().build().list()
            if (!mBLEBloodPressureList.isNullOrEmpty()){
                AppDataSyncHelper.saveBloodPressureRecords(mBLEBloodPressureList)
            }
            // This end log is reached only if every save routine above returned without throwing.
            AppHelper.logDebug("数据同步完成 end")
        }
    }
}
