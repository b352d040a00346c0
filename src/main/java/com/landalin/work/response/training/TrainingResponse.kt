/*
 * Pairs a total count with a nullable list of training applications.
 */
package com.landalin.work.response.training

class TrainingResponse {
    var ALLCOUNT = 0
    var BillData: List<TrainingApplicationData>? = null
}
