/*
 * Names which of an imprest's two dates a calendar dialog edits: start or end.
 */
package com.landalin.me.ui.imprest

enum class DateType {

    Start,
    End
    ;
}
