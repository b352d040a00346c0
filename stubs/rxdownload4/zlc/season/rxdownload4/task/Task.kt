// Stand-in for rxdownload4 (zlc.season.rxdownload4, not served): one download, a url saved as savePath/saveName.
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.utils.getFileNameFromUrl

class Task(
    val url: String,
    val taskName: String = getFileNameFromUrl(url),
    val saveName: String = getFileNameFromUrl(url),
    val savePath: String
)
