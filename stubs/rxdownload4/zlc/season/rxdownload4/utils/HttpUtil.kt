// Stand-in for rxdownload4 (zlc.season.rxdownload4, not served): the file name a url names.
package zlc.season.rxdownload4.utils

fun getFileNameFromUrl(url: String): String {
    val path = url.substringBefore('?').substringBefore('#').trimEnd('/')
    return path.substringAfterLast('/').ifEmpty { url.hashCode().toString() }
}
