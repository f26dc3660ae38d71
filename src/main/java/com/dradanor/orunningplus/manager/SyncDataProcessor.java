/*
 * Turns one batch of raw device sync data into stored health records, choosing a parser path by
 * the batch's numeric type and the device's capability flags. Steps, temperature, sleep, heart
 * rate, blood oxygen and blood pressure batches go through SportDataParser with a matching
 * extractor, and the results are saved through AlarmStorage, Realm or MelriTecManager. Sport
 * batches (type 16) are decoded here by a byte-level state machine that reassembles records across
 * frames, builds SportRecord objects and then saves those that pass a duration and distance check.
 * Historical heart rate can also be forwarded to Health Connect.
 */
package com.dradanor.orunningplus.manager;

import androidx.health.connect.client.records.HeartRateRecord;

import sport.BloodOxygenEvent;
import sport.BloodPressureEvent;
import sport.BodyTempEvent;
import app.sport.HeartRateEvent;
import sport.PressureEvent;
import sport.SportRecord;
import sport.SportSample;
import sport.SportSyncData;
import sport.StepsRecord;
import sport.SyncSummary;
import support.CoroutineStarter;
import logging.Logger;
import logging.LogCalls;
import logging.LogTree;
import peldavan.RealmUtils;
import common.CommonCalls;
import org.greenrobot.eventbus.EventBus;
import app.ui.click.ErrorLogger;
import app.melritec.ops.AppUtils;
import com.valbelia.command.DataLogger;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.HealthConnectUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder;
import com.obvelio.fundo.dfu.HeartRateSample;
import device.DeviceCapabilities;
import parser.SportDataParser;
import parser.FrameHeader;
import extractor.BloodPressureExtractor;
import extractor.IndexedExtractor;
import extractor.TypedExtractor;
import extractor.SleepExtractor;
import extractor.StepsExtractor;
import timestamp.TimeMarker;
import config.StrideConfig;
import calendar.TimeParser;
import functional.Mapper;
import kotlinx.coroutines.d0_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 同步数据解析与处理器
 *
 * <p>作用：接收设备上报的原始同步数据 {@link SportSyncData}，
 * 根据数据类型分类调度对应的解析器进行解析，
 * 并将解析结果持久化到 Realm 数据库或转发至其他系统。
 *
 * <p>处理流程：
 * <ol>
 *   <li>接收 {@link SportSyncData}（包含数据类型、设备能力、原始帧列表）</li>
 *   <li>根据 {@code type} 进入对应的 switch 分支</li>
 *   <li>调用 {@link SportDataParser} 进行协议解析（运动数据在本类内解析）</li>
 *   <li>将解析结果写入 Realm / 通知 UI / 同步至 Health Connect</li>
 * </ol>
 */
public final class SyncDataProcessor implements Mapper {
    /**
     * Handed to MelriTecManager.saveSleepData when sleep data (type 2) is stored.
     */
    public final MelriTecManager syncService;

    public SyncDataProcessor(MelriTecManager syncService) {
        this.syncService = syncService;
    }

    /**
     * Every branch ends by returning the same completion value, whether or not anything was parsed
     * or stored, so callers cannot tell an empty batch from a stored one.
     */
    @Override
    public Object apply(Object syncDataRaw) {
        // The argument must be a SportSyncData; any other object makes this cast throw
        // ClassCastException before any work is done.
        SportSyncData syncData = (SportSyncData) syncDataRaw;
        // 不同数据类型，使用不同的解析方法。
        int type = syncData.type;
        List<byte[]> frames = syncData.frames;
        DeviceCapabilities deviceFeature = syncData.capabilities;
        // Types with no case here fall through to the final return and nothing is stored.
        switch (type) {

            case 1: {// 运动步数,需要更新界面数据
                // The refresh event is posted before parsing, so it goes out even when the parser
                // returns null.
                CommonCalls.post("update_notifi", EventBus.getDefault());

                // The two capability flags only choose the StepsExtractor variant; the numbers are
                // device feature ids passed through as they are.
                boolean stepV2 = deviceFeature.supports(259);
                boolean stepV3 = deviceFeature.supports(539);
                List<StepsRecord> stepsList = SportDataParser.parse(syncData, new StepsExtractor(stepV2, stepV3));

                if (stepsList != null) {
                    // 按小时分组后存入本地

                    Map<String, StepsRecord> maps = new HashMap<>();
                    for (StepsRecord series : stepsList) {
                        final Date dateTime = new Date(series.timestamp);
                        // The key is cut to the hour, so step records in the same hour share one
                        // map slot and the later one wins; for example, entries at 10:05 and 10:40
                        // on one day both map to that day's "10" key.
                        String yyyyMMdd = AppUtils.formatDate("yyyy-MM-dd HH", dateTime);
                        maps.get(yyyyMMdd);
                        maps.put(yyyyMMdd, series);

                        // Each pass iterates a copy of the current map values and saves every
                        // entry through saveDailySteps.
                        for (StepsRecord record : new ArrayList<>(maps.values())) {
                            StringBuilder builder = CommonCalls.startBuilder("历史步数 返回  ", record.timestamp, " ");
                            Logger.d(builder.append(record.steps).append(" ").append(record.calories).append(" ")
                                    .append(record.distance).toString());
                            Date da = new Date(record.timestamp);
                            AlarmStorage.saveDailySteps(da, record.steps, record.distance, record.calories);
                        }
                    }
                }
                // Returns here instead of breaking, but the value is the same one the method
                // returns at its end.
                return io.reactivex.rxjava3.internal.operators.completable.f_2.a;
            }
            case 17: {//体温数据, 需要保存
                List<BodyTempEvent> bodyTempList = SportDataParser.parse(syncData, new TypedExtractor(3));
                DataLogger.print(" 体温返回  ", bodyTempList);
                // A null list from the parser means nothing is saved; each event becomes one
                // FeverTempSaver holding the temperature, its week of year and its date.
                if (bodyTempList != null) {
                    //保存
                    for (BodyTempEvent series : bodyTempList) {
                        float temp = series.value;
                        long timestamp = series.timestamp;
                        Date addDate = new Date(timestamp);
                        String deviceKey = androidx.health.connect.client.records.b.h();
                        FeverTempSaver realmAlarmClock = new FeverTempSaver(temp, AppUtils.getWeekOfYear(addDate), deviceKey, addDate);
                        ((io.realm.kotlin.internal.b2_2) com.bumptech.glide.d.s).o(realmAlarmClock);
                    }
                }
                return io.reactivex.rxjava3.internal.operators.completable.f_2.a;
            }

            case 2: {//睡眠
                Logger.d("$------------------TYPE_SLEEP");
                // Three capability flags pick the SleepExtractor variant; storage is left to
                // MelriTecManager with this processor's syncService.
                boolean sleep3Min = deviceFeature.supports(268);
                boolean sleep5Min = deviceFeature.supports(522);
                boolean sleep10Min = deviceFeature.supports(523);
                List<?> sleepSeries = SportDataParser.parse(syncData, new SleepExtractor(sleep3Min, sleep5Min, sleep10Min));
                if (sleepSeries != null) {
                    // 睡眠数据
                    MelriTecManager.saveSleepData(syncService, sleepSeries);
                }
                break;
            }

            case 3: {// 历史心率
                List<HeartRateEvent> heartRates = SportDataParser.parse(syncData, new TypedExtractor(1, 0));
                List<HeartRateRecord.Sample> hrRecordSamples = new ArrayList<>();
                // A null or empty list skips both the local save and the Health Connect
                // forwarding.
                if (heartRates != null && !heartRates.isEmpty()) {
                    for (HeartRateEvent event : heartRates) {
                        // Every event is offered to local history, but only events that
                        // saveHeartRateHistory reports as saved, and whose bpm is above 1, become
                        // Health Connect samples.
                        boolean saved = AlarmStorage.saveHeartRateHistory(event.bpm, new Date(event.timestamp));
                        Date date = new Date(event.timestamp);
                        ZoneId zoneId = ZoneId.systemDefault();
                        ChronoZonedDateTime zonedDateTime = date.toInstant().atZone(zoneId);
                        if (saved) {
                            int bpm = event.bpm;
                            if (bpm > 1) {
                                Instant instant = zonedDateTime.toInstant();
                                hrRecordSamples.add(new HeartRateRecord.Sample(instant, bpm));
                            }
                        }
                    }
                        // The written time span uses the first and last parsed events, including
                        // events that were not saved locally or were dropped by the bpm filter.
                        Date startDate = new Date(heartRates.get(0).timestamp);
                        Date endDate = new Date(heartRates.get(heartRates.size() - 1).timestamp);
                        // 同步至 Health Connect
                        if (!hrRecordSamples.isEmpty()) {
                            try {
                                // Forwarding needs platform support, the "is_open_health_connect"
                                // preference (false when unset) and recorder sdkStatus 1
                                // (available). Otherwise the samples stay local only.
                                if (HealthConnectUtils.isSupported()) {
                                    HealthConnectRecorder recorder = OSportApplication.Companion.getInstance().getHealthConnectRecorder();
                                    if (PreferenceStore.getBoolean("is_open_health_connect", false)
                                            && recorder.sdkStatus == 1) {
                                        ZoneId zone = ZoneId.systemDefault();
                                        ZonedDateTime start = startDate.toInstant().atZone(zone);
                                        ZonedDateTime end = endDate.toInstant().atZone(zone);
                                        // The write runs in a coroutine that this call starts by
                                        // resuming it with Unit; HealthConnectContinuation(2) is
                                        // the completion handed to CoroutineStarter.
                                        CoroutineStarter.create(new WriteHeartRateSamples(recorder, start, end, hrRecordSamples),
                                                new HealthConnectContinuation(2)).resumeWith(Unit.INSTANCE);
                                    }
                                }
                            } catch (Exception e) {
                                // Health Connect failures are only logged, so the local history
                                // already written stays.
                                ErrorLogger.log("Health Connect ERROR: ", e);
                            }
                        }
                }
                break;
            }

            case 4: {// 历史血氧
                Iterable<BloodOxygenEvent> oxygenList = SportDataParser.parse(syncData, new TypedExtractor(2, 0));
                // Only readings above zero are stored; each goes to Realm as a BloodOxygenRecord
                // with its week of year and date.
                if (oxygenList != null) {
                    for (BloodOxygenEvent event : oxygenList) {
                        Logger.d("血氧" + event);
                        int value = event.value;
                        if (value > 0) {
                            Date date = new Date(event.timestamp);
                            String deviceKey = androidx.health.connect.client.records.b.h();
                            int week = AppUtils.getWeekOfYear(date);
                            BloodOxygenRecord record = new BloodOxygenRecord(value, week, deviceKey, date);
                            ((io.realm.kotlin.internal.b2_2) com.bumptech.glide.d.s).o(record);
                        }
                    }
                }
                break;
            }

            case 16: {//运动
                // Stays null when there are no frames or no session finished with a non-zero sport
                // type, and in that case the save loop below is skipped.
                List<SportRecord> sports = null;
                if (!frames.isEmpty()) {
                    // Stays null unless an extension block is read in states 3 or 4; it is not
                    // cleared between sessions.
                    int[] extra = null;
                    List<SportSample> samples = new ArrayList<>();
                    List<HeartRateSample> hrSamples = new ArrayList<>();
                    int sportType = 0;
                    int duration = 0;
                    int totalSteps = 0;
                    int totalDistance = 0;
                    int totalCalories = 0;

                    // These four flags fix the state path for every session: header, then optional
                    // start-time sub-header, then optional extension block, then records.
                    boolean isUseOfflinePackageByte = deviceFeature.supports(546);
                    boolean isUseOfflineStartTime = deviceFeature.supports(24);
                    boolean supportTrainCountSection = deviceFeature.supports(530);
                    boolean heartRateSingle = deviceFeature.supports(9);

                    StrideConfig config = syncData.config;
                    // Heart-rate bytes per record: a positive config stride wins, otherwise 1 when
                    // the single-heart-rate flag is set, else 0. For example, a stride of 4 gives
                    // 16-byte records, no config with the flag gives 13, and neither gives 12.
                    int offlineResegmentationRepeatSize = config != null && config.stride > 0
                            ? config.stride
                            : (heartRateSingle ? 1 : 0);
                    int bufDataLength = 12 + offlineResegmentationRepeatSize;

                    FrameHeader sportHead = null;
                    TimeMarker humanTime = null;
                    // Byte.SIZE is 8, so the buffer starts at 64 bytes and the first read waits
                    // for an 8-byte header.
                    int byteOfArraySize = Byte.SIZE * 8;
                    byte[] bytes = new byte[byteOfArraySize];
                    int expectedSize = Byte.SIZE;
                    int bytesNumCached = 0;
                    int state = 0;// 0 头部，1 子头部长度，2 子头部，3 扩展数据长度，4 扩展数据，5 运动数据
                    // All frames are read as one continuous stream, so a header or record may
                    // start in one frame and end in the next.
                    for (byte[] frame : frames) {
                        if (frame == null || frame.length == 0) {
                            continue;
                        }
                        int bytesLen = frame.length;
                        for (int i = 0; i < bytesLen; i++) {
                            // The buffer doubles when full, so a length byte up to 255 still fits;
                            // byteOfArraySize keeps its first value of 64 and is only used later
                            // as a bound.
                            if (bytesNumCached == bytes.length) {
                                bytes = Arrays.copyOf(bytes, bytes.length * 2);
                            }
                            bytes[bytesNumCached++] = frame[i];
                            // A state only runs once exactly expectedSize bytes are buffered; the
                            // buffer count is then reset to 0, so every state reads its own bytes
                            // from index 0.
                            if (bytesNumCached != expectedSize) continue;

                            switch (state) {
                                case 0: {// 头部
                                    sportHead = SportDataParser.parseFrameHeader(bytes, type);
                                    // A zero-length header is logged and the state stays 0 with an
                                    // 8-byte wait, so the next 8 bytes are tried as a new header.
                                    if (sportHead.length == 0) {
                                        LogTree.instance.tag("Fc#SyncDataParser");
                                        LogCalls.invalidType(type);
                                        break;
                                    }
                                    if (isUseOfflineStartTime) {
                                        state = 1;
                                        expectedSize = 1;
                                        break;
                                    }

                                    if (supportTrainCountSection) {
                                        state = 3;
                                        expectedSize = 1;
                                        break;
                                    }

                                    state = 5;
                                    if (isUseOfflinePackageByte) {
                                        // With the package-byte flag, each record also carries
                                        // sportHead.extra trailing bytes, which are read in the
                                        // same chunk.
                                        expectedSize = bufDataLength + sportHead.extra;
                                    } else {
                                        expectedSize = bufDataLength;
                                    }
                                    break;
                                }
                                case 1: {// 子头部长度
                                    // The single length byte is read unsigned, so the sub-header
                                    // can be 0 to 255 bytes long.
                                    expectedSize = (bytes[0] & 0xFF);
                                    state = 2;
                                    // A zero length skips state 2, since a zero-byte read could
                                    // never be completed; no start time is kept.
                                    if (expectedSize == 0) {
                                        humanTime = null;
                                        if (supportTrainCountSection) {
                                            state = 3;
                                            expectedSize = 1;
                                        } else {
                                            state = 5;
                                            expectedSize = isUseOfflinePackageByte ? bufDataLength + sportHead.extra : bufDataLength;
                                        }
                                    }
                                    break;
                                }
                                case 2: {//周期开始时间（年月日时分秒）
                                    // A sub-header shorter than 6 bytes is consumed but ignored,
                                    // so the session start falls back to the header's start time.
                                    if (expectedSize < 6) {
                                        humanTime = null;
                                    } else {
                                        GregorianCalendar cal = new GregorianCalendar();
                                        // The calendar fields start at byte 0 of the sub-header;
                                        // bytes 4 and 5 are also passed separately to build the
                                        // TimeMarker's text.
                                        long timestamp = TimeParser.parseTime(bytes, 0, cal);
                                        String timezoneAlpha = d0_2.O(new byte[]{bytes[4], bytes[5]});
                                        humanTime = new TimeMarker(timestamp, timezoneAlpha);
                                    }

                                    if (supportTrainCountSection) {
                                        state = 3;
                                        expectedSize = 1;
                                    } else {
                                        state = 5;
                                        if (isUseOfflinePackageByte) {
                                            expectedSize = bufDataLength + sportHead.extra;
                                        } else {
                                            expectedSize = bufDataLength;
                                        }
                                    }
                                    break;
                                }

                                case 3: {
                                    //首字节是数据长度
                                    expectedSize = (bytes[0] & 0xFF);
                                    state = 4;
                                    if (expectedSize == 0) {
                                        extra = new int[0];
                                        state = 5;
                                        expectedSize = isUseOfflinePackageByte ? bufDataLength + sportHead.extra : bufDataLength;
                                    }
                                    break;
                                }

                                case 4: {// 读取扩展数据
                                    int n = expectedSize;
                                    // The whole extension block is kept as unsigned values 0 to
                                    // 255, one int per byte.
                                    extra = new int[n];
                                    for (int j = 0; j < n; j++) {
                                        extra[j] = (bytes[j] & 0xFF);
                                    }
                                    state = 5;
                                    if (isUseOfflinePackageByte) {
                                        expectedSize = bufDataLength + sportHead.extra;
                                    } else {
                                        expectedSize = bufDataLength;
                                    }
                                    break;
                                }
                                case 5: {
                                    // Each record holds 2-byte fields at offsets 0 (type), 2
                                    // (duration), 4 (steps), 6 (distance) and 8 (calories); the
                                    // heart-rate bytes start at offset 12.
                                    int currentDataType = d0_2.i(bytes, 0, 2, true);

                                    // The first record's type fixes the session type. Later
                                    // records with another type add nothing to the totals or
                                    // samples but still count toward the header's record count.
                                    if (sportType == 0) {
                                        sportType = currentDataType;
                                    }
                                    if (sportType == currentDataType) {
                                        duration = d0_2.i(bytes, 2, 2, true);
                                        int steps = d0_2.i(bytes, 4, 2, true);
                                        int distance = d0_2.i(bytes, 6, 2, true);
                                        int calorie = d0_2.i(bytes, 8, 2, true);
                                        totalSteps += steps;
                                        totalDistance += distance;
                                        totalCalories += calorie;
                                        int hr = 0;
                                        // With one heart-rate byte per record, it is stored
                                        // directly at the record's duration.
                                        if (offlineResegmentationRepeatSize == 1) {
                                            hr = (bytes[12] & 0xFF);
                                            hrSamples.add(new HeartRateSample(duration, hr, 13));
                                        } else if (offlineResegmentationRepeatSize > 0) {
                                            // Several heart-rate bytes are spread at even steps
                                            // after the newest stored sample. For example, with a
                                            // stride of 4, no samples yet and duration 60, the
                                            // step is 60/4 = 15, giving offsets 15, 30, 45 and 60.
                                            int lastOffset = samples.isEmpty()
                                                    ? 0
                                                    : samples.get(samples.size() - 1).offset;
                                            int prevOffset = samples.isEmpty() ? duration : samples.get(0).offset;
                                            int hrInterval = prevOffset / offlineResegmentationRepeatSize;

                                            int sum = 0, count = 0;
                                            for (int j = 0; j < offlineResegmentationRepeatSize; j++) {
                                                int b = (bytes[12 + j] & 0xFF);
                                                // Zero bytes are still stored as samples but are
                                                // left out of the average; bytes 70, 0, 80, 90 give
                                                // 240/3 = 80.
                                                if (b != 0) {
                                                    sum += b;
                                                    count++;
                                                }
                                                int offset = lastOffset + hrInterval * (j + 1);
                                                int pos = Math.min(offset, duration);
                                                hrSamples.add(new HeartRateSample(pos, b, 13));

                                                // Stops once a position reaches the record's
                                                // duration, so trailing heart-rate bytes beyond it
                                                // are not read.
                                                if (offset >= duration) break;
                                            }
                                            hr = count > 0 ? (sum / count) : 0;
                                        }
                                        // Distance and calories in each sample are scaled down by
                                        // 1000, and the raw distance is kept alongside.
                                        float speed = (distance / 1000.f);
                                        SportSample cycle = new SportSample(duration, speed, distance, (calorie / 1000.f),
                                                steps, hr);
                                        cycle.toString();
                                        LogCalls.debug(new Object[0]);
                                        samples.add(cycle);
                                    }

                                    // The header's count tracks records read in this session;
                                    // reaching its length closes the session.
                                    sportHead.count++;
                                    if (sportHead.count == sportHead.length) {
                                        // A session whose type stayed 0 is dropped, though its
                                        // bytes were consumed.
                                        if (sportType != 0) {//未制定类型不算
                                            String ck = null;
                                            long startTime;
                                            // A parsed sub-header time overrides the header's
                                            // start time and also supplies the text stored with
                                            // the record.
                                            if (humanTime == null) {
                                                startTime = sportHead.startTime;
                                            } else {
                                                ck = humanTime.toString();
                                                startTime = humanTime.timestamp;
                                            }

                                            // 支持的版本，不支持不用解析数据
                                            if (isUseOfflinePackageByte) {
                                                int extSize = sportHead.extra;
                                                // Extension fields begin right after the last
                                                // record's fixed and heart-rate bytes, and they are
                                                // only read when they fit within the first 64 buffer
                                                // bytes.
                                                int avgHRIdx = bufDataLength;
                                                //步频，心率
                                                if ((sportType == 469 || sportType == 473)
                                                        && extSize > 0 && (extSize + bufDataLength) <= (byteOfArraySize)) {
                                                    int avgCadence = (bytes[avgHRIdx] & 0xFF);
                                                    int maxCadence = d0_2.i(bytes, avgHRIdx + 1, 2, true);
                                                    int minCadence = d0_2.i(bytes, avgHRIdx + 3, 2, true);
                                                    int maxBpm = d0_2.i(bytes, avgHRIdx + 5, 2, true);
                                                    int minBpm = d0_2.i(bytes, avgHRIdx + 7, 2, true);
                                                }
                                                if (sportType == 49 && (extSize > 0) && (extSize + bufDataLength) <= (byteOfArraySize)) {
                                                    int avgVerticalAmplitude = d0_2.i(bytes, avgHRIdx, 2, true);
                                                    //垂直震幅
                                                    int maxVerticalAmplitude = d0_2.i(bytes, avgHRIdx + 2, 2, true);
                                                    int minVerticalAmplitude = d0_2.i(bytes, avgHRIdx + 4, 2, true);

                                                }
                                                if ((sportType == 37 || sportType == 53) && (extSize > 0) && (extSize + bufDataLength) <= (byteOfArraySize)) {
                                                    int avgBpm = d0_2.i(bytes, avgHRIdx, 2, true);
                                                    int maxBpm = d0_2.i(bytes, avgHRIdx + 2, 2, true);
                                                }
                                            }

                                            // Totals go in both scaled by 1000 and raw, together
                                            // with the session's samples, heart-rate samples and
                                            // extension values.
                                            SportRecord sportRecord = new SportRecord(startTime, sportType,
                                                    duration, totalDistance / 1000.f, totalDistance, (totalCalories / 1000.f),
                                                    totalSteps, samples, ck, extra, hrSamples);
                                            sportRecord.toString();
                                            LogCalls.debug(new Object[0]);
                                            if (sports == null) sports = new ArrayList<>();
                                            sports.add(sportRecord);
                                        }

                                        // reset
                                        samples = new ArrayList<>();
                                        hrSamples = new ArrayList<>();
                                        state = 0;
                                        humanTime = null;
                                        expectedSize = Byte.SIZE;
                                        sportType = 0;
                                        totalCalories = 0;
                                        totalDistance = 0;
                                        totalSteps = 0;
                                        duration = 0;
                                    }
                                    break;
                                }
                            }
                            // Reset after every state step, including a rejected header, so the
                            // next read fills from index 0.
                            bytesNumCached = 0;
                        }
                    }
                }

                if (sports != null) {
                    for (SportRecord sport : sports) {
                        long startTime = sport.timestamp;
                        final Date startDate = new Date(startTime);
                        int reType = 0;
                        Logger.d("运动类型date=" + startDate + " type=" + sport.type + " ");


                        // Maps the device sport code to the stored sport code; 5 and 153 share one
                        // target, and any unlisted code is saved with 0.
                        switch (sport.type) {
                            case 1: {
                                reType = 6;
                                break;
                            }
                            case 5:
                            case 153: {
                                reType = 2;
                                break;
                            }
                            case 9: {
                                reType = 3;
                                break;
                            }
                            case 13: {
                                reType = 1;
                                break;
                            }
                            case 17: {
                                reType = 4;
                                break;
                            }
                            case 21: {
                                reType = 10;
                                break;
                            }
                            case 25: {
                                reType = 7;
                                break;
                            }
                            case 29: {
                                reType = 8;
                                break;
                            }
                            case 37: {
                                reType = 18;
                                break;
                            }
                            case 41: {
                                reType = 15;
                                break;
                            }
                            case 45: {
                                reType = 13;
                                break;
                            }
                            case 49: {
                                reType = 12;
                                break;
                            }
                            case 53: {
                                reType = 17;
                                break;
                            }
                            case 57: {
                                reType = 25;
                                break;
                            }
                            case 61: {
                                reType = 24;
                                break;
                            }
                            case 69: {
                                reType = 16;
                                break;
                            }
                            case 73: {
                                reType = 9;
                                break;
                            }
                            case 77: {
                                reType = 26;
                                break;
                            }
                            case 81: {
                                reType = 23;
                                break;
                            }
                            case 89: {
                                reType = 20;
                                break;
                            }
                            case 113: {
                                reType = 21;
                                break;
                            }
                            case 125: {
                                reType = 14;
                                break;
                            }
                            case 173: {
                                reType = 28;
                                break;
                            }
                            case 189: {
                                reType = 29;
                                break;
                            }
                            case 245: {
                                reType = 31;
                                break;
                            }
                            case 269: {
                                reType = 19;
                                break;
                            }
                            case 285: {
                                reType = 30;
                                break;
                            }
                            case 465: {
                                reType = 27;
                                break;
                            }
                            case 617: {
                                reType = 22;
                                break;
                            }
                        }
                        List<SportSample> sportSeries = sport.samples;
                        if (sportSeries == null) continue;
                        // Min and max are seeded from the first sample's cadence, or 0 when there
                        // are no samples.
                        int speedMax = sportSeries.isEmpty() ? 0 : sportSeries.get(0).cadence;
                        int speedMin = sportSeries.isEmpty() ? 0 : sportSeries.get(0).cadence;
                        StringBuilder speed = new StringBuilder();
                        int paceTotal = 0;
                        float speedTotal = 0, distance = 0;
                        int steps = 0;
                        for (SportSample samplesDO : sportSeries) {
                            steps += samplesDO.steps;
                            speedTotal += samplesDO.speed;
                            distance += samplesDO.distance;
                            paceTotal += samplesDO.cadence;
                            // The cadence string lists every sample's value followed by a colon,
                            // e.g. "170:175:181:".
                            speed.append(samplesDO.cadence).append(":");
                            if (speedMax < samplesDO.cadence) {
                                speedMax = samplesDO.cadence;
                            }
                            if (speedMin > samplesDO.cadence) {
                                speedMin = samplesDO.cadence;
                            }
                        }
                        int secDistance = sport.duration;

                        // wxCal is computed with RealmUtils.divide from the duration and the
                        // summed sample distance, then cut to int.
                        final int wxCal = (int) RealmUtils.divide(secDistance, distance);
                        // Integer average cadence, e.g. (170 + 175 + 181) / 3 = 175.
                        int speedMed = paceTotal / sportSeries.size();
                        // A sport is saved only when it lasts at least 300 seconds and either
                        // covers at least 0.1 with some speed or has summed speed above 5; a
                        // 400-second session with distance 0.05 and summed speed 6 passes through
                        // the second test.
                        if ((secDistance > 299 && distance >= (0.1) && speedTotal > 0.0) || ((secDistance > 299 && distance >= (0.0) && speedTotal > 5))) {
                            Logger.d("保存运动 distance  " + distance + "  ");

                            // Only the leading summary fields and the cadence string are passed
                            // in; every other field is passed as null.
                            AlarmStorage.saveSportRecord(startDate, reType, secDistance, steps, distance,
                                    speedTotal, speedMax, speedMin, speedMed, null, null, null, null, null, wxCal, speed.toString(),
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null);
                        }
                    }
                }
                break;
            }
            case 131: {// 心率
                // Live heart-rate readings only update the current value, and readings of zero or
                // less are skipped.
                Iterable<HeartRateEvent> heartRateRaws = SportDataParser.parse(syncData, new IndexedExtractor(0));
                if (heartRateRaws != null) {
                    for (HeartRateEvent event : heartRateRaws) {
                        Logger.d("心率" + event);

                        int value = event.bpm;
                        if (value > 0) {
                            AlarmStorage.saveCurrentHeartRate(value);
                        }
                    }
                }
                break;
            }

            case 132: {// 血氧
                // Live blood oxygen above zero is written to Realm as a BoInsertBlock; the whole
                // list, even null, is logged afterwards.
                List<BloodOxygenEvent> oxygenList = SportDataParser.parse(syncData, new IndexedExtractor(1));
                if (oxygenList != null) {
                    for (BloodOxygenEvent event : oxygenList) {
                        int value = event.value;
                        if (value > 0) {
                            String deviceKey = androidx.health.connect.client.records.b.h();
                            BoInsertBlock record = new BoInsertBlock(deviceKey, value);
                            ((io.realm.kotlin.internal.b2_2) com.bumptech.glide.d.s).o(record);
                        }
                    }
                }
                DataLogger.print("血氧", oxygenList);
                break;
            }

            case 133: {// 血压
                // This capability flag picks the BloodPressureExtractor variant, and each event
                // then updates the current systolic and diastolic values.
                boolean extendDiasPressure = deviceFeature.supports(21);
                List<BloodPressureEvent> types = SportDataParser.parse(syncData, new BloodPressureExtractor(extendDiasPressure));
                DataLogger.print("血压", types);
                if (types != null) {
                    for (BloodPressureEvent series : types) {
                        AlarmStorage.saveCurrentBloodPressure(series.systolic, series.diastolic);
                    }
                }
                break;
            }

            case 5: {// 血压
                // Historical pressure entries keep their own timestamps and carry their extra
                // field into local history.
                List<PressureEvent> types = SportDataParser.parse(syncData, new TypedExtractor(0));
                DataLogger.print("血压", types);
                if (types != null) {
                    for (PressureEvent series : types) {
                        final int value = series.value;
                        long timestamp = series.timestamp;
                        Date myBpDate = new Date(timestamp);
                        AlarmStorage.saveLocalHistoryBloodPressure(myBpDate, value, series.extra);
                    }
                }
                break;
            }

            case 255: {//首页数据同步
                SyncSummary homeData = null;
                // Home summary needs at least two frames: a main frame of at least 30 bytes and an
                // addition frame of at least 8; otherwise nothing is saved.
                if (frames.size() >= 2) {

                    byte[] main = frames.get(0);
                    byte[] addition = frames.get(1);
                    if (main != null && main.length >= 30 && addition != null && addition.length >= 8) {
                        // The timestamp comes from the first 8 bytes of the addition frame; steps,
                        // distance, calories and heart rate come from 4-byte fields at offsets 0,
                        // 4, 8 and 20 of the main frame.
                        final long timestamp = d0_2.j(addition, 0, 8);

                        int steps = d0_2.i(main, 0, 4, true);
                        int distance = d0_2.i(main, 4, 4, true);
                        int calorie = d0_2.i(main, 8, 4, true);
                        d0_2.i(main, 12, 4, true);
                        d0_2.i(main, 16, 4, true);
                        int heartRate = d0_2.i(main, 20, 4, true);
                        d0_2.i(main, 24, 2, true);
                        d0_2.i(main, 26, 2, true);
                        d0_2.i(main, 28, 2, true);
                        if (main.length >= 32) {
                            byte in = main[30];
                            byte out = main[31];
                        }
                        homeData = new SyncSummary(timestamp, steps, distance, calorie, heartRate);
                    }
                }
                Logger.d("当前首页数据    " + (homeData != null ? homeData.first : null) + "  " + (homeData != null ? homeData.second : null) + "   " + (homeData != null ? homeData.third : null));
                if (homeData != null) {
                    Date time = new Date();
                    // The step record is dated with the current time, not the device timestamp,
                    // and the second and third summary values are divided by 1000.
                    AlarmStorage.saveStepRecord(time, homeData.first, homeData.second / 1000f, homeData.third / 1000f);
                    AlarmStorage.saveCurrentHeartRate(homeData.fourth);
                }
                break;
            }
        }
        // Cases that break out of the switch, and types with no case, all reach this shared
        // return.
        return io.reactivex.rxjava3.internal.operators.completable.f_2.a;
    }

}
