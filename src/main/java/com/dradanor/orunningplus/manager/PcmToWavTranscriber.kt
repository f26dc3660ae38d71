/*
 * Converts a recorded PCM file into a WAV file, transcribes that WAV to text and sends the text to
 * the device. run does these steps in order. makePCMFileToWAVFile writes a 44-byte header and then
 * the raw PCM bytes. AudioTranscriber.instance.transcribe reads the finished WAV file. The UTF-8
 * text is then wrapped by BleCommandSender.buildCommand and queued through manager.sendDelayed.
 * Because the calls run one after another, the WAV file is fully written and closed before
 * transcription starts.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import app.ble.BleCommandSender
import app.log.AppHelper
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PcmToWavTranscriber(
	private val pcmFilePath: String,
	private val wavFilePath: String,
	private val manager: BluetoothDeviceSyncManager
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Accepts a continuation and discards it, delegating to the primary constructor.
	 */
	constructor(pcmFilePath: String, wavFilePath: String, manager: BluetoothDeviceSyncManager, completion: Continuation<*>?) : this(pcmFilePath, wavFilePath, manager)

	/**
	 * The coroutine scope is not used; invoking this simply runs the conversion pipeline.
	 */
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		/**
		 * 将PCM文件转化为WAV文件
		 */
		fun makePCMFileToWAVFile(
			inFilename: String, outFilename: String,
		) {
			var `in`: FileInputStream? = null
			var out: FileOutputStream? = null
			var totalAudioLen: Long
			var totalDataLen: Long
			val longSampleRate: Long = 16000
			val channels = 1
			// Bytes per second for 16-bit mono at 16000 Hz: 16 * 1 * 16000 / 8 = 32000. The copy
			// buffer below is 32000 * 2 * 10 = 640000 bytes.
			val byteRate: Long = 16 * channels * longSampleRate / 8
			val data = ByteArray((byteRate * 2).toInt() * 10) // PCM音频
			`in` = FileInputStream(inFilename)
			out = FileOutputStream(outFilename)
			totalAudioLen = `in`.getChannel().size()
			// The RIFF size field counts everything after itself, which is the 36 header bytes
			// that follow plus the audio, so a 64000-byte PCM file gives 64036.
			totalDataLen = totalAudioLen + 36
			val header = ByteArray(4) // WAV 头分段写入缓冲
			// RIFF chunk descriptor
			header[0] = 'R'.toByte()
			header[1] = 'I'.toByte()
			header[2] = 'F'.toByte()
			header[3] = 'F'.toByte()
			out.write(header, 0, 4)
			// RIFF文件总大小
			val totalSize = totalDataLen
			// Each multi-byte field is written little-endian, one byte at a time. write(Int) keeps
			// only the low 8 bits, so sizes above 32 bits lose their high bytes.
			out.write(totalSize.toByte().toInt())
			out.write((totalSize shr 8).toByte().toInt())
			out.write((totalSize shr 16).toByte().toInt())
			out.write((totalSize shr 24).toByte().toInt())
			// chunk format
			header[0] = 'W'.toByte()
			header[1] = 'A'.toByte()
			header[2] = 'V'.toByte()
			header[3] = 'E'.toByte()
			out.write(header, 0, 4)
			// fmt 子块
			header[0] = 'f'.toByte()
			header[1] = 'm'.toByte()
			header[2] = 't'.toByte()
			header[3] = 32
			out.write(header, 0, 4)
			val mSubChunk1Size = 16
			header[0] = mSubChunk1Size.toByte()
			header[1] = 0
			header[2] = 0
			header[3] = 0
			out.write(header, 0, 4) // 4 bytes: size of 'fmt ' chunk
			// 音频格式 PCM
			header[0] = 1
			header[1] = 0
			out.write(header, 0, 2)
			// 声道数
			header[0] = channels.toByte()
			header[1] = 0
			out.write(header, 0, 2)
			// 采样频率fSampleRate,一般设置为16000,
			val SampleRate = 0x3E80.toLong()
			out.write((SampleRate and 0xFFL).toByte().toInt())
			out.write((SampleRate shr 8).toByte().toInt())
			out.write((SampleRate shr 16).toByte().toInt())
			out.write((SampleRate shr 24).toByte().toInt())
			out.write((byteRate and 0xFFL).toByte().toInt())
			out.write((byteRate shr 8).toByte().toInt())
			out.write((byteRate shr 16).toByte().toInt())
			out.write((byteRate shr 24).toByte().toInt())
			// block align
			val mBlockAlign = channels * 16 / 8
			header[0] = mBlockAlign.toByte()
			header[1] = 0
			out.write(header, 0, 2)
			// bits per sample
			val mBitsPerSample = 16
			header[0] = mBitsPerSample.toByte()
			header[1] = 0
			out.write(header, 0, 2)
			header[0] = 'd'.toByte()
			header[1] = 'a'.toByte()
			header[2] = 't'.toByte()
			header[3] = 'a'.toByte()
			out.write(header, 0, 4)
			out.write((totalAudioLen and 0xFFL).toByte().toInt())
			out.write((totalAudioLen shr 8).toByte().toInt())
			out.write((totalAudioLen shr 16).toByte().toInt())
			out.write((totalAudioLen shr 24).toByte().toInt())
			// Copies the PCM samples unchanged after the header, so the WAV data is the input file
			// byte for byte.
			var len = 0
			while (`in`.read(data).also { len = it } != -1) {
				out.write(data, 0, len)
			}
			`in`.close()
			out.close()
		}
		makePCMFileToWAVFile(pcmFilePath, wavFilePath)
		b.w("录音PCM编码 -》WAV 完成 path：", wavFilePath)
		// 转文字后发送给设备
		val text = AudioTranscriber.instance.transcribe(wavFilePath)
		AppHelper.logDebug("录音转文字 -》 $text")
		val bleCommandSender = BleCommandSender.getInstance()
		val command = bleCommandSender.buildCommand(0xA0.toByte(), 0x03.toByte(), text.toByteArray(Charsets.UTF_8))
		manager.sendDelayed(command)
	}
}
