/*
 * Bill head: a title, a djzt string, and a nullable list of caption/value Header pairs.
 */
package com.landalin.taskdispose.http.response

data class Head(
    val Header: List<Header>?,
    val title: String?,
    val djzt: String?
)
