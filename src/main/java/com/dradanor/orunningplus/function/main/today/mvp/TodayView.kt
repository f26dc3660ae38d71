/*
 * Declares one callback per kind of daily data, each with an empty default body, so a page
 * overrides only those for the cards it shows and ignores the rest. Most callbacks take a nullable
 * model, and some also take numbers worked out from it.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel

/**
 * View of the pages that take today's data as change callbacks; each does nothing on a page that
 * does not show it.
 */
interface TodayView {

    /**
     * Each total may be null, so an override must handle a missing step, calorie or distance
     * value.
     */
    fun onSummaryUpdate(step: Int?, calorie: Int?, distance: Int?) {}

    fun onStepChanged(stepModel: StepModel?) {}

    fun onSportChanged(sportModel: SportModel?) {}

    /**
     * Loaders hand over the whole list at once instead of one item per call.
     */
    fun onDataListLoaded(dataList: List<Any>) {}

    fun onRecordListLoaded(recordList: ArrayList<Any>?) {}

    /**
     * The model may be null while the Ints are still passed, so an override should read the
     * numbers without relying on the model.
     */
    fun onHeartRateChanged(heartRateModel: HeartRateModel?, heartRate: Int, temperatureInt: Int) {}

    fun onBloodPressureChanged(bpModel: BPModel?, highPressure: Int, lowPressure: Int) {}

    fun showBO(bo: BOModel?, bloodOxygen: Int, pressure: Int) {}

    fun onPressureChanged(pm: PressureModel?, stress: Int) {}

    fun onECGChanged(ecg: ECGModel?) {}

    fun onBloodGlucoseChanged(bloodGlucose: BloodGlucoseModel?) {}

    fun onBodyCompositionChanged(bodyComposition: BodyCompositionModel?) {}

    fun onWeightChanged(weight: WeightModel?, weightValue: Float) {}

    fun onBodyTemperatureChanged(temperature: TempModel?, currentTemp: Float, maxTemp: Float) {}

    /**
     * type picks the card, and visible says whether it should be shown.
     */
    fun onFunctionVisibilityChanged(type: Int, visible: Boolean) {}
}
