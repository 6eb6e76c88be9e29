/*
 * Reads and deletes WishListItem rows through the database d1. getAll and
 * findWishListItemsWithSku5 each build a statement n1, run it through q0.c0, look up the six
 * column indexes by name, and then copy each row into a new WishListItem. The product text goes
 * through a.a before it is stored. deleteBagItem hands all of its items to a deletion adapter
 * inside one transaction. Each read closes its cursor and calls e() on its statement in a finally
 * block, so both are released even when mapping a row throws.
 */
package uk.co.ralvavio.nbrownapp.database;

import android.database.Cursor;

import com.raltevo.android.vhbuildertools.b8.d1;
import com.raltevo.android.vhbuildertools.b8.n1;
import com.raltevo.android.vhbuildertools.b8.w;
import com.raltevo.android.vhbuildertools.h8.r;
import com.raltevo.android.vhbuildertools.tokenparsing.a;
import com.raltevo.android.vhbuildertools.compose2.q0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WishItemDao_Impl implements WishItemDao {
  private final d1 __db;

  // Adapter for the deletes: each entity's id is bound to the single placeholder in the DELETE
  // statement.
  private final w<WishListItem> __deletionAdapterOfWishListItem;

  private final a __productModelConverter = new a();

  public WishItemDao_Impl(final d1 __db) {
    this.__db = __db;
    this.__deletionAdapterOfWishListItem = new w<WishListItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WishListItem` WHERE `id` = ?";
      }

      @Override
      public void bind(final r statement, final WishListItem entity) {
        // Placeholders are numbered from 1, so index 1 is the id in WHERE `id` = ?.
        statement.X(1, entity.getId());
      }
    };
  }

  @Override
  public void deleteBagItem(final WishListItem... bagItems) {
    // The deletes share one transaction. Because endTransaction runs in finally and
    // setTransactionSuccessful is reached only when handleMultiple returns normally, a failure
    // partway through rolls back every delete in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWishListItem.handleMultiple(bagItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WishListItem> getAll() {
    final String _sql = "SELECT * FROM WishListItem";
    // The 0 is the number of bound arguments, since this query has no placeholders.
    final n1 _statement = n1.c(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = q0.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "id");
      final int _cursorIndexOfSku7 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku7");
      final int _cursorIndexOfSku9 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku9");
      final int _cursorIndexOfSku5 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku5");
      final int _cursorIndexOfOfferNumber = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "offerNumber");
      final int _cursorIndexOfProduct = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "product");
      // The list is sized to the cursor's row count up front; an empty table gives an empty list,
      // never null.
      final List<WishListItem> _result = new ArrayList<WishListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WishListItem _item;
        _item = new WishListItem();
        final long _tmpId;
        // id and offerNumber are read with no null check, while the text columns keep SQL NULL as
        // Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSku7;
        if (_cursor.isNull(_cursorIndexOfSku7)) {
          _tmpSku7 = null;
        } else {
          _tmpSku7 = _cursor.getString(_cursorIndexOfSku7);
        }
        _item.setSku7(_tmpSku7);
        final String _tmpSku9;
        if (_cursor.isNull(_cursorIndexOfSku9)) {
          _tmpSku9 = null;
        } else {
          _tmpSku9 = _cursor.getString(_cursorIndexOfSku9);
        }
        _item.setSku9(_tmpSku9);
        final String _tmpSku5;
        if (_cursor.isNull(_cursorIndexOfSku5)) {
          _tmpSku5 = null;
        } else {
          _tmpSku5 = _cursor.getString(_cursorIndexOfSku5);
        }
        _item.setSku5(_tmpSku5);
        final int _tmpOfferNumber;
        _tmpOfferNumber = _cursor.getInt(_cursorIndexOfOfferNumber);
        _item.setOfferNumber(_tmpOfferNumber);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProduct);
        }
        // The product column is turned into the item's product value through a.a, and a NULL
        // column reaches a.a as null.
        _item.setProduct(a.a(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  @Override
  public List<WishListItem> findWishListItemsWithSku5(final String sku) {
    // The same sku is matched against sku9 or sku5 with LIKE. No wildcards are added here, so the
    // caller must supply any % for a partial match. For example, "123%" matches a row whose sku9
    // is "1234567" or whose sku5 is "12300".
    final String _sql = "SELECT * FROM WishListItem WHERE sku9 LIKE ? OR sku5 LIKE ?";
    // 2 is the placeholder count; the same value is bound below to slot 1 for sku9 and slot 2 for
    // sku5.
    final n1 _statement = n1.c(2, _sql);
    int _argIndex = 1;
    // A null sku goes to E0 instead of A, and both slots are handled the same way.
    if (sku == null) {
      _statement.E0(_argIndex);
    } else {
      _statement.A(_argIndex, sku);
    }
    _argIndex = 2;
    if (sku == null) {
      _statement.E0(_argIndex);
    } else {
      _statement.A(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = q0.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "id");
      final int _cursorIndexOfSku7 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku7");
      final int _cursorIndexOfSku9 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku9");
      final int _cursorIndexOfSku5 = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "sku5");
      final int _cursorIndexOfOfferNumber = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "offerNumber");
      final int _cursorIndexOfProduct = com.raltevo.android.vhbuildertools.oa.w.G(_cursor, "product");
      final List<WishListItem> _result = new ArrayList<WishListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WishListItem _item;
        _item = new WishListItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSku7;
        if (_cursor.isNull(_cursorIndexOfSku7)) {
          _tmpSku7 = null;
        } else {
          _tmpSku7 = _cursor.getString(_cursorIndexOfSku7);
        }
        _item.setSku7(_tmpSku7);
        final String _tmpSku9;
        if (_cursor.isNull(_cursorIndexOfSku9)) {
          _tmpSku9 = null;
        } else {
          _tmpSku9 = _cursor.getString(_cursorIndexOfSku9);
        }
        _item.setSku9(_tmpSku9);
        final String _tmpSku5;
        if (_cursor.isNull(_cursorIndexOfSku5)) {
          _tmpSku5 = null;
        } else {
          _tmpSku5 = _cursor.getString(_cursorIndexOfSku5);
        }
        _item.setSku5(_tmpSku5);
        final int _tmpOfferNumber;
        _tmpOfferNumber = _cursor.getInt(_cursorIndexOfOfferNumber);
        _item.setOfferNumber(_tmpOfferNumber);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProduct);
        }
        _item.setProduct(a.a(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  // This DAO declares no extra type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
