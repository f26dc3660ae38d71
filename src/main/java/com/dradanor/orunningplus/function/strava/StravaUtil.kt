/*
 * Turns one finished workout (SportModel) into a TCX (Training Center XML) file and uploads that
 * file to Strava. createXMLByDOM builds a DOM tree: a root, one Activity and one Lap with summary
 * values. appendChild fills the Lap's Track with trackpoints, built from stored GPS rows or as a
 * start/end pair when there are none. The tree is written to DownloadDirs.dir under a name built
 * from the start time in milliseconds, and then uploadGPX rebuilds that same path and sends the
 * file. getSportDescription and uploadGPX both read the numeric sport type, and
 * getSportDescription keeps its latest label in a shared companion property, so the file must be
 * fully written before the upload starts.
 */
package com.dradanor.orunningplus.function.strava

import app.dispatch.StringUtils as EventHelper
import android.text.TextUtils
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Prefs
import com.sweetzpot.stravazpot.common.api.StravaConfig
import com.sweetzpot.stravazpot.upload.api.UploadAPI
import com.sweetzpot.stravazpot.upload.model.DataType
import com.sweetzpot.stravazpot.upload.model.UploadActivityType
import com.sweetzpot.stravazpot.upload.model.UploadStatus
import com.sweetzpot.stravazpot.upload.request.UploadFileRequest
import app.log.AppHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.greenrobot.eventbus.EventBus
import constants.DownloadDirs
import com.dradanor.orunningplus.R.string as StringRes

class StravaUtil {
    companion object {
        /**
         * Entry point: reads the Strava token from Prefs, builds the TCX tree, writes it and then
         * uploads it, all in one call. IOException can come from creating or writing the file,
         * ParserConfigurationException from creating the DocumentBuilder and TransformerException
         * from serializing. Any of these propagates to the caller before uploadGPX is reached, so
         * no upload happens after a failed write.
         */
        @Throws(IOException::class, ParserConfigurationException::class, TransformerException::class)
        fun createXMLByDOM(sportBean: SportModel) {
            //这里填写的是帐号的Access Token
            val stravaToken = Prefs.getString("STRAVA_TOKEN", "")
            // The formatter is pinned to UTC so that the trailing "Z" added below is truthful
            // whatever the device time zone is.
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The start time is scaled by 1000 into epoch milliseconds for Date. The string round
            // trip only yields a Long from that product.
            val lt = java.lang.Long.valueOf((sportBean.getStartTime() * 1000).toString())
            val format = simpleDateFormat.format(Date(lt))
            // Replacing the space gives the ISO form, so "yyyy-MM-dd HH:mm:ss" becomes
            // "yyyy-MM-ddTHH:mm:ss". Adding "Z" where it is used marks it as UTC.
            val time = format.replace(" ", "T")
            // 初始化一个DocumentBuilderFactory
            val domfac = DocumentBuilderFactory.newInstance()
            // 创建一个具体的解析器DocumentBuilder
            val dombuider: DocumentBuilder = domfac.newDocumentBuilder()
            // 创建一个Document（代表整个XML文档）
            val doc: Document = dombuider.newDocument()
            // 元素节点
            val TrainingCenterDatabase: Element = doc.createElement("TrainingCenterDatabase")
            //根节点添加属性
            TrainingCenterDatabase.setAttribute(
                "xmlns",
                "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2"
            )
            //子节点
            val Activities: Element = doc.createElement("Activities")
            // Exactly one Activity and one Lap are written. The whole workout becomes a single
            // lap.
            val Activity: Element = doc.createElement("Activity")
            //Activity添加属性
            Activity.setAttribute("Sport", getSportDescription(sportBean))
            //Activity添加子节点Id
            val Id = doc.createElement("Id")
            // The Activity Id is its UTC start timestamp, and the Lap's StartTime below uses the
            // same value.
            Id.textContent = ("${time}Z")
            Activity.appendChild(Id)

            /**
             * Lap 开始
             * */
            val Lap: Element = doc.createElement("Lap")
            //Lap 的 StartTime
            Lap.setAttribute(
                "StartTime",
                time + "Z"
            )
            // The raw total time is written as lap seconds. appendChild also treats it as seconds
            // when it spaces the trackpoints.
            val lapTotalTimeSeconds: Element = doc.createElement("TotalTimeSeconds")
            lapTotalTimeSeconds.textContent = "${sportBean.getTotalTime()}"
            val lapDistanceMeters: Element = doc.createElement("DistanceMeters")
            // The lap distance is the workout distance in meters. Trackpoints in the GPS branch
            // spread it evenly, like their times, so the last one carries all of it.
            lapDistanceMeters.textContent = ("${(sportBean.getDistance() * 1000).toInt()}")
            val lapMaximumSpeed: Element = doc.createElement("MaximumSpeed")
            val maximumSpeed = sportBean.getMaxSpeed()
            // The maximum speed is written unconverted, in whatever unit SportModel stores it.
            lapMaximumSpeed.textContent = maximumSpeed.toString()
            val lapCalories = doc.createElement("Calories")
            lapCalories.textContent = ("${sportBean.getCalories()}")
            // Heart rate elements in TCX wrap the number in a nested Value element, both here and
            // in each trackpoint.
            val aHeartRate = doc.createElement("AverageHeartRateBpm")
            val aHeartRateValue = doc.createElement("Value")
            aHeartRateValue.textContent = ("${sportBean.getAvgHeartRate()}")
            aHeartRate.appendChild(aHeartRateValue)
            val mHeartRate = doc.createElement("MaximumHeartRateBpm")
            val mHeartRateValue = doc.createElement("Value")
            mHeartRateValue.textContent = ("${sportBean.getMaxHeartRate()}")
            mHeartRate.appendChild(mHeartRateValue)
            val Intensity = doc.createElement("Intensity")
            Intensity.textContent = "Active"
            val triggerMethod = doc.createElement("TriggerMethod")
            triggerMethod.textContent = "Manual"

            //加入Lap 属性
            Lap.appendChild(lapTotalTimeSeconds)
            Lap.appendChild(lapDistanceMeters)
            Lap.appendChild(lapMaximumSpeed)
            Lap.appendChild(lapCalories)
            Lap.appendChild(aHeartRate)
            Lap.appendChild(mHeartRate)
            Lap.appendChild(Intensity)
            Lap.appendChild(triggerMethod)

            //加入Lap track(带有 时间  距离 海拔 位置 ) 标签内的值
            val lapTrack = doc.createElement("Track")
            // Fills the detached Track element with trackpoints before it is attached to the Lap.
            // DOM nodes are linked by reference, so the build order does not change the output.
            appendChild(doc, lapTrack, sportBean)
            //Lap xml按顺序添加 子标签
            Lap.appendChild(lapTrack)

            /**
             * Lap 结束
             * */
            //Activity添加子节点Lap
            Activity.appendChild(Lap)
            // The root is attached to the document before Activities is linked under it. The
            // serializer still sees the full tree, because it walks the final structure.
            doc.appendChild(TrainingCenterDatabase)
            Activities.appendChild(Activity)
            TrainingCenterDatabase.appendChild(Activities)
            // 根据Document创建一个Transformer
            val tff: TransformerFactory = TransformerFactory.newInstance()
            // A Transformer with no stylesheet copies the DOM unchanged to the output stream. Its
            // only role here is serialization.
            val tf: Transformer = tff.newTransformer()
            // 设置输出缩进
            tf.setOutputProperty("indent", "yes")
            // 设置输出字符编码
            tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            // The name is the start time in milliseconds plus ".tcx". Re-exporting the same
            // workout therefore targets the same file.
            var mFileName_Tcx = "${sportBean.getStartTime() * 1000}.tcx"
            var isFileExist = false
            // 保存地址根据自己需求
            if (!TextUtils.isEmpty(DownloadDirs.dir.absolutePath + "/" + mFileName_Tcx)) {
                val file = File(DownloadDirs.dir.absolutePath + "/" + mFileName_Tcx)
                // isFileExist becomes true only when the path already names a regular file. A
                // directory with that name leaves it false.
                if (file.isFile) {
                    if (file.exists()) {
                        isFileExist = true
                    }
                }
            }

            // When no file exists yet, the export folder is created if needed and an empty file is
            // made, ready for the stream below.
            if (!isFileExist) {
                val dir = DownloadDirs.dir
                val filePathFolder = dir.absolutePath
                val filePathFolderFile = File(filePathFolder)
                if (!filePathFolderFile.exists()) {
                    filePathFolderFile.mkdirs()
                }
                val filePath = filePathFolderFile.absolutePath + "/" + mFileName_Tcx
                val tcxFile = File(filePath)
                tcxFile.createNewFile()
            }
            AppHelper.logDebug("输出Constants.SDPATH.absolutePath=" + DownloadDirs.dir.absolutePath)
            // The path is rebuilt from the same directory and name used above. FileOutputStream
            // truncates an existing file, so a repeat export overwrites the earlier content.
            val tcxSource = File(DownloadDirs.dir, mFileName_Tcx)
            val source = DOMSource(doc)
            val outputStream = FileOutputStream(tcxSource)
            val result = StreamResult(outputStream)

            // 解析Document并输出
            try {
                tf.transform(source, result)
            } finally {
                outputStream.close()
            }
            // Only the bare file name is passed. uploadGPX joins it to DownloadDirs.dir again, so
            // both places must keep using the same directory.
            uploadGPX(mFileName_Tcx, stravaToken, sportBean)
        }

        /**
         * This is shared companion state. It is initialized to the run label when the companion
         * object is first loaded, which needs the application context from OSportApplication at
         * that moment.
         */
        var description: String = OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
        /**
         * Maps the numeric sport type to a localized label and stores it in description before
         * returning it. Types 2 and 3 both give the run label. A type that matches no branch, such
         * as 0 or 32, leaves description unchanged, so the result is whatever label the last
         * matching call set, or the initial run label.
         */
        fun getSportDescription(sportBean: SportModel): String {
            val sportType = sportBean.getSportType()
            if (sportType == 1) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_walk)
            } else if (sportType == 2) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
            } else if (sportType == 6) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_cycing)
            } else if (sportType == 4) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_hiking)
            } else if (sportType == 3) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
            } else if (sportType == 5) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_cross_run)
            } else if (sportType == 7) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_swim)
            } else if (sportType == 8) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_badminton)
            } else if (sportType == 9) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_baseball)
            } else if (sportType == 10) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_basketball)
            } else if (sportType == 11) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_football)
            } else if (sportType == 12) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_skipping)
            } else if (sportType == 13) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_tabletennis)
            } else if (sportType == 14) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_volleyball)
            } else if (sportType == 15) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_yoga)
            } else if (sportType == 16) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_tennis)
            } else if (sportType == 17) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_rower)
            } else if (sportType == 18) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_elliptical)
            } else if (sportType == 19) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_stairClimber)
            } else if (sportType == 20) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_workout)
            } else if (sportType == 21) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_golf)
            } else if (sportType == 22) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_gym)
            } else if (sportType == 23) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_cricket)
            } else if (sportType == 24) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_exercisebike)
            } else if (sportType == 25) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_lazycar)
            } else if (sportType == 26) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_rugby)
            } else if (sportType == 27) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_spinning)
            } else if (sportType == 28) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_pilates)
            } else if (sportType == 29) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_aerobic_exercises)
            } else if (sportType == 30) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_boxing)
            } else if (sportType == 31) {
                description = OSportApplication.getContext().resources.getString(StringRes.sport_type_skating)
            }

            return description
        }

        /**
         * Uses the same pattern and UTC zone as the Activity Id, so trackpoint times and the Id
         * line up. A new formatter is made on each call.
         */
        private fun formatUtc(date: Date): String {
            val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            return utcFormat.format(date)
        }

        /**
         * Adds one Trackpoint per stored GPS row for the workout's id, spacing their times and
         * distances evenly across the workout. When no rows exist, it writes a start point and an
         * end point without Position instead. Every point gets altitude 0 and the workout's
         * average heart rate, not a per-point value.
         */
        fun appendChild(document: Document, track: Element, sportBean: SportModel) {
            val gpsList = AlarmStorage.queryGpsById(sportBean.getId())
            var seconds_gap = 0.0
            // This guard avoids dividing by zero. With no rows the gap stays 0, the loop below is
            // skipped and the empty branch takes over.
            if (gpsList.size > 0) {

                seconds_gap = sportBean.getTotalTime().toDouble() / gpsList.size//应该是秒
            }
            for (i in gpsList.indices) {
                // 各轨迹点按间隔排布，最后一个点落在运动结束时间
                val temMis = (sportBean.getTotalTime() - seconds_gap * (gpsList.size - 1 - i)).toInt() * 1000
                val currentTime = Date(sportBean.getStartTime() * 1000 + temMis)
                var currentTime2 = formatUtc(currentTime)
                currentTime2 = "${currentTime2}Z"
                val timeGPS =
                    currentTime2.replace(" ".toRegex(), "T")
                AppHelper.logDebug(
                    "输出timeGPS￥=" + timeGPS + "+￥" + DownloadDirs.dir.absolutePath
                            + "+" + sportBean.getStartTime()
                )
                val gpsModel: GpsModel = gpsList.get(i)
                // Every point repeats the workout average, because no per-point heart rate is read
                // here.
                val hr = sportBean.getAvgHeartRate().toString() + ""
                var trackpoint = document.createElement("Trackpoint")
                sportBean.getDetail()
                val position = document.createElement("Position")
                val LatitudeDegrees = document.createElement("LatitudeDegrees")
                var value_lat = document.createTextNode(gpsModel.lat.toString())
                LatitudeDegrees.appendChild(value_lat)
                val LongitudeDegrees = document.createElement("LongitudeDegrees")
                var value_lon = document.createTextNode(gpsModel.lon.toString())
                LongitudeDegrees.appendChild(value_lon)
                position.appendChild(LatitudeDegrees)
                position.appendChild(LongitudeDegrees)
                val altitudeMeters = document.createElement("AltitudeMeters")
                // The interpolation yields the text "0", so every GPS point reports altitude 0.
                value_lon = document.createTextNode("${0}")
                altitudeMeters.appendChild(value_lon)
                val distanceMeters = document.createElement("DistanceMeters")
                // Point i holds (i+1)/n of the total distance, truncated to whole meters. For
                // example, 2.0 km over 4 points gives 500, 1000, 1500 and 2000.
                value_lon = document.createTextNode("${(sportBean.getDistance() * 1000 * (i + 1) / gpsList.size).toInt()}")
                distanceMeters.appendChild(value_lon)

                val HeartRateBpm = document.createElement("HeartRateBpm")
                val Value = document.createElement("Value")
                value_lon = document.createTextNode(hr)
                Value.appendChild(value_lon)
                HeartRateBpm.appendChild(Value)

                val Time = document.createElement("Time")
                value_lon = document.createTextNode(timeGPS)
                Time.appendChild(value_lon)
                // Children are appended as Time, Position, AltitudeMeters, DistanceMeters, then
                // HeartRateBpm. TCX reads Trackpoint children in this sequence, so keep the order
                // when inserting new ones.
                trackpoint.appendChild(Time)
                trackpoint.appendChild(position)
                trackpoint.appendChild(altitudeMeters)
                trackpoint.appendChild(distanceMeters)
                trackpoint.appendChild(HeartRateBpm)
                track.appendChild(trackpoint)
            }
            AppHelper.logDebug("输出timeGPS￥==" + gpsList)
            // This branch runs only when the query returned nothing, so a Track still has a start
            // point and an end point.
            if (gpsList.isEmpty()) {
                // 没有GPS数据时只写入开始和结束两个轨迹点
                var temMis = 0L
                // Pass 1 keeps offset 0 and distance 0, and pass 2 moves to the finish. For
                // example, total time 600 and distance 1.5 give a second point at +600000 ms and
                // 1500 m.
                for (i in 1..2) {
                    if (i == 2) {
                        temMis = sportBean.getTotalTime().toLong() * 1000
                    }
                    val currentTime = Date(sportBean.getStartTime() * 1000 + temMis)
                    var timeGPS = formatUtc(currentTime)
                    timeGPS = timeGPS + "Z"
                    timeGPS =
                        timeGPS.replace(" ".toRegex(), "T")
                    val hr = sportBean.getAvgHeartRate().toString() + ""
                    val trackpoint = document.createElement("Trackpoint")
                    sportBean.getDetail()

                    val altitudeMeters = document.createElement("AltitudeMeters")
                    val value_alt = document.createTextNode("${0}")
                    altitudeMeters.appendChild(value_alt)
                    val distanceMeters = document.createElement("DistanceMeters")
                    var meters = 0
                    if (i == 2) {
                        meters = (sportBean.getDistance() * 1000).toInt()
                    }
                    val distanceMetersText = document.createTextNode("$meters")
                    distanceMeters.appendChild(distanceMetersText)
                    val HeartRateBpm = document.createElement("HeartRateBpm")
                    val Value = document.createElement("Value")
                    val value_lon = document.createTextNode(hr)
                    Value.appendChild(value_lon)
                    HeartRateBpm.appendChild(Value)
                    val Time = document.createElement("Time")
                    val value_lon1 = document.createTextNode(timeGPS)
                    Time.appendChild(value_lon1)
                    trackpoint.appendChild(Time)
                    trackpoint.appendChild(altitudeMeters)
                    trackpoint.appendChild(distanceMeters)
                    trackpoint.appendChild(HeartRateBpm)
                    track.appendChild(trackpoint)
                }
            }
        }

        /**
         * Sends the written TCX to Strava through the stravazpot UploadAPI, authorized with the
         * given token. It then asks once for the upload's status and posts a success or failure
         * event on the default EventBus.
         */
        fun uploadGPX(
            fileName: String, stravaToken: String, sportBean: SportModel
        ) {
            // Logs only whether the token is empty, never its value.
            AppHelper.logDebug("uploadGPX:  stravaToken  " + if (stravaToken.isEmpty()) "empty" else "***")
            val config: StravaConfig = StravaConfig.withToken(stravaToken)
                .build()

            val api = UploadAPI(config)


            val file = File(DownloadDirs.dir.absolutePath + "/" + fileName)
            // RUN is the fallback. Types 2, 3 and 5 map to it explicitly, and any type outside 1–7
            // also ends up as RUN.
            var type: UploadActivityType = UploadActivityType.RUN
            val sportType = sportBean.getSportType()
            if (sportType == 1) {
                type = UploadActivityType.WALK
            } else if (sportType == 2) {
                type = UploadActivityType.RUN
            } else if (sportType == 6) {
                type = UploadActivityType.RIDE
            } else if (sportType == 4) {
                type = UploadActivityType.HIKE
            } else if (sportType == 3) {
                type = UploadActivityType.RUN
            } else if (sportType == 5) {
                type = UploadActivityType.RUN
            } else if (sportType == 7) {
                type = UploadActivityType.SWIM
            }
            // The activity name is the formatted local start time. The description comes from
            // getSportDescription, which also overwrites the shared description property. The
            // external id is the same fixed string for every upload.
            val upload: UploadFileRequest = api.uploadFile(file)
                .withDataType(DataType.TCX)
                .withActivityType(type)
                .withName(DateUtils.formatDatetime(Date(sportBean.getStartTime() * 1000)))
                .withDescription(getSportDescription(sportBean))
                .isPrivate(false)
                .hasTrainer(false)
                .isCommute(false)
                .withExternalID("test.fit")

            // A null result ends the method without posting either event, so listeners hear
            // nothing in that case.
            val uploadStatus: UploadStatus? = upload.execute()
            AppHelper.logDebug("uploadStatus  $uploadStatus")

            if (uploadStatus != null) {
                // Only one status request is made, right after the upload. Success is decided
                // solely by the returned status having no error.
                val status =
                    api.checkUploadStatus(uploadStatus.id).execute()

                if (status.error == null) {
                    AppHelper.logDebug("sport_strava_share_succeed")
                    // Posts a string event through EventHelper on the default EventBus.
                    // Subscribers tell success from failure only by this string.
                    EventHelper.postEvent("STRAVA_SHARE_SUCCESS", EventBus.getDefault())

                } else {
                    AppHelper.logDebug("sport_strava_share_fail")
                    EventHelper.postEvent("STRAVA_SHARE_FAILED", EventBus.getDefault())

                }
            }
        }

    }
}
