package com.dradanor.orunningplus.bean

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.GpsModel

/**
 * The device records of the data export, one list per kind; a kind left out is null (Gson then
 * writes no key for it).
 */
data class ChildDataBean(
    val stepData: List<StepModel>?,
    val heartRateData: List<HeartRateModel>?,
    val sleepData: List<SleepModel>?,
    val sportData: List<SportModel>?,
    val bloodOxygenData: List<BOModel>?,
    val bloodPressureData: List<BPModel>?,
    val temperatureData: List<TempModel>?,
    val pressureData: List<PressureModel>?,
    val bodyCompositionData: List<BodyCompositionModel>?,
    val ecgData: List<ECGModel>?,
    val gpsData: List<GpsModel>?
)
