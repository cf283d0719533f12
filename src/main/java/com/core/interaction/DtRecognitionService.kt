/*
 * Answers every listen request with ERROR_CLIENT at once; cancel and stop have nothing to stop, so
 * their bodies are empty.
 */
package com.core.interaction

import android.content.Intent
import android.speech.RecognitionService
import android.speech.SpeechRecognizer

/**
 * The recognition service an assistant must name. The app recognises no speech: a listen request
 * is answered with a client error.
 */
class DtRecognitionService : RecognitionService() {
    override fun onStartListening(recognizerIntent: Intent?, listener: Callback) {
        listener.error(SpeechRecognizer.ERROR_CLIENT)
    }

    override fun onCancel(listener: Callback) {
    }

    override fun onStopListening(listener: Callback) {
    }
}
