/*
 * Wraps a database failure with code IAM-ERROR-DB and the db_error message.
 */
package com.daltalix.sdk.core.exception;

import com.daltalix.sdk.core.R;

public class DbException extends AppException {
    public DbException(Throwable e) {
        super("IAM-ERROR-DB", R.string.db_error, e);
    }
}
