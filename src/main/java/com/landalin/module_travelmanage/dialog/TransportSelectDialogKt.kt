/*
 * Declares an empty class with no members or behavior.
 */
package com.landalin.module_travelmanage.dialog

class TransportSelectDialogKt {
}
