/*
 * A pass-through screen: if it is the root of its task, it restarts FirmwareUpdateActivity in a
 * new task with its own extras.
 */
package com.dradanor.orunningplus.function.firmware.nordicota

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity

class OplayerDfuNotifiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            val oldIntent = Intent(this, FirmwareUpdateActivity::class.java)
            oldIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The `!!` throws if the launching intent carried no extras.
            oldIntent.putExtras(intent.extras!!)
            startActivity(oldIntent)
        }
        // Finishes in every case, so this screen never stays visible.
        finish()
    }
}
