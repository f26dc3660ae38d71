/*
 * loadData reads the saved device address and queries that device's readings for the given date.
 * It then picks the reading with the highest systolic value and the one with the lowest diastolic
 * value, which may be different readings. Both go to the view as systolic/diastolic strings with
 * HH:mm times.
 */
package bpdetails

import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/**
 * Loads one day's blood pressure readings for the details screen: the highest systolic and the
 * lowest diastolic reading with their times, and the day's list.
 */
class BPDetailsPresenter {
    var view: BPDetailsView? = null

    fun loadData(date: Date) {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        val list = HealthDataDao.queryBloodPressureUniqueByDay(mac, date)
        val maxBPModel = list.maxByOrNull { it.systolicBp }
        val minBPModel = list.minByOrNull { it.diastolicBp }
        if (maxBPModel != null && minBPModel != null) {
            view?.setBloodPressureValues(
                "${maxBPModel.systolicBp}/${maxBPModel.diastolicBp}", DateUtils.formatDate("HH:mm", Date(maxBPModel.time * 1000L)),
                "${minBPModel.systolicBp}/${minBPModel.diastolicBp}", DateUtils.formatDate("HH:mm", Date(minBPModel.time * 1000L))
            )
        } else {
            // Only an empty day reaches this branch; both texts read 00.00 and both times are
            // null.
            view?.setBloodPressureValues("00.00", null, "00.00", null)
        }
        (view as? BPDetailsActivity)?.adapter?.setNewData(list)
    }
}
