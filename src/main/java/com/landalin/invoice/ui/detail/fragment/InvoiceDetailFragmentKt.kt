/*
 * Holds the argument key under which the fragment gets its invoice bean.
 */
package com.landalin.invoice.ui.detail.fragment

const val ARG_PARAM = "param"
