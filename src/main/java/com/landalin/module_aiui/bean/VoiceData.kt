/*
 * Generic wrapper pairing any content with its chat item kind, where both may be null.
 */
package com.landalin.module_aiui.bean

class VoiceData<T>(var content: T? = null, var type: ItemTypeEnum? = null)
