/*
 * Follows the process lifecycle: onStart and onStop set isForeground and pass the new state to
 * stateSubject through onNext, and onStop also records when the app went to the background, in
 * epoch milliseconds.
 */
package com.dradanor.orunningplus.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import component.AppComponent
import io.reactivex.rxjava3.subjects.d

class MyProcessLifecycleManager : DefaultLifecycleObserver, AppComponent {
    // 最后一次退到后台的时间戳
    @Volatile
    var lastStopMillis = 0L

    @Volatile
    var isForeground = false

    val stateSubject = d<Boolean>()

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
        stateSubject.onNext(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
        stateSubject.onNext(false)
        lastStopMillis = System.currentTimeMillis()
    }
}
