package com.raltevo.android.vhbuildertools.r5

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** R8's holder of `preferencesDataStore`'s default `produceMigrations` ([p0]): no migrations. */
object a {
    @JvmField
    val p0: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
