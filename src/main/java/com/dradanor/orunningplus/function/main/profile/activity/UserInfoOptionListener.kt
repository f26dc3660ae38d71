/*
 * Handles a row chosen in the profile picker and dispatches on optionType to stride, height,
 * weight, gender or blood pressure. Each branch reads the picked values from the metric or
 * imperial lists by the selected indices. In the iw_IL locale the first two column indices are
 * swapped. The picked values are turned into a number in metric units, with the unit choice
 * (options3) saved to PreferenceStore. The change is then written with writeBlocking: a log
 * object, then a save object, then for weight a weekly record. The full user info is uploaded, the
 * activity is refreshed and, for weight, EventBus messages are posted.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.manager.UserDataRepository
import app.log.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LocaleUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import app.dispatch.StringUtils
import event.EventMessage
import locale.LocaleHelper
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The constructor lists keep a fixed role: options1/options2 are the metric first and second
 * columns, and the imperial pair replaces them when the chosen unit is not metric.
 */
class UserInfoOptionListener(
        val optionType:String,
        val title: String,
        options1:List<*>?,
        val activity: UserInfoActivity,
        options2:ArrayList<*>?,
        imperialOptions1:ArrayList<*>?,
        imperialOptions2:ArrayList<*>?): OnOptionsSelectListener {
    val options1Items: List<*>? = options1
    val options2Items: List<*>? = options2
    val imperialOptions1Items: List<*>? = imperialOptions1
    val imperialOptions2Items: List<*>? = imperialOptions2
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        AppHelper.logDebug("OnOptionsSelectListener  optionType  ${optionType}  title  $title  optionType  $optionType" +
                "   options1 $options1" +
                "   options2 $options2" +
                "   options3 $options3" +
                " ")

        var items2 = options2Items
        var items1 = options1Items
        var imperialItems1 = imperialOptions1Items
        var imperialItems2 = imperialOptions2Items
        // An optionType that matches no branch is ignored: nothing is saved, uploaded or
        // refreshed.
        when (optionType) {

            "select_option_run_stride","select_option_walk_stride" -> {
                //步幅
                activity.heightUnit = options3
                val optionFeet: Any?
                val optionInch: Any?
                if (options3 == 1) {
                    val language = LocaleHelper.getLocale().language
                    // the picker columns are mirrored for Hebrew
                    val isHebrew = (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country == "iw_IL"
                    optionFeet=if(isHebrew) imperialItems1?.get(options2) else imperialItems1?.get(options1)
                    optionInch=if(isHebrew) imperialItems2?.get(options1) else imperialItems2?.get(options2)
                }else{
                    val language = LocaleHelper.getLocale().language
                    val isHebrew = (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country == "iw_IL"
                    optionFeet=if(isHebrew) items1?.get(options2) else items1?.get(options1)
                    optionInch=if(isHebrew) items2?.get(options1) else items2?.get(options2)
                }

                // The unit is stored before conversion, so it is kept even if parsing fails and
                // the default height is used.
                PreferenceStore.putAny(activity.heightUnit,"CURR_UNIT_HEIGHT")
                // 70 is the stride used when conversion throws, for example when a list is null
                // and its value becomes the text "null".
                var height=70f
                try {
                    if (activity.heightUnit==0){//   厘米
                        // The two column values are joined as text and then parsed, so "17" and
                        // "5" give 175.
                        height=(""+optionFeet+optionInch).toFloat()
                    }else{//     英尺
                        val optionFeetInt= optionFeet.toString().replace("'","").toInt()
                        // The quote marks and dots are stripped before parsing. For example, 5'
                        // and 9" give 5*30.48 + 9*2.54 = 175.26.
                        val optionInchInt= optionInch.toString().replace("\"","").replace(".","").toInt()
                        height=(optionFeetInt* 30.48f +optionInchInt*2.54f)
                    }
                }catch (e:Exception){
                    AppHelper.logError("buju 转换异常  ",e)
                }
                // The current user record is read first and passed to StrideChangeLog with the new
                // value, before SaveUserStride stores it. The upload and the refreshes follow the
                // writes so that they see the saved value.
                val userInfo= com.bumptech.glide.d.s.writeBlocking(RealmTransactions.queryFirstUserInfo) as UserInfoModel?
                com.bumptech.glide.d.s.writeBlocking(StrideChangeLog(
                        optionType,
                        userInfo,
                        height,
                        activity
                ))
                com.bumptech.glide.d.s.writeBlocking(SaveUserStride(optionType,activity,height))
                UserDataRepository.sharedInstance.uploadUserInfo(activity.context, isFull = true)

                activity.refreshHeight()
                activity.refreshStride()
            }


            "SELECT_OPTION_HEIGHT" ->{ //身高
                activity.heightUnit = options3
                val optionFeet: Any?
                val optionInch: Any?
                if (options3 == 1) {
                    val language = LocaleHelper.getLocale().language
                    val isHebrew = (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country == "iw_IL"
                    optionFeet=if(isHebrew) imperialItems1?.get(options2) else imperialItems1?.get(options1)
                    optionInch=if(isHebrew) imperialItems2?.get(options1) else imperialItems2?.get(options2)
                }else{
                    val language = LocaleHelper.getLocale().language
                    val isHebrew = (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country == "iw_IL"
                    optionFeet=if(isHebrew) items1?.get(options2) else items1?.get(options1)
                    optionInch=if(isHebrew) items2?.get(options1) else items2?.get(options2)
                }
                PreferenceStore.putAny(activity.heightUnit,"CURR_UNIT_HEIGHT")
                // 175 is the height used if the picked values cannot be parsed.
                var height=175f
                try {
                    if (activity.heightUnit==0){//   厘米
                        height=(""+optionFeet+optionInch).toFloat()
                    }else{//     英尺
                        val optionFeetInt= optionFeet.toString().replace("'","").toInt()
                        val optionInchInt= optionInch.toString().replace("\"","").replace(".","").toInt()
                        height=(optionFeetInt* 30.48f +optionInchInt*2.54f)
                    }
                }catch (e:Exception){
                    AppHelper.logError("身高转换异常  ",e)
                }
                // The same order as for stride applies: the record is read, then HeightChangeLog,
                // then SaveUserHeight, then upload. Both height and stride are refreshed
                // afterwards.
                val userInfo= com.bumptech.glide.d.s.writeBlocking(RealmTransactions.queryFirstUserInfo) as UserInfoModel?
                com.bumptech.glide.d.s.writeBlocking(HeightChangeLog(
                        userInfo,
                        height,
                        activity
                ))
                com.bumptech.glide.d.s.writeBlocking(SaveUserHeight(activity,height))
                UserDataRepository.sharedInstance.uploadUserInfo(activity.context, isFull = true)

                activity.refreshHeight()
                activity.refreshStride()
            }
            "SELECT_OPTION_WEIGHT" ->{  //体重
                val list = arrayListOf<Any>()
                var optionFeet: Any?= items1?.get(0)
                val language = LocaleHelper.getLocale().language
                optionFeet=if((if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country == "iw_IL" ) items1?.get(options2) else items1?.get(options1)
                CommonUtils.logObject("输出weightInt==",optionFeet)
                var i = 0
                // The list grows through CommonUtils.addIntToList until the returned counter
                // reaches 14. It supplies second-column values when an index is above 9, and every
                // second value when options3 is 2.
                while (i < 14) {
                    i = CommonUtils.addIntToList(i, list, i, 1)
                }
                var optionInch: Any?= items2?.get(0)
                // A second-column index above 9 is looked up in the generated list instead of
                // items2.
                optionInch=if(LocaleUtils.getLanguageCountry() == "iw_IL" ){if (options1>9)list[options1] else items2?.get(options1)} else {if (options2>9)list[options2] else items2?.get(options2)}
                // The default weight text is the two metric values joined together. Options 1 and
                // 2 below overwrite it.
                var op2="$optionFeet$optionInch"
                activity.weightUnit = options3
                if(options3==1){
                    optionFeet=if(LocaleUtils.getLanguageCountry() == "iw_IL" ) imperialItems1?.get(options2) else imperialItems1?.get(options1)
                    op2="$optionFeet$optionInch"
                }else if(options3==2){
                    if(LocaleUtils.getLanguageCountry() == "iw_IL" ){
                        optionFeet = imperialItems1?.get(options2)
                        optionInch = list[options1]
                    } else {
                        optionFeet = imperialItems1?.get(options1)
                        optionInch = list[options2]
                    }
                    if(optionInch==10){
                        op2="$optionFeet.10"
                    }else{
                        op2="$optionFeet.$optionInch"
                    }
                }

                PreferenceStore.putAny(activity.weightUnit,"CURR_UNIT_WEIGHT")

                AppHelper.logDebug("输出op2￥$op2++$optionInch")
                // 70 is the weight used if parsing fails. It is always converted to kilograms
                // before saving.
                var w=70f
                try {
                    w=op2.toFloat()//公制
                    if (activity.weightUnit==1){
                        // options3 1 divides the joined value by about 2.2046. For example, 154
                        // gives about 69.86.
                        w=op2.toFloat()/2.204585599999999747510214541f
                    }else if (activity.weightUnit==2){//	  英制
                        // For options3 2, the first value counts as 14 of the second, and the
                        // total is multiplied by 0.4536. For example, 10 and 5 give
                        // 145*0.453592363 ≈ 65.77.
                        w=if(LocaleUtils.getLanguageCountry() == "iw_IL" ) (optionFeet.toString().toFloat()*14+optionInch.toString().toFloat())*0.453592363f  else (optionFeet.toString().toFloat()*14+optionInch.toString().toFloat())*0.453592363f

                    }
                }catch (e:Exception){
                    AppHelper.logError("体重转换异常  ",e)
                }

                val userInfo= com.bumptech.glide.d.s.writeBlocking(RealmTransactions.queryFirstUserInfo) as UserInfoModel?
                com.bumptech.glide.d.s.writeBlocking(WeightLogWriter(
                        userInfo,
                        w,
                        activity
                ))
                com.bumptech.glide.d.s.writeBlocking(SaveUserWeight(activity,w))
                UserDataRepository.sharedInstance.uploadUserInfo(activity.context, isFull = true)

                // Besides the profile value, a weight record keyed by the current week of the year
                // is written through CreateWeightRecord.
                com.bumptech.glide.d.s.writeBlocking(CreateWeightRecord(DateUtils.getWeekOfYear(Date()),w))

                activity.refreshWeight()
                // These three events tell other screens that weight, units and body composition
                // figures have changed.
                EventBus.getDefault().post(EventMessage("update_type_weight"))
                EventBus.getDefault().post(EventMessage("event_change_unit"))
                StringUtils.postEvent("update_type_body_composition", EventBus.getDefault())

            }
            "SELECT_OPTION_GENDER" ->{
                // The gender text is logged through GenderLogWriter, but OptionUpdateAction
                // receives the raw index options1.
                val genderStr = items1?.get(options1)
                val userInfo= com.bumptech.glide.d.s.writeBlocking(RealmTransactions.queryFirstUserInfo) as UserInfoModel?
                com.bumptech.glide.d.s.writeBlocking(GenderLogWriter(
                        userInfo,
                        genderStr
                ))
                com.bumptech.glide.d.s.writeBlocking(OptionUpdateAction(activity,options1))
                // Every UserInfoModel row is queried with "TRUEPREDICATE" and only written to the
                // log.
                val userInfouserInfo=CommonUtils.queryUserInfo(com.bumptech.glide.d.s, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                CommonUtils.logList("userInfouserInfo=",userInfouserInfo)
                UserDataRepository.sharedInstance.uploadUserInfo(activity.context, isFull = true)
                activity.refreshGender()
            }
            "SELECT_OPTION_BP" ->{
                // The first column is read as the high reading and the second as the low one, both
                // passed unconverted to BloodPressureUpdateAction.
                val hypertension = items1?.get(options1)
                val hypotension = items2?.get(options2)
                AppHelper.logDebug("当前血压为   高压 $hypertension  低压 $hypotension")
                com.bumptech.glide.d.s.writeBlocking(BloodPressureUpdateAction(activity, hypertension, hypotension))
                UserDataRepository.sharedInstance.uploadUserInfo(activity.context, isFull = true)
                activity.refreshBloodPressure()
            }
        }
    }
}
