package com.dbflow5.config;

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

    // The migration is keyed to version 2, the version @Database gives pan_invoice, so it runs when
    // a version 1 database is upgraded.
    addMigration(2, new Migration1());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return pan_invoice.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // Must match the highest migration version registered above, or that migration is never
    // applied.
    return 2;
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
