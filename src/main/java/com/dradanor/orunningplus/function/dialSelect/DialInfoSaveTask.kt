/*
 * Replaces the stored dial list with the dial ids carried by one ZdDialInfoModel, then tells the
 * UI to refresh. One blocking Realm write deletes every ZdDialEntityModel and inserts one row per
 * prefab id (type 0) and one per customize id (type 1), each tagged with the model's mac. After
 * the write, a sticky event is posted on the main dispatcher.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.bumptech.glide.d
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import event.EventMessage
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DialInfoSaveTask(private val zdDialInfo: ZdDialInfoModel) : suspend (CoroutineScope) -> Unit {
    constructor(zdDialInfo: ZdDialInfoModel, completion: Continuation<*>?) : this(zdDialInfo)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Deleting before inserting means ids missing from the new model disappear. A model with
        // both lists empty leaves the table empty.
        d.db.writeBlocking {
            query<ZdDialEntityModel>().find().let { zdDialList ->
                //删除所有
                delete(zdDialList)
            }

            val mac = zdDialInfo.mac
            val customizeList = zdDialInfo.dialCustomizeList
            val prefabList = zdDialInfo.dialPrefabList
            fun ZdDialEntityModel.dialInfoCopy(it: Long, dialType: Int) {
                this.mac = mac
                this.dialId = it
                this.type = dialType
            }

            prefabList.forEach {
                val zdDialInfoModel = ZdDialEntityModel().apply {
                    dialInfoCopy(it, 0)
                }
                copyToRealm(zdDialInfoModel)
            }

            customizeList.forEach {
                val zdDialInfoModel = ZdDialEntityModel().apply {
                    dialInfoCopy(it, 1)
                }
                copyToRealm(zdDialInfoModel)
            }
        }
        // The event is sticky, so a subscriber that registers after the post still receives the
        // latest refresh.
        withContext(Dispatchers.Main) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("dial_main_fragment_refresh"))
        }
    }
}
