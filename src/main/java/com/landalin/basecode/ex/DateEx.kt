package com.landalin.basecode.ex

import java.util.Date

/**
 * 基础库：DateEx扩展函数<p>
 */
fun Date.format(pattern: String) {
}
