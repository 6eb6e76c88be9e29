/*
 * Stores analytics hits per visitor in the Room table named hits, and hands them back in batches
 * that are removed as they are read. insertHit turns a JSONObject into an AnalyticsHit row,
 * deleteHits runs the DAO's shared delete statement for a visitor, and popHits loads at most 100
 * rows, deletes those same ids and returns their data as a JSONArray. No state is kept between
 * calls: the DAO is fetched through DatabaseBackoffPolicy.roomDatabaseOf each time. Every write
 * runs inside an explicit transaction and is followed by an info log line.
 */
package com.raltevo.android.vhbuildertools.retry

import com.raltevo.android.vhbuildertools.analytics2.AnalyticsHit
import com.raltevo.android.vhbuildertools.b8.n1
import com.raltevo.android.vhbuildertools.helpers.CacheLogSource
import com.raltevo.android.vhbuildertools.helpers.LogHolder
import com.raltevo.android.vhbuildertools.helpers.LogLevel
import com.raltevo.android.vhbuildertools.helpers.LogMessages
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.compose2.q0

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only the policy object is held; the Room database is looked up from it again in every method
 * rather than cached.
 */
class HitStore(val database: DatabaseBackoffPolicy) {

    fun insertHit(visitorId: String, data: JSONObject) {
        val dao = DatabaseBackoffPolicy.roomDatabaseOf(database).hitDao()
        val hit = AnalyticsHit(visitorId, data.toString())
        val db = dao.database
        db.assertNotSuspendingTransaction()
        // The row is committed only if setTransactionSuccessful is reached; otherwise
        // endTransaction in the finally block rolls it back, the exception propagates and no log
        // line is written.
        db.beginTransaction()
        try {
            dao.insertionAdapter.insertAndReturnId(hit)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // toString(4) indents the logged JSON by four spaces, while the stored copy uses the
        // compact toString form.
        val message = String.format(LogMessages.LOG_SAVE_HITS_THREAD_FINISH_WITH_HITS, visitorId, data.toString(4))
        LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
    }

    fun deleteHits(visitorId: String) {
        val dao = DatabaseBackoffPolicy.roomDatabaseOf(database).hitDao()
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val deleteStatement = dao.deleteStatement
        // The acquired statement is shared, so the outer finally releases it even when the
        // transaction fails.
        val statement = deleteStatement.acquire()
        statement.A(1, visitorId)
        try {
            db.beginTransaction()
            try {
                statement.G()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            deleteStatement.release(statement)
        }
        val message = String.format(LogMessages.LOG_SAVE_HITS_THREAD_FINISH_FOR_VISITOR, visitorId)
        LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
    }

    fun popHits(visitorId: String): JSONArray {
        val array = JSONArray()
        val dao = DatabaseBackoffPolicy.roomDatabaseOf(database).hitDao()
        // LIMIT 100 caps each pop, so a visitor with 250 hits needs three calls to drain them,
        // returning 100, 100 and then 50.
        val query = n1.c(1, "SELECT * FROM hits WHERE visitorId LIKE ? LIMIT 100")
        query.A(1, visitorId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = q0.c0(db, query)
        val hits = try {
            val visitorIdIndex = w.G(cursor, "visitorId")
            val dataIndex = w.G(cursor, "data")
            val idIndex = w.G(cursor, "id")
            val loaded = ArrayList<AnalyticsHit>(cursor.count)
            while (cursor.moveToNext()) {
                val hit = AnalyticsHit(cursor.getString(visitorIdIndex), cursor.getString(dataIndex))
                // The row id is kept so the delete below removes exactly the rows that were read,
                // not hits added afterwards.
                hit.id = cursor.getLong(idIndex)
                loaded.add(hit)
            }
            loaded
        } finally {
            cursor.close()
            query.e()
        }
        val ids = hits.map { it.id }
        db.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM hits WHERE visitorId LIKE ? AND id IN (")
        // one placeholder per loaded hit id
        val size = ids.size
        // For three ids this yields IN (?,?,?), with a comma after every placeholder but the last;
        // with no hits nothing goes between the parentheses.
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val statement = db.compileStatement(builder.append(")").toString())
        statement.A(1, visitorId)
        // Counting starts at 2 because placeholder 1 in the statement text is the visitorId LIKE ?
        // condition.
        var index = 2
        for (id in ids) {
            statement.X(index, id)
            index++
        }
        db.beginTransaction()
        try {
            statement.G()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Each stored data string is parsed into one JSONObject, in the order the rows were read.
        for (hit in hits) {
            array.put(JSONObject(hit.data))
        }
        val message = String.format(LogMessages.LOG_LOAD_HITS_THREAD_FINISH_WITH_HITS, visitorId, array.toString(4))
        LogHolder.log(CacheLogSource.DEFAULT_CACHE_MANAGER, LogLevel.INFO, message)
        return array
    }

}
