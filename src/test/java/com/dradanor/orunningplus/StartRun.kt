/*
 * The run moves from screen to screen by acting on each activity and then reading the intent it
 * started, with screen both numbering the screenshots and capping the walk. show builds and prints
 * one screen; actAsNewUser and fillIn press the buttons each screen or onboarding page needs to
 * move on; print, texts and screenshot record what is visible. The second start reuses the same
 * process and stored data.
 */
package com.dradanor.orunningplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.welcome.BirthdayFragment
import com.dradanor.orunningplus.function.welcome.GenderFragment
import com.dradanor.orunningplus.function.welcome.HeightFragment
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity
import com.dradanor.orunningplus.function.welcome.RunStrideFragment
import com.dradanor.orunningplus.function.welcome.UserNameFragment
import com.dradanor.orunningplus.function.welcome.UserPhotoFragment
import com.dradanor.orunningplus.function.welcome.WalkStrideFragment
import com.dradanor.orunningplus.function.welcome.WeightFragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric creates the Application that the manifest names and runs its onCreate; this then starts the launcher
 * Activity and each Activity that the screen starts in turn, as a new user: it agrees to the privacy policy, allows,
 * fills in every onboarding page (a name over 20 letters first, which the name page refuses) and opens each of the
 * main screen's tabs; then it starts the app a second time. It prints each screen's visible texts and writes a
 * screenshot of it to target/start-N.png (pages and tabs: start-N-M.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    /**
     * Counts shown screens over the whole run; the first start stops at 10, so screens that keep
     * starting one another can't loop forever.
     */
    private var screen = 0

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // queryIntentActivities resolves the launcher's class from the manifest; first throws if
        // none is declared.
        val launcher = Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
        var intent: Intent? = launcher
        while (intent != null && screen < 10) {
            val activity = show(intent)
            actAsNewUser(activity)
            // nextStartedActivity hands over the intent the screen started, or null if it started
            // none, which ends the walk; MainActivity also ends it, so its tabs are the last thing
            // the first start shows.
            intent = if (activity is MainActivity) null else shadowOf(activity).nextStartedActivity
        }
        println("Second start:")
        // Only the launcher and the one screen it starts next are shown; anything that second
        // screen starts isn't followed.
        shadowOf(show(launcher)).nextStartedActivity?.let { show(it) }
    }

    /** Starts the Activity that the intent names, then prints its texts and writes its screenshot. */
    private fun show(intent: Intent): Activity {
        screen++
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup runs create, start, resume and makes the window visible, so the decor view is laid
        // out and has a size before the screenshot.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Five seconds of looper time lets work that the screen posts with a delay of up to five
        // seconds run before its texts are read.
        idle(5)
        println("Screen $screen: ${cls.name}")
        print(activity.window.decorView, "start-$screen")
        return activity
    }

    /** What a new user does on the first start: agrees, allows, fills in each onboarding page, then opens each tab. */
    private fun actAsNewUser(activity: Activity) {
        when (activity) {
            is PrivacyPolicyActivity -> {
                println("  (ticks the agree box and taps agree)")
                activity.mBind.cbAgree.performClick()
                activity.mBind.btnAgree.performClick()
            }
            is PermissionActivity -> activity.mBind.btnConfirm.performClick()
            is InitUserInfoActivity -> {
                val pager = activity.mBind.vpInitUserInfo
                // Each page must move the pager on; the check below fails at once instead of
                // looping on a page that stays where it is.
                while (activity.fragments[pager.currentItem] !is ConnectDeviceFragment) {
                    val page = activity.fragments[pager.currentItem]
                    println("  Page ${pager.currentItem + 1}: ${page.javaClass.simpleName}")
                    // Named by screen and page: page 2 on the third screen is written to
                    // start-3-2.png.
                    print(page.requireView(), "start-$screen-${pager.currentItem + 1}", onScreen = false)
                    val before = pager.currentItem
                    fillIn(page)
                    idle(1)
                    check(pager.currentItem != before) { "${page.javaClass.simpleName} did not move on" }
                }
                println("  Page ${pager.currentItem + 1}: ConnectDeviceFragment (taps to connect a watch later)")
                (activity.fragments[pager.currentItem] as ConnectDeviceFragment).mBind.tvOverConnect.performClick()
            }
            is MainActivity -> {
                val menu = activity.mBind.bnvMain.menu
                for (i in 0 until menu.size()) {
                    println("  Tab ${menu.getItem(i).title}")
                    // The bottom navigation item's view carries the menu item's id, so clicking it
                    // selects that tab as a tap would; !! fails the run if a tab has no such view.
                    activity.mBind.bnvMain.findViewById<View>(menu.getItem(i).itemId)!!.performClick()
                    idle(1)
                    // Tabs are numbered from 1: the first tab on the fifth screen is written to
                    // start-5-tab1.png.
                    print(activity.window.decorView, "start-$screen-tab${i + 1}")
                }
            }
        }
        // One more second lets the screen start its next activity before run reads it.
        idle(1)
    }

    private fun fillIn(page: Fragment) {
        when (page) {
            is UserNameFragment -> {
                val save = page.requireView().findViewById<View>(R.id.iv_saveusername)!!
                page.mBind.b.setText("A name of more than twenty letters")
                save.performClick()
                idle(1)
                // getTextOfLatestToast gives null if the refusal showed no toast.
                println("  (a name of over 20 letters: ${ShadowToast.getTextOfLatestToast()})")
                page.mBind.b.setText("Ann")
                // Saving the short name is what moves the pager on from this page.
                save.performClick()
            }
            is UserPhotoFragment -> page.mBind.canSkip.performClick()
            is GenderFragment -> {
                page.mBind.femaleIcon.performClick()
                page.mBind.btnNext.performClick()
            }
            is BirthdayFragment -> page.mBind.btnNext.performClick()
            is WeightFragment -> page.mBind.nextButton.performClick()
            is HeightFragment -> page.mBind.btnNext.performClick()
            is WalkStrideFragment -> page.mBind.nextStep.performClick()
            is RunStrideFragment -> page.mBind.b.performClick()
            is GoalsFragment -> page.mBind.btnSecondGoal.performClick()
            is GoalsStepFragment -> page.mBind.btnNext.performClick()
            is GoalsDistanceFragment -> page.mBind.btnNext.performClick()
            is GoalsCaloricesFragment -> page.mBind.layoutButtons.btnNext.performClick()
            is GoalsSleepFragment -> page.mBind.btnNext.performClick()
        }
    }

    /**
     * Runs every main-looper task that falls due within that many seconds of looper time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** onScreen = false prints a page that the pager is still scrolling to, whose views aren't on screen yet. */
    private fun print(root: View, name: String, onScreen: Boolean = true) {
        texts(root, onScreen).forEach { println("    $it") }
        screenshot(root, File("target/$name.png"))
    }

    private fun texts(view: View, onScreen: Boolean): List<String> = when {
        // isShown is false when the view or any ancestor isn't visible; with onScreen, a view
        // lying wholly outside the window makes getGlobalVisibleRect false, and it is dropped
        // together with its subtree.
        !view.isShown || onScreen && !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Blank texts are left out; the first branch that matches wins.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), onScreen) }
        else -> emptyList()
    }

    private fun screenshot(root: View, file: File) {
        // A view that was never laid out has zero size, and createBitmap refuses a zero width or
        // height, so such a page gets no screenshot.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // In native graphics mode the canvas draws real pixels, so the PNG shows the screen as
        // rendered.
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    (screenshot: $file)")
    }
}
