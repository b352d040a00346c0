/*
 * Top-level image query response that wraps responseObject and an osplicense string.
 */
package com.landalin.work.response.base

class ImageBeanResponse {
    var responseObject: ResponseObject? = null
    var osplicense: String? = null
}
