/*
 * Holds one nullable MergeNode string, reached through FLOWNODE.attrMap.
 */
package com.landalin.work.response.common

class AttrMap {
    var MergeNode: String? = null /* Y */
}
