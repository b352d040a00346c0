package com.cybenia.config;

import com.landalin.invoice.bean.FInvoiceBean_Table;
import com.landalin.invoice.db.pan_invoice;

/**
 * 这是一个自动生成的类，包含{@link pan_invoice}的所有表 缓存
 */
public final class pan_invoicepan_invoice_Database extends pan_invoice {
  /**
   * Registers the single invoice table adapter with this database and the holder.
   */
  public pan_invoicepan_invoice_Database(DatabaseHolder holder) {
    addModelAdapter(new FInvoiceBean_Table(this), holder);

    // The migration is keyed to version 13, which equals the current database version, so it runs
    // when an older database is upgraded to 13.
    addMigration(13, new Migration1());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return pan_invoice.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // Must match the highest migration version registered above, or that migration is never
    // applied.
    return 13;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }
}
