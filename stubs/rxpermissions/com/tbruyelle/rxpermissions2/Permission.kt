// Stand-in for RxPermissions com.tbruyelle.rxpermissions2 (not served): the answer for one permission.
package com.tbruyelle.rxpermissions2

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean,
)
