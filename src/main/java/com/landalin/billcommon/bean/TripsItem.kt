/*
 * One trip leg: origin, destination and departure date (yyyyMMdd).
 */
package com.landalin.billcommon.bean

class TripsItem {
    var GUID = ""
    var CFD = ""
    var MDD = ""
    var CFRQ = ""
}
