// Stand-in for the openai client's TranscriptionRequest (com.brinevia.openai, not served): audio to turn into text.
package com.brinevia.openai.api.audio

import com.brinevia.openai.api.BetaOpenAI
import com.brinevia.openai.api.file.FileSource
import com.brinevia.openai.api.model.ModelId

/**
 * Only audio and model can be set; the library's request also takes prompt, language, temperature
 * and response format.
 */
@BetaOpenAI
class TranscriptionRequest(val audio: FileSource, val model: ModelId)
