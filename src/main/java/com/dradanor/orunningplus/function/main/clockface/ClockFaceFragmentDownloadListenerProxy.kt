/*
 * Reacts to Aria download callbacks for ClockFaceFragment, handling only tasks whose entity id
 * equals the fragment's downloadTaskId. setListener must run first, because every callback
 * dereferences the stored fragment with !!. A running or completed task disposes the fragment's
 * timeout timer. Completion then passes the task to downloadTaskSave in the fragment's lifecycle
 * scope, while failure posts DIAL_SEND_END false.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import events.EventMessage
import app.log.AppHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

// Aria finds this listener through the "$$DownloadListenerProxy" suffix of the fragment's class name
class `ClockFaceFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * Set by Aria through setListener; any object other than ClockFaceFragment makes the cast
     * throw.
     */
    private var fragment: ClockFaceFragment? = null

    override fun setListener(`object`: Any?) {
        fragment = `object` as ClockFaceFragment
    }

    /**
     * The timer is disposed before saving, so ResponseTask(6) cannot run after a finished
     * download.
     */
    override fun onTaskComplete(task: DownloadTask) {
        fragment!!.takeIf { task.downloadEntity.id == it.downloadTaskId }?.run {
            AppHelper.logDebug("表盘下载完成  " + isSending + " " + task.filePath + "  " + task.key)
            timeoutSubscription?.run {
                dispose()
                timeoutSubscription = null
                AppHelper.logDebug(" com 取消升级监听 ")
            }
            lifecycleScope.launch {
                downloadTaskSave(task)
            }
        }
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        fragment!!.takeIf { task.downloadEntity.id == it.downloadTaskId }?.run {
            AppHelper.logDebug("--- 表盘下载失败  DIAL_SEND_END  false")
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        }
    }

    override fun onTaskStart(task: DownloadTask) {
        fragment!!.takeIf { task.downloadEntity.id == it.downloadTaskId }?.run {
            AppHelper.logDebug("onTaskStart  $isSending ${task.filePath}  ${task.key}")
        }
    }

    /**
     * The first progress callback clears the timer, and later calls find it null and only log the
     * percentage.
     */
    override fun onTaskRunning(task: DownloadTask) {
        fragment!!.takeIf { task.downloadEntity.id == it.downloadTaskId }?.run {
            timeoutSubscription?.run {
                dispose()
                timeoutSubscription = null
                AppHelper.logDebug("取消升级监听 ")
            }
            val percent = task.getPercent()
            AppHelper.logDebug("表盘文件下载进度 $percent  ")
        }
    }
}
