/*
 * Single-method callback that is handed a ColumnInfo when invoked.
 */
package com.landalin.form.listener;

import com.landalin.form.data.column.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
