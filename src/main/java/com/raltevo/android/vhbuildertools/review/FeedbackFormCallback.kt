package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.logging.Log
import com.raltevo.android.vhbuildertools.survey.ActionCallback
import com.raltevo.android.vhbuildertools.survey.SerializableConfig

/** Outcome of showing the feedback survey from the review prompt; only logged. */
class FeedbackFormCallback : ActionCallback {
    override fun onError(serializableConfig: SerializableConfig?) {
        Log.LOGGER.debug("Feedback form error: " + serializableConfig?.message)
    }

    override fun onSuccess() {
        Log.LOGGER.debug("Feedback form success")
    }
}
