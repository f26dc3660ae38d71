// Stand-in for the openai client's Transcription (com.brinevia.openai, not served): the text of a recording.
package com.brinevia.openai.api.audio

import com.brinevia.openai.api.BetaOpenAI

/**
 * Keeps only the text; the library's Transcription also carries language, duration and segments.
 */
@BetaOpenAI
class Transcription(val text: String)
