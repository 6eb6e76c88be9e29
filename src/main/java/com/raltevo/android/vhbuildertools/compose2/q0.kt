package com.raltevo.android.vhbuildertools.compose2

import androidx.lifecycle.setViewTreeLifecycleOwner
import android.database.Cursor
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.InternalComposeApi
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.raltevo.android.vhbuildertools.j1.p

/** `compose2.q0` (R8-merged): its Compose runtime members. */
object q0 {
    /** invalidApplier */
    @JvmStatic
    fun X() = com.raltevo.android.vhbuildertools.support.invalidApplier()

    /** rememberCompositionContext: the context for a child composition at the composer's position. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun e0(composer: p): CompositionContext = composer.composer.buildContext()

    /** Room's DBUtil.query without copying the cursor: runs [query] on [db]. */
    @JvmStatic
    fun c0(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query, null)

    /** Room's DBUtil.dropFtsSyncTriggers: drops the FTS sync triggers before a migration. */
    @JvmStatic
    fun M(db: androidx.sqlite.db.SupportSQLiteDatabase) = androidx.room.util.dropFtsSyncTriggers(db)

    /**
     * Hilt's view-model factory for a navigation back-stack entry (what `hiltViewModel()` uses for one):
     * `HiltViewModelFactory(LocalContext.current, entry)`.
     */
    @JvmStatic
    fun K(entry: com.raltevo.android.vhbuildertools.p7.r, composer: p): androidx.lifecycle.ViewModelProvider.Factory =
        com.raltevo.android.vhbuildertools.j1.callComposableForResult(composer) {
            val context = androidx.compose.ui.platform.LocalContext.current
            androidx.compose.runtime.remember(entry.entry) { androidx.hilt.navigation.HiltViewModelFactory(context, entry.entry) }
        }

    /** ViewTreeLifecycleOwner.set: [owner] becomes the lifecycle owner of [view]'s tree. */
    @JvmStatic
    fun g0(view: android.view.View, owner: androidx.lifecycle.LifecycleOwner?) =
        view.setViewTreeLifecycleOwner(owner)
}
