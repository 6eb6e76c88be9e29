// Stands in for the AB Tasty Flagship SDK's hit DAO (com.abtasty.flagship.database, not served by a package
// registry), in the shape of Room's generated implementation the tree's retry.HitStore uses directly.
package com.abtasty.flagship.database

import com.raltevo.android.vhbuildertools.analytics2.AnalyticsHit
import com.raltevo.android.vhbuildertools.b8.r1
import com.raltevo.android.vhbuildertools.b8.x
import com.raltevo.android.vhbuildertools.h8.r

/** The `hits` table: [insertionAdapter] adds a hit (a new id when its id is 0), [deleteStatement] drops a visitor's hits. */
class HitDao(val database: DefaultDatabase) {

    val insertionAdapter: x<AnalyticsHit> = object : x<AnalyticsHit>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `hits` (`visitorId`,`data`,`id`) VALUES (?,?,nullif(?, 0))"

        override fun bind(statement: r, entity: AnalyticsHit) {
            statement.A(1, entity.visitorId)
            statement.A(2, entity.data)
            statement.X(3, entity.id)
        }
    }

    /** Binds the visitor id at 1. */
    val deleteStatement: r1 = object : r1(database) {
        override fun createQuery(): String = "DELETE FROM hits WHERE visitorId LIKE ?"
    }
}
