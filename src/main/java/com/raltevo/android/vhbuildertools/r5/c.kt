package com.raltevo.android.vhbuildertools.r5

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * R8's `PreferenceDataStoreSingletonDelegate`: the property delegate that `preferencesDataStore(name, ...)` gives,
 * one preferences DataStore per process for the file [name], made on first read in [scope].
 */
class c(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, corruptionHandler, produceMigrations, scope)
