/*
 * Empty open base that bounds ResponseBean's type parameter; InitOutparams extends it.
 */
package com.landalin.psailibrary.http.bean

open class Outparams()
