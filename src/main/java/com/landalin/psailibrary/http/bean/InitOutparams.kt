/*
 * Subclassing Outparams lets this payload fill ResponseBean's type parameter; only extendParams
 * may be null, prompt_type and timeout are Int.
 */
package com.landalin.psailibrary.http.bean

data class InitOutparams(val answer:String, val call_id:String,
                         val error_count:String, val grammar:String, val inter_idx:String,
                         val model_type:String, val org:String, val prompt_text:String,
                         val prompt_type:Int, val res_node_lst:String, val res_parse_mode:String,
                         val timeout:Int,val extendParams:ExtendParams?):Outparams()
