// Stand-in for rxdownload4 (zlc.season.rxdownload4, not served): how far a download has got.
package zlc.season.rxdownload4

import java.util.Locale

class Progress(
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    /** The server sent no length, so totalSize is unknown. */
    val isChunked: Boolean = false
) {
    fun percent(): Double = if (totalSize <= 0L) 0.0 else downloadSize * 100.0 / totalSize

    fun downloadSizeStr(): String = formatSize(downloadSize)

    fun totalSizeStr(): String = formatSize(totalSize)

    private fun formatSize(size: Long): String = when {
        size >= 1024L * 1024L -> String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0)
        size >= 1024L -> String.format(Locale.US, "%.2fKB", size / 1024.0)
        else -> "${size}B"
    }
}
