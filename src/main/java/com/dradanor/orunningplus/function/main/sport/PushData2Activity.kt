/*
 * Acts as a pass-through screen. onCreate reads the record from the intent extras, posts it on
 * EventBus, starts SportDetailsActivity and finishes in the same call. The post is sticky, so a
 * subscriber that registers after the post still receives it. A missing or wrongly typed "data"
 * extra posts the empty-record message instead, and no details screen opens.
 */
package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.log.AppHelper
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Opens a record of the sport list: the record goes to the details screen as the sticky
 * SPORT_DATE event it reads, then this screen closes.
 */
class PushData2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sportType only feeds the debug log; when the extra is missing it is
        // SportFragment.DEFAULT_SPORT_TYPE.
        val sportType = intent.getIntExtra("sportType", SportFragment.DEFAULT_SPORT_TYPE)
        @Suppress("DEPRECATION")
        val data = intent.extras?.get("data") as? SportModel
        AppHelper.logDebug("运动记录  sportType $sportType  $data")
        if (data != null) {
            EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", data))
            startActivity(Intent(this, SportDetailsActivity::class.java))
        } else {
            // The same message the today page sends when it has no record to show.
            EventBus.getDefault().postSticky(EventMessage("sport_date_null"))
        }
        finish()
    }
}
