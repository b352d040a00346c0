/*
 * All-default parameters give a no-argument constructor, so absent keys stay empty strings.
 */
package com.landalin.module_travelmanage.http.response

class TravelAddressResponse(
    /**地点代码/城市代码*/
    var F_MDD: String = "",
    /**目的地*/
    var F_NAME: String = "",
)
