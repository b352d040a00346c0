/*
 * call_id and channel fields default to null; unitid, code, level must be given.
 */
package com.landalin.psailibrary.http.bean

open class Inparams(open var call_id:String? = null, open var channel_id:String? = null, open var channel_type:String? = null,
                    var unitid:String?, var code:String?, var level:String?)
