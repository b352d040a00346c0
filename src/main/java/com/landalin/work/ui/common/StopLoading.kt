/*
 * Holds no fields, so an instance carries meaning only through its type.
 */
package com.landalin.work.ui.common

class StopLoading
