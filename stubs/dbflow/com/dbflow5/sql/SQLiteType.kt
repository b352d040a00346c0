// Stand-in for DBFlow's column types (com.dbflow5.sql.SQLiteType).
package com.dbflow5.sql

enum class SQLiteType { INTEGER, REAL, TEXT, BLOB }
