/*
 * Holds only R_1, an R1 edge between two nodes.
 */
package com.landalin.work.response.common

class OUTEDGES {
    var R_1: R1? = null   //下个节点信息
}
