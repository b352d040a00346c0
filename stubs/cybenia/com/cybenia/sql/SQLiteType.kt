// Stand-in for the ORM library's column types (com.cybenia.sql.SQLiteType).
package com.cybenia.sql

enum class SQLiteType { INTEGER, REAL, TEXT, BLOB }
