/*
 * Survey-initialization callback that only logs: success writes a fixed debug message, and failure
 * logs the error's message at debug level.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.logging.Log;
import com.raltevo.android.vhbuildertools.logging.Logger;
import com.raltevo.android.vhbuildertools.survey.ActionCallback;
import com.raltevo.android.vhbuildertools.survey.SerializableConfig;
import com.raltevo.android.vhbuildertools.text.StringUtils;

public final class MedalliaInitCallback implements ActionCallback {
    @Override
    public final void onError(SerializableConfig serializableConfig) {
        Logger logger = Log.LOGGER;
        // The null check avoids calling getMessage on a null config; in that case concat receives
        // null as the second part.
        logger.debug(StringUtils.concat("Medallia init error: ",
                serializableConfig != null ? serializableConfig.getMessage() : null));
    }

    @Override
    public final void onSuccess() {
        Log.LOGGER.debug("Medallia init success");
    }
}
