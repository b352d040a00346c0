/*
 * Callback given a Column<T>, a string value, a T and a position.
 */
package com.landalin.form.listener;

import com.landalin.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
