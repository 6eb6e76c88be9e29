package com.raltevo.android.vhbuildertools.tx

import com.raltevo.android.vhbuildertools.logging.Log
import com.raltevo.android.vhbuildertools.survey.ActionCallback
import com.raltevo.android.vhbuildertools.survey.SerializableConfig

/** Outcome of showing a survey form from a "medallia" page link; only logged. */
class MedalliaCallback : ActionCallback {
    override fun onError(serializableConfig: SerializableConfig?) {
        Log.LOGGER.debug("Medallia showForm error: " + serializableConfig?.message)
    }

    override fun onSuccess() {
        Log.LOGGER.debug("Medallia showForm success")
    }
}
