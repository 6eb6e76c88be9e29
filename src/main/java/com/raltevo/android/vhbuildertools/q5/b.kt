package com.raltevo.android.vhbuildertools.q5

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** R8's name for DataStore's `ReplaceFileCorruptionHandler`, here for a preferences store. */
typealias b = ReplaceFileCorruptionHandler<Preferences>
