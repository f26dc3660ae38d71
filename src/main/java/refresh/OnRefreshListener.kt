/*
 * Called once per pull, with the SmartRefreshLayout that was pulled as the argument.
 */
package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Told when the user pulls a list to refresh it.
 */
interface OnRefreshListener {
    fun onRefresh(layout: SmartRefreshLayout)
}
