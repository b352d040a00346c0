/*
 * Gives the bill-detail screen its own repository type, inheriting all behaviour from
 * BillOptRepository.
 */
package com.landalin.taskdispose.ui.billinfo

import com.landalin.billcommon.BillOptRepository

class BillInfoRepository : BillOptRepository()
