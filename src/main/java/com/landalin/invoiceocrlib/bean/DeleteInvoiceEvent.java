/*
 * Empty type with no state; instances differ only by their class.
 */
package com.landalin.invoiceocrlib.bean;

public class DeleteInvoiceEvent {
}
