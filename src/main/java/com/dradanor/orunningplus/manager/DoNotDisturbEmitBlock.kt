/*
 * Flow collector body that emits the bean once when it is non-null and emits nothing for a null
 * bean.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.DoNotDisturbModeBean
import kotlinx.coroutines.flow.FlowCollector

class DoNotDisturbEmitBlock(private val bean:DoNotDisturbModeBean?) : suspend (FlowCollector<DoNotDisturbModeBean>) -> Unit {

    override suspend operator fun invoke(emitter: FlowCollector<DoNotDisturbModeBean>) {
        bean?.run { emitter.emit(bean) }
    }

}
