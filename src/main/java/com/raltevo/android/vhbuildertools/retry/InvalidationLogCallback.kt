/*
 * Subclasses w0 and, in its a override, runs the parent's step first, then passes a CREATE TEMP
 * TABLE IF NOT EXISTS statement to db.z.
 */
package com.raltevo.android.vhbuildertools.retry

import com.raltevo.android.vhbuildertools.b8.w0
import com.raltevo.android.vhbuildertools.h8.h

class InvalidationLogCallback : w0() {
    // Makes sure Room's temporary modification log table exists
    override fun a(db: h) {
        super.a(db)
        db.z("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
    }
}
