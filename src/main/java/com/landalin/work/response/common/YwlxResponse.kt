/*
 * Holds one code and name pair, both nullable text.
 */
package com.landalin.work.response.common

class YwlxResponse {
    var F_BH: String? = null
    var F_MC: String? = null
}
