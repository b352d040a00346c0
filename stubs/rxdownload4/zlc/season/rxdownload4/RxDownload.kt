// Stand-in for rxdownload4 (zlc.season.rxdownload4, not served): downloads a Task over OkHttp into
// savePath/saveName, emitting Progress; String.file() gives the file a url was last saved to.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.getFileNameFromUrl
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

private val client by lazy { OkHttpClient() }

/** url -> where its download was saved */
private val savedFiles = ConcurrentHashMap<String, File>()

fun Task.file(): File = File(savePath, saveName)

fun String.file(): File = savedFiles[this] ?: File(getFileNameFromUrl(this))

/**
 * Fetches the whole file in one request every time, whereas rxdownload4 can split a download into
 * ranged requests over several connections.
 */
fun Task.download(header: Map<String, String> = emptyMap()): Flowable<Progress> =
    Flowable.create<Progress>({ emitter ->
        val target = file()
        savedFiles[url] = target
        val request = Request.Builder().url(url).apply {
            header.forEach { (key, value) -> addHeader(key, value) }
        }.build()
        val call = client.newCall(request)
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    throw IOException("HTTP ${response.code} for $url")
                }
                val total = body.contentLength()
                target.parentFile?.mkdirs()
                val temp = File(target.parentFile, target.name + ".download")
                var done = 0L
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            emitter.onNext(Progress(done, total, total < 0))
                        }
                    }
                }
                if (target.exists()) target.delete()
                if (!temp.renameTo(target)) throw IOException("cannot save $target")
                emitter.onComplete()
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }, BackpressureStrategy.LATEST)
