/*
 * Button handler for a CommonDialog held in a Ref. Cancel only dismisses the dialog. OK runs
 * DeleteDialModelBlock through writeBlocking, reloads the list into the activity's adapter, and
 * then dismisses. The Ref must hold a CommonDialog by the time a button fires, or the cast throws.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class DialDeleteConfirmListener(
    private val dialogRef: Ref.ObjectRef<*>,
    private val activity: DialCustomActivity,
    private val dialModel: ZdDialModel
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        com.bumptech.glide.d.s.writeBlocking(DeleteDialModelBlock(dialModel))
        activity.getPresenter().loadDialList().also { activity.dialBgAdapter?.setNewData(it) }
        (dialogRef.element as CommonDialog).dismiss()
    }
}
