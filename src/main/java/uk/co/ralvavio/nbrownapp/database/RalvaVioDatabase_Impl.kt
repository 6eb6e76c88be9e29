/*
 * Room implementation of RalvaVioDatabase for schema version 4. createOpenHelper wires a
 * RoomOpenHelper delegate into SQLite, and that delegate decides what to do when the file opens. A
 * new file gets the tables and the identity hash written. An older file is migrated, then its
 * actual columns are compared with the expected layout. A mismatch fails the open with an
 * expected-versus-found report. The DAOs are created on first use and shared after that, and the
 * invalidation tracker watches both tables for changes.
 */
package uk.co.ralvavio.nbrownapp.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class RalvaVioDatabase_Impl : RalvaVioDatabase() {
  /**
   * Creates the DAO on the first bagItemDao() call and returns that same object afterwards;
   * wishListDao() works the same way with the property below.
   */
  private val _bagItemDao: Lazy<BagItemDao> = lazy {
    BagItemDao_Impl(this)
  }

  private val _wishItemDao: Lazy<WishItemDao> = lazy {
    WishItemDao_Impl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 4 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to choose between creating the tables and running migrations.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The column lists here must agree with the TableInfo that onValidateSchema builds, or
        // files opened later would fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BagItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku7` TEXT NOT NULL, `sku9` TEXT NOT NULL, `offerNumber` INTEGER NOT NULL, `product` TEXT NOT NULL, `quantities` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WishListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku7` TEXT NOT NULL, `sku9` TEXT NOT NULL, `sku5` TEXT NOT NULL, `offerNumber` INTEGER NOT NULL, `product` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in row 42; on later opens RoomOpenHelper compares this row
        // against the first hash passed below to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9faa549ef8ecf2d8e50edec53d7398c3')")
      }

      // Drops both tables during a destructive rebuild, then tells each registered callback
      // through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `BagItem`")
        db.execSQL("DROP TABLE IF EXISTS `WishListItem`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set and the invalidation tracker prepared before the callbacks run, so
      // callbacks already see an opened, tracked database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations. For each table it builds the expected layout from Column(name,
      // type, notNull, primaryKeyPosition, default, createdFrom) and compares it with what read()
      // finds in SQLite. For example, id is the only column with primaryKeyPosition 1.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        val _columnsBagItem: MutableMap<String, Column> = HashMap<String, Column>(6)
        _columnsBagItem.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsBagItem.put("sku7", Column("sku7", "TEXT", true, 0, null, 1))
        _columnsBagItem.put("sku9", Column("sku9", "TEXT", true, 0, null, 1))
        _columnsBagItem.put("offerNumber", Column("offerNumber", "INTEGER", true, 0, null, 1))
        _columnsBagItem.put("product", Column("product", "TEXT", true, 0, null, 1))
        _columnsBagItem.put("quantities", Column("quantities", "INTEGER", true, 0, null, 1))
        val _foreignKeysBagItem: MutableSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesBagItem: MutableSet<Index> = HashSet<Index>(0)
        val _infoBagItem: TableInfo = TableInfo("BagItem", _columnsBagItem, _foreignKeysBagItem,
            _indicesBagItem)
        val _existingBagItem: TableInfo = read(db, "BagItem")
        // The first mismatching table stops validation, and its expected and found layouts go into
        // the failure message.
        if (!_infoBagItem.equals(_existingBagItem)) {
          return ValidationResult(false,
              "BagItem(uk.co.ralvavio.nbrownapp.database.BagItem).\n Expected:\n" + _infoBagItem +
              "\n Found:\n" + _existingBagItem)
        }
        val _columnsWishListItem: MutableMap<String, Column> = HashMap<String, Column>(6)
        _columnsWishListItem.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsWishListItem.put("sku7", Column("sku7", "TEXT", true, 0, null, 1))
        _columnsWishListItem.put("sku9", Column("sku9", "TEXT", true, 0, null, 1))
        _columnsWishListItem.put("sku5", Column("sku5", "TEXT", true, 0, null, 1))
        _columnsWishListItem.put("offerNumber", Column("offerNumber", "INTEGER", true, 0, null, 1))
        _columnsWishListItem.put("product", Column("product", "TEXT", true, 0, null, 1))
        val _foreignKeysWishListItem: MutableSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesWishListItem: MutableSet<Index> = HashSet<Index>(0)
        val _infoWishListItem: TableInfo = TableInfo("WishListItem", _columnsWishListItem,
            _foreignKeysWishListItem, _indicesWishListItem)
        val _existingWishListItem: TableInfo = read(db, "WishListItem")
        if (!_infoWishListItem.equals(_existingWishListItem)) {
          return ValidationResult(false,
              "WishListItem(uk.co.ralvavio.nbrownapp.database.WishListItem).\n Expected:\n" + _infoWishListItem +
              "\n Found:\n" + _existingWishListItem)
        }
        return ValidationResult(true, null)
      }
    }, "9faa549ef8ecf2d8e50edec53d7398c3", "eadaad3a11c276c4e598f9de1d1d87f7")
    // The SQLite helper takes the open callback and database name from the configuration built by
    // Room.databaseBuilder.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).callback(_openCallback).name(config.name).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    // Watches only BagItem and WishListItem; there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BagItem", "WishListItem")
  }

  /**
   * Provides the 2→3 step, which links the manual 1→2 and 3→4 migrations into a full path to
   * version 4.
   */
  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf(RalvaVioDatabase_AutoMigration_2_3_Impl())

  /**
   * Room's main-thread check runs before anything else in this method.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes run in one transaction; if either fails, setTransactionSuccessful is skipped
      // and endTransaction rolls back both.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `BagItem`")
      _db.execSQL("DELETE FROM `WishListItem`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint writes the deletions into the main file. VACUUM then runs only
      // outside a transaction, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converters its implementation says it needs.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(BagItemDao::class.java, BagItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WishItemDao::class.java, WishItemDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun bagItemDao(): BagItemDao = _bagItemDao.value

  public override fun wishListDao(): WishItemDao = _wishItemDao.value
}
