/*
 * Adds one database, pan_invoicepan_invoice_Database, built with this holder, and no type
 * converters.
 */
package com.dbflow5.config;

/**
 * 这是一个自动生成的类，注册{@link pan_invoicepan_invoice_Database}
 */
public final class InvoiceGeneratedDatabaseHolder extends DatabaseHolder {
  public InvoiceGeneratedDatabaseHolder() {
    putDatabase(new pan_invoicepan_invoice_Database(this));
  }
}
