/*
 * Adapts PermissionX's explain-reason hook. The default onExplainReason wraps the scope in a
 * PictureSelectorBuilder and copies the list, so implementers write only onPermissionsDenied.
 */
package callback

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import qa.PictureSelectorBuilder

/**
 * Told which permissions the user denied, so it can explain them; PermissionX calls it as its
 * explain-reason callback.
 */
interface PermissionDeniedCallback : ExplainReasonCallback {
    fun onPermissionsDenied(scope: PictureSelectorBuilder, list: ArrayList<String>)

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        // The ArrayList copy gives the handler a mutable list that is separate from PermissionX's
        // own list.
        onPermissionsDenied(PictureSelectorBuilder(scope), ArrayList(deniedList))
    }
}
