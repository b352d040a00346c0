/*
 * Top level of the load response; loadImage reads only responseObject from it.
 */
package com.landalin.baselibs.view.image

class ImageBeanResponse {
    var responseObject: ResponseObject? = null
    var osplicense: String? = null
}
