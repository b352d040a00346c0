/*
 * Not an Inparams subclass and has no level; first seven fields are fixed and non-null, the
 * nullable rest stay mutable.
 */
package com.landalin.psailibrary.http.bean

data class JiaoHuInparams(val flow_result_type:String, val input:String, val input_text_type:String,
                          val inter_idx:String, val org:String, val res_node_lst:String,val res_parse_mode:String,
                          var call_id:String?, var channel_id:String?, var channel_type:String?,
                          var unitid:String?, var code:String?)
