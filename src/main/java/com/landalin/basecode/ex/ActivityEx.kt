package com.landalin.basecode.ex

import androidx.fragment.app.FragmentActivity
import android.content.Context

/** The activity behind this context (through ContextWrappers), or null. */
val Context?.activity: FragmentActivity?
    get() = getActivity(this)
