/*
 * Keeps a JSON document per visitor id in Room through the visitor DAO, fetched again from
 * DatabaseBackoffPolicy.roomDatabaseOf on every call. saveVisitor tries an insert and falls back
 * to an update, deleteVisitor hands the visitor to the DAO's deletion adapter, and getVisitor
 * returns the stored document or an empty JSONObject. Each write runs in its own transaction and
 * ends with an info log line.
 */
package com.raltevo.android.vhbuildertools.retry

import com.raltevo.android.vhbuildertools.analytics2.AnalyticsVisitor
import com.raltevo.android.vhbuildertools.helpers.CacheLogSource
import com.raltevo.android.vhbuildertools.helpers.LogHolder
import com.raltevo.android.vhbuildertools.helpers.LogLevel
import com.raltevo.android.vhbuildertools.helpers.LogMessages

import org.json.JSONObject

class VisitorStore(val database: DatabaseBackoffPolicy) {

    fun saveVisitor(visitorId: String, visitorJson: JSONObject) {
        val dao = DatabaseBackoffPolicy.roomDatabaseOf(database).visitorDao()
        val visitor = AnalyticsVisitor(visitorId, visitorJson.toString())
        val db = dao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        // rowId carries the insert result out of the try, so the first transaction is closed
        // before deciding whether an update is needed.
        val rowId = try {
            val insertedId = dao.insertionAdapter.insertAndReturnId(visitor)
            db.setTransactionSuccessful()
            insertedId
        } finally {
            db.endTransaction()
        }
        // the insert was ignored, so the existing visitor is updated instead
        if (rowId == -1L) {
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                // The update receives the same entity, built from visitorId and the new JSON text.
                dao.updateAdapter.handle(visitor)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        val message = String.format(LogMessages.LOG_SAVE_VISITOR_THREAD_FINISH, visitorId, visitorJson.toString(4))
        LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
    }

    fun deleteVisitor(visitorId: String) {
        val dao = DatabaseBackoffPolicy.roomDatabaseOf(database).visitorDao()
        val visitor = AnalyticsVisitor(visitorId, "")
        val db = dao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.deletionAdapter.handle(visitor)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        val message = String.format(LogMessages.LOG_DELETE_VISITOR_THREAD_FINISH, visitorId)
        LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
    }

    /**
     * Yields an empty JSONObject when nothing matches or when the lookup or parsing throws; errors
     * are logged, not rethrown, and when several rows match only the first is used.
     */
    fun getVisitor(visitorId: String): JSONObject {
        var visitorJson = JSONObject()
        try {
            val visitors = DatabaseBackoffPolicy.roomDatabaseOf(database).visitorDao().searchVisitor(visitorId)
            if (visitors.isNotEmpty()) {
                visitorJson = JSONObject(visitors[0].data)
            }
            val message = String.format(LogMessages.LOG_LOAD_VISITOR_THREAD_FINISH, visitorId, visitorJson.toString(4))
            LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
        } catch (e: Exception) {
            LogHolder.error(e)
        }
        return visitorJson
    }

}
