/*
 * Carries two read-only name strings, zzjgMc and ywbmMc, as one event value.
 */
package com.landalin.fsmobile.ui.main.personalfragment

class ZzjgChangeEvent(
    val zzjgMc: String,
    val ywbmMc: String
)
