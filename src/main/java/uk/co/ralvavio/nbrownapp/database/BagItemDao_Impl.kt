/*
 * Stores BagItem rows through __db. Each write runs inside a transaction that is committed only if
 * every statement succeeds. Reads run a query, look up the column positions by name, and map each
 * cursor row onto a BagItem made with its no-argument constructor. product goes into the database
 * as Gson JSON text and comes back through TokenParser.parse, so the two formats must stay
 * compatible. The two prepared delete statements are shared: each call acquires one and releases
 * it in finally.
 */
package uk.co.ralvavio.nbrownapp.database

import android.database.Cursor
import com.raltevo.android.vhbuildertools.b8.d1
import com.raltevo.android.vhbuildertools.b8.n1
import com.raltevo.android.vhbuildertools.b8.r1
import com.raltevo.android.vhbuildertools.b8.w
import com.raltevo.android.vhbuildertools.b8.x
import com.raltevo.android.vhbuildertools.bagmodels.ProductModel
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.tokenparsing.TokenParser
import com.raltevo.android.vhbuildertools.h8.r
import com.raltevo.android.vhbuildertools.compose2.q0
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class BagItemDao_Impl(
    private val __db: d1
) : BagItemDao {
    private val __insertionAdapterOfBagItem: x<BagItem>

    /**
     * Used only when reading; writes serialise product through GsonProvider instead.
     */
    private val __productModelConverter = TokenParser()

    private val __deletionAdapterOfBagItem: com.raltevo.android.vhbuildertools.b8.w<BagItem>

    private val __preparedStmtOfDeleteAll: r1

    private val __preparedStmtOfDeleteBagItemsBySku7: r1

    init {
        __insertionAdapterOfBagItem = object : x<BagItem>(__db) {
            override fun createQuery(): String {
                // nullif turns an id of 0, the BagItem default, into NULL, so items that were
                // never saved do not all bind the same id. OR REPLACE replaces a row that clashes
                // on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `BagItem` (`id`,`sku7`,`sku9`,`offerNumber`,`product`,`quantities`) VALUES (nullif(?, 0),?,?,?,?,?)"
            }

            override fun bind(
                statement: r,
                entity: BagItem
            ) {
                // Bind positions 1 to 6 follow the column order in the INSERT above.
                statement.X(1, entity.id)
                if (entity.sku7 == null) {
                    statement.E0(2)
                } else {
                    statement.A(2, entity.sku7)
                }
                if (entity.sku9 == null) {
                    statement.E0(3)
                } else {
                    statement.A(3, entity.sku9)
                }
                statement.X(4, entity.offerNumber.toLong())
                // product is stored as JSON text in column 5; getAll and findBagItemsWithSkus turn
                // it back into a ProductModel with __productModelConverter.
                GsonProvider.gson().toJson(entity.product).let {
                    if (it == null) {
                        statement.E0(5)
                    } else {
                        statement.A(5, it)
                    }
                }
                statement.X(6, entity.quantities.toLong())
            }
        }
        this.__deletionAdapterOfBagItem =
            object : com.raltevo.android.vhbuildertools.b8.w<BagItem>(__db) {
                // Rows are matched by id alone, so only the id of each item passed in matters.
                override fun createQuery(): String = "DELETE FROM `BagItem` WHERE `id` = ?"

                override fun bind(
                    statement: r,
                    entity: BagItem
                ) {
                    statement.X(1, entity.id)
                }
            }
        this.__preparedStmtOfDeleteAll = object : r1(__db) {
            override fun createQuery(): String {
                val _query = "DELETE FROM BagItem"
                return _query
            }
        }
        this.__preparedStmtOfDeleteBagItemsBySku7 = object : r1(__db) {
            override fun createQuery(): String {
                // The argument is a LIKE pattern, so % and _ act as wildcards; for example, "ABC%"
                // removes every row whose sku7 starts with ABC.
                val _query = "DELETE FROM BagItem WHERE sku7 LIKE ?"
                return _query
            }
        }
    }

    /**
     * All items go in within one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole batch.
     */
    override fun put(vararg bagItems: BagItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfBagItem.insert(bagItems)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in finally, so the shared
        // instance is handed back even when the delete throws.
        val _stmt: r = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.G()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }


    override fun deleteBagItemsBySku7(sku7: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: r = __preparedStmtOfDeleteBagItemsBySku7.acquire()
        if (sku7 == null) {
            _stmt.E0(1)
        } else {
            _stmt.A(1, sku7)
        }
        __db.beginTransaction()
        try {
            _stmt.G()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteBagItemsBySku7.release(_stmt)
        }
    }

    /**
     * COUNT(*) yields one row even for an empty table, so the else branch returning 0 is only a
     * fallback.
     */
    override fun count(): Int {
        val _sql: String = "SELECT Count(*) FROM BagItem"
        val _statement: n1 = n1.c(0, _sql)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = q0.c0(__db, _statement)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                val _tmp: Int
                _tmp = _cursor.getInt(0)
                _result = _tmp
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.e()
        }
    }

    override fun getAll(): List<BagItem> {
        val _sql: String = "SELECT * FROM BagItem"
        val _statement: n1 = n1.c(0, _sql)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = q0.c0(__db, _statement)
        try {
            // The positions found here are reused for every row in the loop below.
            val _cursorIndexOfId: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "id")
            val _cursorIndexOfSku7: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku7")
            val _cursorIndexOfSku9: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku9")
            val _cursorIndexOfOfferNumber: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "offerNumber")
            val _cursorIndexOfProduct: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "product")
            val _cursorIndexOfQuantities: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "quantities")
            // The list is sized up front from the cursor's row count.
            val _result: MutableList<BagItem> = ArrayList<BagItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: BagItem
                _item = BagItem()
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                _item!!.id = _tmpId
                val _tmpSku7: String?
                if (_cursor.isNull(_cursorIndexOfSku7)) {
                    _tmpSku7 = null
                } else {
                    _tmpSku7 = _cursor.getString(_cursorIndexOfSku7)
                }
                // A NULL sku7 column throws NullPointerException here and aborts the whole read;
                // the finally block still closes the cursor.
                _item.sku7 = _tmpSku7!!
                val _tmpSku9: String?
                if (_cursor.isNull(_cursorIndexOfSku9)) {
                    _tmpSku9 = null
                } else {
                    _tmpSku9 = _cursor.getString(_cursorIndexOfSku9)
                }
                _item.sku9 = _tmpSku9!!
                val _tmpOfferNumber: Int
                _tmpOfferNumber = _cursor.getInt(_cursorIndexOfOfferNumber)
                _item.offerNumber = _tmpOfferNumber
                val _tmpProduct: String?
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct)
                }
                val _tmp: ProductModel?
                _tmp = __productModelConverter.parse(_tmpProduct)
                _item.product = _tmp!!
                val _tmpQuantities: Int
                _tmpQuantities = _cursor.getInt(_cursorIndexOfQuantities)
                _item.quantities = _tmpQuantities
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.e()
        }
    }

    /**
     * Maps rows exactly as getAll does, but keeps only those whose sku7 matches the LIKE pattern;
     * for example, "12345%" returns every variant whose sku7 starts with 12345.
     */
    override fun findBagItemsWithSkus(sku7: String?): List<BagItem> {
        val _sql: String = "SELECT * FROM BagItem WHERE sku7 LIKE ?"
        val _statement: n1 = n1.c(1, _sql)
        if (sku7 == null) {
            _statement.E0(1)
        } else {
            _statement.A(1, sku7)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = q0.c0(__db, _statement)
        try {
            val _cursorIndexOfId: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "id")
            val _cursorIndexOfSku7: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku7")
            val _cursorIndexOfSku9: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku9")
            val _cursorIndexOfOfferNumber: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "offerNumber")
            val _cursorIndexOfProduct: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "product")
            val _cursorIndexOfQuantities: Int = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "quantities")
            val _result: MutableList<BagItem> = ArrayList<BagItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: BagItem
                _item = BagItem()
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                _item!!.id = _tmpId
                val _tmpSku7: String?
                if (_cursor.isNull(_cursorIndexOfSku7)) {
                    _tmpSku7 = null
                } else {
                    _tmpSku7 = _cursor.getString(_cursorIndexOfSku7)
                }
                _item.sku7 = _tmpSku7!!
                val _tmpSku9: String?
                if (_cursor.isNull(_cursorIndexOfSku9)) {
                    _tmpSku9 = null
                } else {
                    _tmpSku9 = _cursor.getString(_cursorIndexOfSku9)
                }
                _item.sku9 = _tmpSku9!!
                val _tmpOfferNumber: Int
                _tmpOfferNumber = _cursor.getInt(_cursorIndexOfOfferNumber)
                _item.offerNumber = _tmpOfferNumber
                val _tmpProduct: String?
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct)
                }
                val _tmp: ProductModel?
                _tmp = __productModelConverter.parse(_tmpProduct)
                _item.product = _tmp!!
                val _tmpQuantities: Int
                _tmpQuantities = _cursor.getInt(_cursorIndexOfQuantities)
                _item.quantities = _tmpQuantities
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.e()
        }
    }

    /**
     * Every item is deleted inside one transaction, so either all of the matching rows go or none
     * do.
     */
    override fun deleteBagItem(vararg bagItems: BagItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfBagItem.handleMultiple(bagItems)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public companion object {
        /**
         * This DAO declares no type converters; the product column is converted inside the class
         * itself.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
    }
}
