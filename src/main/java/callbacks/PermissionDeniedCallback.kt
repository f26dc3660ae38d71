/*
 * Bridges PermissionX's explain-reason hook. The default onExplainReason wraps the scope and
 * copies the denied list, so implementers supply only onPermissionDenied.
 */
package callbacks

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import qa.PictureSelectorBuilder

/**
 * Told which permissions the user denied, so it can explain them; PermissionX calls it as its
 * explain-reason callback.
 */
interface PermissionDeniedCallback : ExplainReasonCallback {
    fun onPermissionDenied(scope: PictureSelectorBuilder, list: ArrayList<String>)

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        // The copy into an ArrayList gives the handler a list it can change without touching
        // PermissionX's own list.
        onPermissionDenied(PictureSelectorBuilder(scope), ArrayList(deniedList))
    }
}
