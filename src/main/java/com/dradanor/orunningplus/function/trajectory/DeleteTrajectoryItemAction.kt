/*
 * Deletes one planned track, both on a connected device and in the list shown on the details
 * screen. The bean's type is mapped to another code and joined to its name to form the file name.
 * That name is sent in a delete command after the pending command queue is cleared; with no
 * connection, only the local list changes. The list sits in a Ref.ObjectRef because the final step
 * replaces it with a copy deduplicated by name, and anyone holding the same Ref sees that new
 * list.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import codec.HexUtils
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import app.log.AppHelper
import kotlin.jvm.internal.Ref

class DeleteTrajectoryItemAction(
    private val planningBeanList: Ref.ObjectRef<MutableList<GpsAutomaticPlanningBean>>,
    private val activity: TrajectoryPlanningDetailsActivity
) : Function1<GpsAutomaticPlanningBean?, Unit> {
    /** Over the list the track history shows. */
    constructor(planningBeanList: MutableList<GpsAutomaticPlanningBean>, activity: TrajectoryPlanningDetailsActivity) :
        this(Ref.ObjectRef<MutableList<GpsAutomaticPlanningBean>>().apply { element = planningBeanList }, activity)

    override fun invoke(it: GpsAutomaticPlanningBean?) {
        it?.distance?.rem(100000)
        // 转换轨迹类型
        var sport_type: Int? = when (it?.type) {
            // For example, a bean of type 2 named Park gives the file name Park_1; unknown types
            // pass through unchanged.
            3 -> 255
            2 -> 1
            1 -> 6
            0 -> 0x02
            else -> it?.type
        }

        var fileName = it?.name + "_" + sport_type

        val manager = AppHelper.getManager()
        if (manager.isConnected()) {
            manager.commandQueue.clear()
            val commandSender = AppHelper.getCommandSender()
            val nameBytes = HexUtils.stringToBytes(fileName)
            // 首字节为文件名长度
            val data = ByteArray(nameBytes.size + 1)
            // A name of n bytes gives n+1 data bytes, with n first; the mask keeps only the low 8
            // bits, so lengths over 255 wrap.
            data[0] = (0xff and nameBytes.size).toByte()
            System.arraycopy(nameBytes, 0, data, 1, nameBytes.size)
            val command = commandSender.buildCommand((-95).toByte(), 7.toByte(), data)
            manager.sendCommand(command)
            AppHelper.showLogDebug("轨迹文件名删除" + fileName + " --" + HexUtils.bytesToHex(command))
        }

        planningBeanList.element.remove(it)
        // An empty list swaps the recycler view for the empty view.
        if (planningBeanList.element.size < 0x01) {
            (activity.mBind as ActivityTrajectoryPlanningDetailsBinding).emptyView.visibility =
                View.VISIBLE
            (activity.mBind as ActivityTrajectoryPlanningDetailsBinding).recyclerView.visibility =
                View.GONE
        }
        activity.adapter?.notifyDataSetChanged()
        //去重
        planningBeanList.element = planningBeanList.element.distinctBy { it.name }.toMutableList()

        CommonUtils.showLogObject("删除指定轨迹item后，轨迹列表数据：", (planningBeanList.element))
    }

}
