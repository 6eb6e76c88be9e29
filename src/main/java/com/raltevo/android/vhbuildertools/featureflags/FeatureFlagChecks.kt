package com.raltevo.android.vhbuildertools.featureflags

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

/** Whether the remote-config feature flag [key] is on. */
fun RemoteConfigService.isFeatureEnabled(key: String): Boolean = getBoolean(key)
