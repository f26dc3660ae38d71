/*
 * Backs up and restores this app's health and sport records through Google Drive, using a single
 * shared instance. initSignInAccount must run first: it checks that the signed-in Google account
 * granted the drive.file scope, builds the Drive client into driveService and derives
 * backupFileName and userEmail. uploadBackup gathers every record type from the database into one
 * JSON document, encrypts it with AES under a key built from userEmail by makeAesKey, and uploads
 * it. downloadFile and listBackupFiles run Drive tasks on driveService's executor and resume the
 * caller from success or failure listeners, while the save*Records methods write downloaded arrays
 * back into local storage, skipping entries whose device-and-time key already exists.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.accounts.Account
import android.content.Context
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential as AccountHolder
import aes.AesKeyProvider
import com.bumptech.glide.d
import com.google.android.gms.common.api.Scope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.utils.ColorUtils
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.p
import app.melritec.ops.AppUtils
import com.google.api.services.drive.Drive.Builder as DriveAuthBuilder
import errors.ErrorLogger
import gms.BitUtils
import io.realm.kotlin.internal.b2_2
import com.google.api.client.json.gson.GsonFactory as GoogleDriveRetry
import app.log.AppHelper
import com.google.api.client.util.Joiner as ScopeJoiner
import tasks.TaskThreads
import com.google.api.client.http.javanet.NetHttpTransport as DriveTransport
import java.util.Date
import javax.crypto.Cipher
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class GoogleDriveSync {

    companion object {
        /**
         * One shared instance, created on first access under a lock so that concurrent first calls
         * still get the same object.
         */
        val databaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoogleDriveSync() }
    }

    /**
     * Stays null until initSignInAccount finds a signed-in account with an email; callers pass it
     * into the suspend methods.
     */
    var driveService: DriveUploadManager? = null

    /**
     * Set by initSignInAccount to the folder name, the email without dots and the suffix
     * "_backup.json".
     */
    var backupFileName = ""

    /** 当前登陆用户邮箱 */
    var userEmail: String? = ""

    /** 备份数据流程回调 */
    var callback: (Int) -> Unit = {}

    /**
     * Suspends until the Drive task for fileId finishes; success is handled on the main thread by
     * BackupDownloadCallback and failure by DriveFailureListener with code 2, and both are given
     * the continuation.
     */
    suspend fun downloadFile(driveService: DriveUploadManager, fileId: String): String =
        suspendCoroutine { cont ->
            val task = BitUtils.runTask(driveService.executor, DriveTaskCallable(driveService, fileId, 2))
            task.addOnSuccessListener(TaskThreads.main, BackupDownloadCallback(this, cont)::invoke)
            task.addOnFailureListener(DriveFailureListener(this, cont, 2))
        }

    /**
     * Same suspend-and-resume pattern as downloadFile, but success goes to BackupListCallback and
     * failure to BackupListFailureListener, so the result may be null.
     */
    suspend fun listBackupFiles(driveService: DriveUploadManager): String? =
        suspendCoroutine { cont ->
            val task = BitUtils.runTask(driveService.executor, androidx.work.impl.utils.a_2(driveService, 6))
            task.addOnSuccessListener(TaskThreads.main, BackupListCallback(cont)::invoke)
            task.addOnFailureListener(BackupListFailureListener(cont))
        }

    /**
     * The null check only logs; the array is still passed on to HeartRateImporter.
     */
    fun saveHeartRateRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveHeartRateData: jsonArray is null")
        }
        (d.db as b2_2).o(HeartRateImporter(jsonArray))
    }

    /**
     * Restored records are handed to BloodOxygenImporter, whatever the method name says.
     */
    fun saveSleepRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveHeartRateData: jsonArray is null")
        }
        (d.db as b2_2).o(BloodOxygenImporter(jsonArray))

    }

    /**
     * Restored records are handed to BloodPressureImporter.
     */
    fun saveActivityRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveHeartRateData: jsonArray is null")
        }
        (d.db as b2_2).o(BloodPressureImporter(jsonArray))

    }

    fun saveStepRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveStepData: jsonArray is null")
        }
        // The empty list is passed to StepDataSyncWriter, which works with both the array and this
        // list.
        val existingDates = ArrayList<String>()
        (d.db as b2_2).o(StepDataSyncWriter(jsonArray, existingDates))

    }

    /**
     * Deduplicates on a key of MAC address plus start time formatted as yyyy-MM-dd HH:mm:ss, so a
     * record already stored for the same device and second is not written again.
     */
    fun saveSportRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveHeartRateData: jsonArray is null")
        }
        val data = SportBean().k()
        val existingDates = ArrayList<String>()
        data.forEach {
            val sdf = AppUtils.formatDate("yyyy-MM-dd HH:mm:ss",it.date)
            existingDates.add("${it.macAddress}_$sdf")
        }
        jsonArray.forEach {
            val jsonObj = it.asJsonObject
            // startTime holds epoch milliseconds as a string, which is parsed to Long before it
            // becomes a Date.
            val date = Date(jsonObj.get("startTime").asString.toLong())
            val macAddress = jsonObj.get("macString").asString
            val uniqueString = "${macAddress}_" + AppUtils.formatDate(
                "yyyy-MM-dd HH:mm:ss",
                date
            )

            // 如果 uniqueString 不存在于 existingDates 中，则添加
            if (!existingDates.contains(uniqueString)) {
                // Every numeric field arrives as a string and is parsed below, so a value that
                // does not parse throws and stops the rest of the loop.
                val duration = jsonObj.get("duration").asString
                val distance = jsonObj.get("distance").asString
                val steps = jsonObj.get("steps").asString
                val calories = jsonObj.get("calories").asString
                val sportType = jsonObj.get("sportType").asString

                val avgHeart = jsonObj.get("avgHeart").asString

                val pace = jsonObj.get("pace").asString

                jsonObj.get("avgSpeed").asString

                val sportPlatform = jsonObj.get("sportPlatform").asString

                val year = AppUtils.getYear(date)
                val month = AppUtils.getMonth(date)
                val day = AppUtils.getDayOfMonth(date)
                val week = AppUtils.getWeekOfYear(date)


                val model =
                    SportBean()
                model.id = model.IncrementaID()
                model.date = date
                model.macAddress = macAddress
                model.sportTime = duration.toLong()
                model.step = steps.toInt()
                model.distance = distance.toFloat()
                model.calories = calories.toFloat()
                model.model = sportType.toInt()
                model.avgHeart = avgHeart.toInt()
                // The pace string is parsed as a float and then truncated, so "5.9" is stored as
                // 5.
                model.avgPace = pace.toFloat().toInt()
                model.year = year
                model.month = month
                model.day = day
                model.week = week
                // A sportPlatform of 0 maps to deviceType 2, and any other value maps to 1.
                model.deviceType = if (sportPlatform.toInt() == 0) 2 else 1
                model.p()
            }
        }
    }

    /**
     * The empty list is handed to SleepDataSyncWriter together with the array.
     */
    fun saveStepSummary(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveStepData: jsonArray is null")
        }
        val existingDates = ArrayList<String>()
        (d.db as b2_2).o(SleepDataSyncWriter(jsonArray, existingDates))

    }

    fun saveBodyTemperatureRecords(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            AppHelper.logDebug("saveHeartRateData: jsonArray is null")
        }
        // TempKeyCollector receives this list before the loop, and the loop skips any record whose
        // MAC_datetime key is found in it.
        val existingDates = ArrayList<String>()
        (d.db as b2_2).o(TempKeyCollector(existingDates))

        jsonArray.forEach {
            val jsonObj = it.asJsonObject
            // Here the timestamp field is "date", in epoch milliseconds as a string, not
            // "startTime".
            val date = Date(jsonObj.get("date").asString.toLong())
            val macAddress = jsonObj.get("macString").asString
            val uniqueString = "${macAddress}_" + AppUtils.formatDate(
                "yyyy-MM-dd HH:mm:ss",
                date
            )

            // 如果 uniqueString 不存在于 existingDates 中，则添加
            if (!existingDates.contains(uniqueString)) {
                val temp = jsonObj.get("temperature").asString
                val type = jsonObj.get("type").asString
                val week = AppUtils.getWeekOfYear(date)
                (d.db as b2_2).o(TempModelInserter(macAddress, date, temp, week, type))

            }
        }
    }

    /**
     * Resumes with the result from SyncDriveCompletion on success, or through DriveFailureListener
     * with code 3 on failure.
     */
    suspend fun uploadBackup(driveService: DriveUploadManager, fileId: String, name: String): String =
        suspendCoroutine { cont ->
        val gson = Gson()
        val json = JsonObject()
        // 创建一个空的数据对象
        val data = JsonObject()
        // 创建一个空的步数记录列表
        val stepRecords = JsonArray()
        // DriveSyncModelHelperMapper fills this map. Each key is "date deviceAddress" split on a
        // space, and each value holds per-slot step counts that may be null.
        val summary = mutableMapOf<String, Array<Int?>>()
        (d.db as b2_2).o(DriveSyncModelHelperMapper(summary))

        summary.forEach {
            // 获取summary的键和值
            val (k, v) = it

            // 创建一个JsonObject对象
            val stepRecord = JsonObject()

            // 将键分割为日期和设备地址
            val dat = k.split(" ")
            // Assumes exactly one space, with the date in yyyy-MM-dd form before it and the device
            // address after it.
            val date = dat[0]
            val deviceAddress = dat[1]

            // 创建一个JsonArray对象，用于存储子步数列表
            val subStepsLists = JsonArray()

            // 初始化变量用于存储总步数
            var totalSteps = 0

            // 遍历v中的每个元素
            v.forEach { element ->
                var steps = 0

                // 如果元素不为空，则获取元素值作为步数
                if (element != null) {
                    // Null slots count as zero, so [100, null, 50] gives totalSteps 150 and
                    // subStepsLists [100, 0, 50].
                    steps = element
                }

                // 将步数添加到总步数中
                totalSteps += steps

                // 将步数添加到JsonArray对象中
                subStepsLists.add(steps)
            }

            // parseDate may return null, and then the "date" property below is written as the text
            // "null".
            val longDate = AppUtils.parseDate(date, "yyyy-MM-dd")?.time
            val distance = ColorUtils.stepsToDistance(totalSteps)
            val calories = ColorUtils.stepsToCalories(totalSteps)
            // 将日期、距离、卡路里、步数和设备地址添加到stepRecord对象中
            stepRecord.addProperty("date", (longDate).toString())
            stepRecord.addProperty("distance", distance.toString())
            stepRecord.addProperty("calories", calories.toString())
            stepRecord.addProperty("steps", totalSteps.toString())
            stepRecord.addProperty("macString", deviceAddress)

            // 将子步数列表添加到stepRecord对象中
            stepRecord.add("subStepsLists", subStepsLists)

            // 将stepRecord对象添加到stepRecords数组中
            stepRecords.add(stepRecord)
        }
        data.add("step", stepRecords)
        val sleepRecords = JsonArray()
        // Mutable reference cells let SleepExporter carry the previous date and the current group
        // array across rows as it fills sleepRecords.
        val sid = Ref.ObjectRef<JsonArray>()
        sid.element = JsonArray()
        val previousDate = Ref.ObjectRef<String>()
        previousDate.element = ""
        (d.db as b2_2).o(
            SleepExporter(
                previousDate, sleepRecords, sid
            )
        )
        // 将准备好的睡眠数据添加到 data 对象中
        data.add("sleep", sleepRecords)
        val heartRateRecords = JsonArray()
        (d.db as b2_2).o(
            HeartRateExporter(
                heartRateRecords
            )
        )
        data.add("heartRate", heartRateRecords)
        val temperatureRecords = JsonArray()
        (d.db as b2_2).o(TemperatureExporter(temperatureRecords))
        data.add("bodyTemperature", temperatureRecords)
        val pressureRecords = JsonArray()
        (d.db as b2_2).o(BloodPressureExporter(pressureRecords))
        data.add("bloodPressure", pressureRecords)
        val oxygenRecords = JsonArray()
        (d.db as b2_2).o(BloodOxygenExporter(oxygenRecords))
        data.add("bloodOxygen", oxygenRecords)
        val activityRecords = JsonArray()
        (d.db as b2_2).o(SportExporter(activityRecords))
        data.add("activity", activityRecords)
        // 将 data 对象添加到主 JSON 数据中
        json.add("data", data)
        // Metadata written beside "data": a format version, the backup time in epoch milliseconds,
        // the platform and the app version.
        json.addProperty("current_version", "1.0.0")
        json.addProperty("backup_time", System.currentTimeMillis().toString())
        json.addProperty("backup_platform", "android")
        json.addProperty("app_version", ColorUtils.getAppVersion(OSportApplication.getContext()).toString())
        // Convert the modified JSON object back to a string
        val updatedJsonString = gson.toJson(json)
        // Kotlin's toByteArray encodes as UTF-8.
        val plainBytes = (updatedJsonString).toByteArray()
        // Depends on userEmail, so initSignInAccount must have run; only the key length is logged,
        // masked with asterisks.
        val keyPassword = makeAesKey()
        AppHelper.logDebug("syncDataToDriver: toMakeKey = " + "*".repeat(keyPassword.length))

        // Encryption and upload happen only when makeAesKey returned a key.
        if (keyPassword.isNotEmpty()) {
            // 数据加密
            val encryptedData: ByteArray? = try {
                // The key spec and the IV are both derived from the same key string by
                // AesKeyProvider.
                val secretKeySpec = AesKeyProvider.createKeySpec(keyPassword)
                val ivParameterSpec = AesKeyProvider.createIvSpec(keyPassword)
                println(secretKeySpec)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
                cipher.doFinal(plainBytes)
            } catch (e: Exception) {
                // Any exception while encrypting is logged and turns encryptedData into null.
                ErrorLogger.log(e, StringBuilder("error"), "TAG")
                null
            }
            val uploader = DriveFileUploader(name, driveService, encryptedData!!, fileId)
            val task = BitUtils.runTask(driveService.executor, uploader)
            // The success listener runs on the main thread.
            task.addOnSuccessListener(TaskThreads.main, SyncDriveCompletion(this@GoogleDriveSync, cont)::invoke)
            task.addOnFailureListener(DriveFailureListener(this@GoogleDriveSync, cont, 3))
        }
    }



    /**
     * Returns true when a signed-in account holds the drive.file scope; if that account has no
     * email, it still returns true but leaves driveService and backupFileName as they were.
     */
    fun initSignInAccount(context: Context): Boolean {
        val set = HashSet<Scope>(1)
        set.add(Scope("https://www.googleapis.com/auth/drive.file"))

        val account = BitUtils.getSignedInAccount(context)

        if (account != null && HashSet(account.grantedScopes).containsAll(set)) {
            val email = account.email
            userEmail = email
            AppHelper.logDebug("initSignInAccount: 已登录")

            if (email != null) {
                // GoogleDriveName.json is an asset holding a JSON object keyed by package name,
                // and its value for this package is used as the folder and application name.
                val appNameByte = OSportApplication.getContext().assets
                    .open("GoogleDriveName.json").readBytes()
                val packageName = OSportApplication.getContext().packageName
                val configs = String(appNameByte, Charsets.UTF_8)

                // 优先取配置中的名称，否则使用去掉空格的应用名
                val folderName = JsonParser().parse(configs).asJsonObject[packageName]?.asString
                    ?: (ColorUtils.getAppName(OSportApplication.getContext())?.replace(" ", "") ?: "")

                val scopes = setOf("https://www.googleapis.com/auth/drive.file")
                kotlinx.coroutines.d0_2.o(scopes.iterator().hasNext())
                val joiner = ScopeJoiner.on(' ')
                // GoogleAccountCredential takes its scope string as "oauth2: " followed by the
                // scopes joined with spaces.
                val accountHolder = AccountHolder(
                    context,
                    "oauth2: " + joiner.join(scopes)
                )

                // Binds the credential to the signed-in email as a Google account type.
                accountHolder.setSelectedAccountName(Account(email, "com.google").name)

                // The Drive client uses the java.net HTTP transport and Gson for JSON.
                val builder = DriveAuthBuilder(DriveTransport(), GoogleDriveRetry(), accountHolder)
                builder.setApplicationName(folderName)

                driveService = DriveUploadManager(builder.build())
                backupFileName = "${folderName}_" + email.replace(".", "") + "_backup.json"
            }
            return true
        }

        AppHelper.logDebug("initSignInAccount: 未登录")
        return false
    }

    fun makeAesKey(): String {
        val toMakeKey: String
        val email = userEmail
        if (email != null && email.isNotEmpty()) {
            // 密钥取邮箱前16位，不足16位时末尾补0
            var key: String = email
            if (key.length < 16) {
                val padding = 16 - key.length
                val builder = StringBuilder(key)
                for (i in 0 until padding) {
                    builder.append("0")
                }
                key = builder.toString()
            }
            toMakeKey = key.substring(0, 16)
        } else {
            AppHelper.logError("toMakeKey: email 为空")
            toMakeKey = ""
        }
        return toMakeKey
    }

}
