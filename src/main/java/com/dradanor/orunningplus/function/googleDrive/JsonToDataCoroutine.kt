/*
 * Restores a downloaded backup into the database. The JSON text is parsed, and its data object is
 * split into seven named arrays. Each array goes to a GoogleDriveSync save method in a fixed
 * order. A syntax or shape error is logged and stops the import at that point, so later arrays are
 * not saved, and earlier save calls are not undone here.
 */
package com.dradanor.orunningplus.function.googleDrive

import applog.AppLog
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

fun GoogleDriveSync.formJsonToData(jsonString : String) {

    try {
        AppLog.e("formJsonToData: 开始写入到数据库")
        // Malformed text throws JsonSyntaxException here, which the first catch logs.
        var jsonElement = JsonParser().parse(jsonString)
        // 获取 "data" 对象的 JSON 数据
        val dataJsonObject = jsonElement.getAsJsonObject().get("data").getAsJsonObject()
        //写入 STEP
        val stepArray = dataJsonObject.getAsJsonArray("step")
        AppLog.d("formJsonToData:stepArray ${stepArray}")
        saveStepRecords(stepArray)
        //写入 SLEEP
        val sleepArray = dataJsonObject.getAsJsonArray("sleep")
        saveStepSummary(sleepArray)
        AppLog.d("formJsonToData: 保存完成 sleepArray")
        //写入 HEART_RATE
        val heartRateArray = dataJsonObject.getAsJsonArray("heartRate")
        AppLog.d("formJsonToData:heartRateArray ${heartRateArray}")
        saveHeartRateRecords(heartRateArray)
        //写入 BODY_TEMPERATURE
        val bodyTemperatureArray = dataJsonObject.getAsJsonArray("bodyTemperature")
        AppLog.d("formJsonToData:bodyTemperatureArray ${bodyTemperatureArray}")
        saveBodyTemperatureRecords(bodyTemperatureArray)
        //写入 BLOOD_PRESSURE
        val bloodPressureArray = dataJsonObject.getAsJsonArray("bloodPressure")
        AppLog.d("formJsonToData:bloodPressureArray ${bloodPressureArray}")
        saveActivityRecords(bloodPressureArray)
        //写入 BLOOD_OXYGEN
        val bloodOxygenArray = dataJsonObject.getAsJsonArray("bloodOxygen")
        AppLog.d("formJsonToData:bloodOxygenArray ${bloodOxygenArray}")
        saveSleepRecords(bloodOxygenArray)
        //写入 ACTIVITY
        val activityArray = dataJsonObject.getAsJsonArray("activity")
        AppLog.d("formJsonToData:activityArray ${activityArray}")
        saveSportRecords(activityArray)


    } catch (e: JsonSyntaxException) {
        AppLog.e("formJsonToData: Json格式错误 $e")
    } catch (e: IllegalStateException) {
        AppLog.e("formJsonToData: Json格式错误 $e")
    }

}
