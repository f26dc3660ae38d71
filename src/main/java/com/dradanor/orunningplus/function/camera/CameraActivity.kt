/*
 * Shows a CameraX preview and takes a photo after a three second countdown, started by the shutter
 * button or by a TAKE_PHOTO camera event. bindCamera binds preview and capture for the current
 * lens and stores the capture in imageCapture. The countdown's completion action leads to
 * onTimerComplete, which saves a JPEG into MediaStore images and shows the overlay again for a
 * delayed handler task. onDestroy cancels the countdown and that task before leaving the event
 * bus.
 */
package com.dradanor.orunningplus.function.camera

import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.log.AppHelper
import app.task2.TaskRunnable
import codes.EventCodes
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import event.EventMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Remote camera: the watch (or the shutter button) takes a photo after a short countdown.
 * CAMERA_EVENT messages from the device managers drive it: "TAKE_PHOTO" shoots, "END_CAMERA"
 * closes the screen.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>() {

    /** True when the phone opened the camera, so the watch is told to enter and leave camera mode. */
    var isPhoneOpen = false

    /**
     * Null until bindCamera has bound a camera; onTimerComplete takes no photo while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var countdown: Disposable? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId() = LayoutIds.activity_camera

    override fun initInfo() {
        isPhoneOpen = intent.getBooleanExtra("isPhoneOPen", false)
    }

    override fun initView() {
        registerEventBus(this)
        mBind.ivClose.setOnClickListener { finish() }
        mBind.ivTakePhoto.setOnClickListener { startCountdown() }
        mBind.ivSwitch.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            // Rebinding is what applies the new lens.
            bindCamera()
        }
        if (isPhoneOpen) {
            // Without a current device manager nothing is sent, and the camera opens anyway.
            v0_2.h().currentDeviceManager?.isOpenCamera(true)
        }
        bindCamera()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        // Disposing here keeps the completion action, and so a capture, from running on a
        // destroyed screen.
        countdown?.dispose()
        // Drops a flash task still waiting out its FLASH_MILLIS delay.
        handler.removeCallbacksAndMessages(null)
        unregisterEventBus(this)
        if (isPhoneOpen) {
            v0_2.h().currentDeviceManager?.isOpenCamera(false)
        }
        super.onDestroy()
    }

    private fun bindCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            runCatching {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(mBind.previewView.surfaceProvider)
                val capture = ImageCapture.Builder().build()
                // Unbinding first makes a lens switch replace the previous preview and capture
                // rather than add to them.
                provider.unbindAll()
                // Binding to this activity's lifecycle ties the camera to the screen; a lens the
                // phone lacks makes this throw, which onFailure logs.
                provider.bindToLifecycle(
                    this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture
                )
                imageCapture = capture
            }.onFailure { AppHelper.logErrorTag(it, "camera bind failed") }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Counts 3, 2, 1 on the overlay; TaskRunnable hides it and calls onTimerComplete.
     */
    fun startCountdown() {
        // Ignores taps and TAKE_PHOTO while a countdown runs. A null field, or one that completed
        // or failed (RxJava disposes it then), lets a new one start.
        if (countdown?.isDisposed == false) return
        mBind.overlayView.visibility = View.VISIBLE
        // intervalRange emits 0, 1, 2 at 0, 1 and 2 seconds, shown as 3 - 0 = 3, then 2, then 1.
        // Completion follows right after the last value and runs the TaskRunnable. Results move to
        // the main thread because the handlers set view text.
        countdown = Observable.intervalRange(0, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mBind.tvCountdown.text = (COUNTDOWN_SECONDS - it).toString() },
                { AppHelper.logErrorTag(it, "camera countdown") },
                TaskRunnable(this, 0)
            )
    }

    /**
     * Takes the photo into the phone's pictures; a short flash on the overlay confirms it.
     */
    fun onTimerComplete() {
        mBind.tvCountdown.text = ""
        // No photo is taken while no camera is bound.
        val capture = imageCapture ?: return
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val options = ImageCapture.OutputFileOptions.Builder(
            contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ).build()
        // The main executor runs the callback where views can be touched; a failed save is only
        // logged.
        capture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                mBind.overlayView.visibility = View.VISIBLE
                handler.postDelayed(app.tasks.TaskRunnable(this@CameraActivity, app.tasks.TaskRunnable.CAMERA_ACTIVITY), FLASH_MILLIS)
                showToast(StringRes.camera_saved)
            }

            override fun onError(exception: ImageCaptureException) {
                AppHelper.logErrorTag(exception, "camera capture failed")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Other event types are ignored, as are camera data values other than the two below.
        if (event.type != EventCodes.CAMERA) return
        when (event.data) {
            "TAKE_PHOTO" -> startCountdown()
            "END_CAMERA" -> finish()
        }
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 3L
        private const val FLASH_MILLIS = 200L
    }
}
