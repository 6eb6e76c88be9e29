/*
 * Moves the database from schema version 2 to version 3 by rebuilding the BagItem table, then runs
 * the AutoMigrationFrom2To3 callback on the same database handle.
 */
package uk.co.ralvavio.nbrownapp.database;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.c8.a;
import com.raltevo.android.vhbuildertools.c8.b;
import com.raltevo.android.vhbuildertools.h8.h;

@SuppressWarnings({"unchecked", "deprecation"})
class RalvaVioDatabase_AutoMigration_2_3_Impl extends b {
  private final a callback = new RalvaVioDatabase.AutoMigrationFrom2To3();

  public RalvaVioDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final h db) {
    // The table is rebuilt by creating a copy, filling it, dropping the old table and renaming the
    // copy, in that order. Only these five columns are copied, so any other column in the old
    // BagItem table is lost.
    db.z("CREATE TABLE IF NOT EXISTS `_new_BagItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku7` TEXT NOT NULL, `sku9` TEXT NOT NULL, `product` TEXT NOT NULL, `quantities` INTEGER NOT NULL)");
    db.z("INSERT INTO `_new_BagItem` (`id`,`sku7`,`sku9`,`product`,`quantities`) SELECT `id`,`sku7`,`sku9`,`product`,`quantities` FROM `BagItem`");
    db.z("DROP TABLE `BagItem`");
    db.z("ALTER TABLE `_new_BagItem` RENAME TO `BagItem`");
    // The callback runs only after the rename, so it sees BagItem in its version 3 form.
    callback.onPostMigrate(db);
  }
}
