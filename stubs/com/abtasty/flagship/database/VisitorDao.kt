// Stands in for the AB Tasty Flagship SDK's visitor DAO (com.abtasty.flagship.database, not served by a package
// registry), in the shape of Room's generated implementation the tree's retry.VisitorStore uses directly.
package com.abtasty.flagship.database

import com.raltevo.android.vhbuildertools.analytics2.AnalyticsVisitor
import com.raltevo.android.vhbuildertools.b8.n1
import com.raltevo.android.vhbuildertools.b8.w
import com.raltevo.android.vhbuildertools.b8.x
import com.raltevo.android.vhbuildertools.compose2.q0
import com.raltevo.android.vhbuildertools.h8.r

/**
 * The `visitors` table, one row per visitor id: [insertionAdapter] ignores a visitor already there (row id -1),
 * [updateAdapter] replaces its data, [deletionAdapter] removes it.
 */
class VisitorDao(val database: DefaultDatabase) {

    val insertionAdapter: x<AnalyticsVisitor> = object : x<AnalyticsVisitor>(database) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `visitors` (`visitorId`,`data`) VALUES (?,?)"

        override fun bind(statement: r, entity: AnalyticsVisitor) {
            statement.A(1, entity.visitorId)
            statement.A(2, entity.data)
        }
    }

    val updateAdapter: w<AnalyticsVisitor> = object : w<AnalyticsVisitor>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `visitors` SET `visitorId` = ?,`data` = ? WHERE `visitorId` = ?"

        override fun bind(statement: r, entity: AnalyticsVisitor) {
            statement.A(1, entity.visitorId)
            statement.A(2, entity.data)
            statement.A(3, entity.visitorId)
        }
    }

    val deletionAdapter: w<AnalyticsVisitor> = object : w<AnalyticsVisitor>(database) {
        override fun createQuery(): String = "DELETE FROM `visitors` WHERE `visitorId` = ?"

        override fun bind(statement: r, entity: AnalyticsVisitor) {
            statement.A(1, entity.visitorId)
        }
    }

    /** The visitors stored under [visitorId] (none or one). */
    fun searchVisitor(visitorId: String): List<AnalyticsVisitor> {
        val query = n1.c(1, "SELECT * FROM visitors WHERE visitorId = ?")
        query.A(1, visitorId)
        database.assertNotSuspendingTransaction()
        val cursor = q0.c0(database, query)
        try {
            val visitorIdIndex = cursor.getColumnIndexOrThrow("visitorId")
            val dataIndex = cursor.getColumnIndexOrThrow("data")
            val visitors = ArrayList<AnalyticsVisitor>(cursor.count)
            while (cursor.moveToNext()) {
                visitors.add(AnalyticsVisitor(cursor.getString(visitorIdIndex), cursor.getString(dataIndex)))
            }
            return visitors
        } finally {
            cursor.close()
            query.e()
        }
    }
}
