/*
 * Groups eight nullable lists of distinct row types in one immutable data class; an absent list is
 * null, not empty.
 */
package com.landalin.module_travelmanage.http.response

data class ITEMDATASETBean(val SATYBX_FTFL: List<SATYBXFTFLBean>?,val SACL_FPFL: List<SACLFPFLBean>?,val SACL_JTFFL: List<SACLJTFFLBean>?,val SASLCL_XCFL: List<SASLCLXCFLBean>?,val SATYBX_ZFFL: List<SATYBXZFFLBean>?,val SACL_BZFFL: List<SACLBZFFLBean>?,val SACL_SNJTFL: List<SACLSNJTFLBean>?,val SATYBX_JKCXFL: List<SATYBXJKCXFLBean>?)
