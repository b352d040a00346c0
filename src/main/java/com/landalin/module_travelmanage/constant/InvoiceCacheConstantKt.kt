/*
 * Two top-level type code strings, declared var so any code can reassign them.
 */
package com.landalin.module_travelmanage.constant

var TYPE_FOOT_ALLOWANCE = "0001"

var TYPE_TRAFFIC_SUBSIDY = "0002"
