package com.dradanor.orunningplus.function.dial

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceEventHandler
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveTask
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import storage.StorageDirs
import java.io.File
import java.time.Duration

/** The watch-face list shows the watch's own dials while the dial server (this machine, nothing listening) is unreachable;
 * the custom dial designer keeps the hand colour picked, reopens a stored design and outlives its screen being recreated. */
@RunWith(RobolectricTestRunner::class)
class DialScreensTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
    }

    @Test
    fun dialListShowsTheWatchDialsOffline() {
        val looper = shadowOf(Looper.getMainLooper())
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        // The dials the watch reports (two preset, one custom), stored as the sync stores them.
        val info = ZdDialInfoModel().apply {
            mac = "C0:11:22:33:44:55"
            dialPrefabList.addAll(listOf(1L, 2L))
            dialCustomizeList.add(3L)
        }
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) { DialInfoSaveTask(info).run() }
        looper.idle()

        val controller = Robolectric.buildActivity(DialSelectActivity::class.java).setup()
        // The fixed-dial and dial-list requests fail on the io thread and their errors come back to the main thread.
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofMillis(100)) }

        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(listOf(1L, 2L, 3L), activity.dialList.map { it.dialId })
        assertEquals(3, activity.getMBind().rvDialSelect.adapter!!.itemCount)
    }

    // A new design from the custom dial list: the hand colour picked on the pointer page tints the dial's hands, and
    // once the watch reports the design received, the design is stored with that colour.
    @Test
    fun pickedHandColourIsShownAndStoredWithTheDesign() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        val list = Robolectric.buildActivity(DialCustomActivity::class.java).setup().get()
        list.mBind.e.performClick()
        val editor = Robolectric.buildActivity(CustomDialActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        editor.mBind.viewPager.currentItem = 2
        looper.idle()
        val pointerPage = editor.supportFragmentManager.fragments.filterIsInstance<PointerFragment>().single()
        layOut(pointerPage.mBind.c)
        layOut(pointerPage.mBind.d)
        pointerPage.mBind.c.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pointerPage.mBind.d.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val red = editor.getColor(R.color.dial_design_red)
        assertEquals(red, editor.mBind.customDialView.getDialPointerColor())

        DeviceEventHandler.FILE_TRANS_LISTENER.onTransCompleted()
        looper.idle()
        // Editors left open by earlier tests hear the watch's answer too and store their own designs first.
        assertEquals(red, com.bumptech.glide.d.s.query(ZdDialModel::class, "dialId == $0", editor.dialId).find().last().pointerColor)
    }

    // A design pushed from the designer shows as a row on the custom dial list, whose Edit opens it in the designer.
    @Test
    fun storedDesignShowsOnTheListAndOpensForEditing() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        val listController = Robolectric.buildActivity(DialCustomActivity::class.java).setup()
        val list = listController.get()
        list.mBind.e.performClick()
        val editor = Robolectric.buildActivity(CustomDialActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        DeviceEventHandler.FILE_TRANS_LISTENER.onTransCompleted()
        looper.idle()

        listController.pause().stop().restart().start().resume()
        layOut(list.mBind.m)
        val row = list.dialBgAdapter!!.data.indexOfFirst { it.dialId == editor.dialId }
        list.mBind.m.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_dial_bg_custom_item_edit)!!.performClick()
        assertEquals(editor.dialId, shadowOf(list).nextStartedActivity.getLongExtra("dial_design_dial_id", -1))
    }

    /** Opens a stored design in the designer with the extras the custom dial list's edit link gives. */
    private fun editDesign(dialId: Long): CustomDialActivity =
        Robolectric.buildActivity(CustomDialActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomDialActivity::class.java).putExtra("dial_design_dial_id", dialId)).setup().get()

    // A stored design whose background, scale and hand pictures are gone from its folder opens in the designer
    // without them.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun designWithItsPicturesGoneOpensWithoutThem() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        val folder = File(StorageDirs.rootDir, "DialDesign/8")
        com.bumptech.glide.d.s.writeBlocking {
            copyToRealm(ZdDialModel().apply {
                dialId = 8; mac = "C0:11:22:33:44:55"; bgPath = "$folder/bg"; scalePath = "$folder/scale"
                hourPointerPath = "$folder/hourPointer"; secondPointerPath = "$folder/secondPointer"
            })
        }
        val editor = editDesign(8)
        assertEquals(Lifecycle.State.RESUMED, editor.lifecycle.currentState)
        assertEquals(null, editor.backgroundBitmap)
        assertEquals(null, editor.scaleBitmap)
        assertEquals(null, editor.hourPointerBitmap)
    }

    // A design reopened for editing and pushed again keeps one record per element on the dial: the
    // watch's answer replaces the design's earlier element records.
    @Test
    fun repushedDesignKeepsOneRecordPerElement() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        // A design with the time on it, stored as a push stores it.
        com.bumptech.glide.d.s.writeBlocking {
            copyToRealm(ZdDialModel().apply { dialId = 7; mac = "C0:11:22:33:44:55" })
            copyToRealm(ZdDialElementModel().apply { dialId = 7; mac = "C0:11:22:33:44:55"; type = 3 })
        }
        val editor = editDesign(7)
        assertEquals(1, editor.mBind.customDialView.getViewList().size)

        DeviceEventHandler.FILE_TRANS_LISTENER.onTransCompleted()
        looper.idle()
        assertEquals(listOf(3), com.bumptech.glide.d.s.query(ZdDialElementModel::class, "dialId == $0", 7L).find().map { it.type })
    }

    // The designer recreated (the phone turned) while the hands step is shown comes back on that step, whose colour
    // still tints the dial's hands.
    @Test
    fun designerRecreatedOnTheHandsStepKeepsWorking() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        val list = Robolectric.buildActivity(DialCustomActivity::class.java).setup().get()
        list.mBind.e.performClick()
        val controller = Robolectric.buildActivity(CustomDialActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        controller.get().mBind.viewPager.currentItem = 2
        looper.idle()

        val editor = controller.recreate().get()
        looper.idle()
        assertEquals(Lifecycle.State.RESUMED, editor.lifecycle.currentState)
        val pointerPage = editor.supportFragmentManager.fragments.filterIsInstance<PointerFragment>().single()
        layOut(pointerPage.mBind.c)
        layOut(pointerPage.mBind.d)
        pointerPage.mBind.c.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pointerPage.mBind.d.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(editor.getColor(R.color.dial_design_red), editor.mBind.customDialView.getDialPointerColor())
    }
}
