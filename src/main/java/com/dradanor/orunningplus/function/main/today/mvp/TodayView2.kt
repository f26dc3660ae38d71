/*
 * Extends MvpView with the show calls TodayPresenter makes. Several bodies forward to a second
 * name that has an empty default: showSleep goes to showIntValues, showBP to showBloodPressure,
 * showWeight to setWeight and showECG to showEcg. setCardVisible, showWomenHealth and showCards
 * each call two methods in a fixed order. A page overrides whichever name it uses, and any call
 * left unoverridden does nothing.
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
 * View of the today pages that TodayPresenter fills. The list page and the circle page name some
 * of these calls differently; the presenter's call forwards to the page's own name, and every
 * call does nothing on a page that does not show that card.
 */
interface TodayView2 : MvpView {

    fun showStep(model: StepModel?) {}

    fun showSport(model: SportModel?) {}

    fun showHeartRate(model: HeartRateModel?, max: Int, min: Int) {}

    /**
     * Unlike the step and sport calls, the model here must not be null.
     */
    fun showTemp(model: TempModel, currTemp: Float, min: Float) {}

    fun showBO(model: BOModel, value: Int, min: Int) {}

    fun showPressure(model: PressureModel, value: Int) {}

    fun showBloodGlucose(model: BloodGlucoseModel?) {}

    fun showBodyComposition(model: BodyCompositionModel?) {}

    /** Total, deep and light sleep. */
    fun showSleep(total: Int?, deep: Int?, light: Int?) = showIntValues(total, deep, light)

    /**
     * Gets showSleep's three values in the same order: total, deep, light.
     */
    fun showIntValues(first: Int?, second: Int?, third: Int?) {}

    fun showSteps(stepSum: Int?, distanceSum: Int?, caloriesSum: Int?) {}

    /** Shows or hides the card of a type (1 heart rate, 5 temperature, 8 blood pressure ...). */
    fun setCardVisible(type: Int, isVisible: Boolean) {
        // Both calls get the same type and flag, removal first.
        removeItemsByType(type, isVisible)
        updateItemVisibility(type, isVisible)
    }

    fun removeItemsByType(type: Int, excludeFirstOrLast: Boolean) {}

    fun updateItemVisibility(id: Int, isVisible: Boolean) {}

    fun showBP(model: BPModel, high: Int, low: Int) = showBloodPressure(model, high, low)

    /**
     * Nullable, so it can also be called directly without a model, while showBP always passes one.
     */
    fun showBloodPressure(model: BPModel?, min: Int, max: Int) {}

    fun showWeight(model: WeightModel, weight: Float) = setWeight(model, weight)

    fun setWeight(model: WeightModel?, value: Float) {}

    fun showECG(model: ECGModel?) = showEcg(model)

    fun showEcg(model: ECGModel?) {}

    /** Cycle data of the women's health card. */
    fun showWomenHealth(data: ArrayList<*>) {
        // The same list goes to both, with updateWomensHealth first.
        updateWomensHealth(data)
        setDataList(data)
    }

    fun updateWomensHealth(listTwo: ArrayList<*>) {}

    fun setDataList(dataList: ArrayList<*>?) {}

    /** The cards in display order. */
    fun showCards(cards: List<TodayData>) {
        // The same cards go to updateList, typed, and then to showList as List<*>.
        updateList(cards)
        showList(cards)
    }

    fun updateList(list: List<TodayData>) {}

    fun showList(list: List<*>) {}
}
