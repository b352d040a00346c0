/*
 * Loads viewer items from the URL of an ImageData into three kinds of view: PDFs are downloaded to
 * a local file with okdownload and opened in PDFView2, plain images and SVGs go through Glide into
 * an ImageView, and large images are fetched by Glide as a file on an IO thread and handed to
 * SubsamplingScaleImageView. Each path reports progress on the holder's loading view, which is
 * found by id in the item view. The Glide targets and the download listener hold the view and
 * holder only through weak references, so a page that has been recycled or destroyed simply skips
 * the update. Data that is not ImageData, or a null view, is ignored.
 */
package com.landalin.imagewatcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.widgets.PDFView2
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.landalin.imagewatcher.data.ImageData
import com.landalin.imagewatcher.svg.SvgSoftwareLayerSetter
import com.landalin.imagewatcher.utils.bindLifecycle
import com.landalin.imagewatcher.utils.getPDFSaveFile
import com.pixplicity.sharp.SharpDrawable

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

class DefaultImageLoader : ImageLoader {
    override fun load(view: PDFView2?, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val pdfUrl = (data as? ImageData)?.url ?: return
        val pdfView = view ?: return
        // getPDFSaveFile maps the URL to a local path, and its directory and name are given to the
        // download task, so a finished download lands exactly where the exists() check looks the
        // next time.
        val file: File = pdfView.getContext()
            .getPDFSaveFile(pdfUrl)
        val dir: File = file.getParentFile()
        val filename: String = file.getName()
        // A file saved by an earlier download is reused instead of fetched again; a download that
        // fails or is canceled deletes its partial file.
        if (file.exists()) {
            // The tag is set in both branches so that FileDownloadListener.completed can tell
            // whether the view still shows this URL.
            pdfView.setTag(R.id.pdf_url, pdfUrl)
            loadPDFFile(pdfView, file)
        } else {
            pdfView.setTag(R.id.pdf_url, pdfUrl)
            // setMinIntervalMillisCallbackProcess(30) spaces progress callbacks at least 30 ms
            // apart, which limits how often the loading view is restarted.
            DownloadTask.Builder(pdfUrl, dir)
                .setMinIntervalMillisCallbackProcess(30)
                .setFilename(filename)
                .build().enqueue(
                    FileDownloadListener(
                        pdfView,
                        viewHolder
                    )
                )
        }

    }

    private fun loadPDFFile(view: PDFView2?, file: File?) {
        try {
            if (Config.DEBUG) {
                Log.d("Task", "开始装载pdf --->>>view是否为空 " + (view == null) + "，file = " + file?.absolutePath)
            }
            // Exceptions thrown while opening the file are printed and not rethrown.
            view?.fromFile(file)?.scrollHandle(DefaultScrollHandle(view.getContext()))?.load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load(view: ImageView?, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val url: String = (data as? ImageData)?.url ?: return
        val imageView = view ?: return
        val imageData = data as? ImageData
        if (imageData != null && imageData.isSVG) {
            // SVGs are decoded into a SharpDrawable and rasterized by SVGPhotoCustomViewTarget,
            // with SvgSoftwareLayerSetter attached as the request listener.
            Glide.with(imageView).`as`(SharpDrawable::class.java)
                .listener(SvgSoftwareLayerSetter()).load(url)
                .override(imageView.width, imageView.height)
                .placeholder(imageView.drawable)
                .into(
                    SVGPhotoCustomViewTarget(
                        imageView,
                        viewHolder
                    )
                )
        } else {
            // Both branches request the view's current size and use its current drawable as the
            // placeholder, so a page keeps showing its previous image until the new one arrives.
            Glide.with(imageView).load(url)
                .override(imageView.width, imageView.height)
                .placeholder(imageView.drawable)
                .into(
                    PhotoCustomViewTarget(
                        imageView,
                        viewHolder
                    )
                )
        }
    }

    override fun load(view: SubsamplingScaleImageView?, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val url: String = (data as? ImageData)?.url ?: return
        val subsamplingView = view ?: return
        // The download runs on the IO scheduler and its results arrive on the main thread. The
        // loading view is shown on subscribe and hidden in doFinally, so it is hidden on
        // completion, on error and on disposal. Errors are shown as a toast, and the empty error
        // handler in subscribe keeps them from going unhandled.
        val observer: Disposable = subsamplingDownloadRequest(subsamplingView.getContext(), url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                findLoadingView(viewHolder)?.setVisibility(View.VISIBLE)
            }
            .doFinally {
                findLoadingView(viewHolder)?.setVisibility(View.GONE)
            }
            .doOnNext { file ->
                subsamplingView.setImage(
                    ImageSource.uri(
                        Uri.fromFile(file)
                    )
                )
            }
            .doOnError { e -> Toast.makeText(subsamplingView.getContext(), e.message, Toast.LENGTH_SHORT).show() }
            .subscribe({ }, { })
        observer.bindLifecycle(subsamplingView)
    }

    private fun subsamplingDownloadRequest(context: Context, url: String): Observable<File> {
        return Observable.create { emitter: ObservableEmitter<File> ->
            try {
                // get() blocks until Glide has the file, which is acceptable only because
                // subscribeOn in load moves this work off the main thread.
                val file: File = Glide.with(context).downloadOnly()
                    .load(url)
                    .submit()
                    .get()
                emitter.onNext(file)
                emitter.onComplete()
            } catch (e: Exception) {
                // Once the subscriber has disposed, the error is dropped rather than emitted to a
                // stream nobody observes.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Does nothing, so video views get no content from this loader.
     */
    override fun load(view: ExoVideoView2?, data: Photo, viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * 监听照片加载进度
     */
    inner class PhotoCustomViewTarget(imageView: ImageView, viewHolder: RecyclerView.ViewHolder?) :
        CustomViewTarget<ImageView, Drawable>(imageView) {
        private val mViewHolder: WeakReference<RecyclerView.ViewHolder?>
        private val mView: WeakReference<ImageView?> = WeakReference(imageView)
        /**
         * onResourceLoading starts the holder's loading view. Each ending callback calls start and
         * then stop, so stop is the last call whichever way the request finishes.
         */
        override fun onResourceLoading(placeholder: Drawable?) {
            if (Config.DEBUG) {
                val element = mViewHolder.get()
                Log.d("GlideTask", "=======onResourceLoading===加载动画====" + " position = " + element?.getLayoutPosition())
            }
            findLoadingView(mViewHolder.get())?.start()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (Config.DEBUG) {
                val element = mViewHolder.get()
                Log.d("GlideTask", "=======onLoadFailed===停止加载动画====" + " position = " + element?.getLayoutPosition())
            }
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
        }

        public override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (Config.DEBUG) {
                val element = mViewHolder.get()
                Log.d("GlideTask", "=======onResourceReady===停止加载动画====" + " position = " + element?.getLayoutPosition())
            }
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
            mView.get()?.setImageDrawable(resource)
        }

        /**
         * When Glide clears the request, for example because a new load targets this view, the
         * placeholder (the view's drawable at request time) is put back.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            if (Config.DEBUG) {
                val element = mViewHolder.get()
                Log.d("GlideTask", "=======onResourceCleared=======" + " position = " + element?.getLayoutPosition())
            }
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
            mView.get()?.setImageDrawable(placeholder)
        }

        init {
            mViewHolder = WeakReference(viewHolder)
        }
    }

    /**
     * Receives okdownload callbacks for one PDF download. started, connected, progress, retry and
     * warn start the loading view, while completed, canceled and error call start and then stop.
     */
    inner class FileDownloadListener : DownloadListener3 {
        private val mView: WeakReference<PDFView2?>
        private val mViewHolder: WeakReference<RecyclerView.ViewHolder?>

        constructor(view: PDFView2?, viewHolder: RecyclerView.ViewHolder) : super() {
            mView = WeakReference(view)
            mViewHolder = WeakReference(viewHolder)
        }

        protected override fun started(task: DownloadTask) {
            if (Config.DEBUG) {
                Log.d("Task", "started")
            }
            findLoadingView(mViewHolder.get())?.start()
        }

        protected override fun completed(task: DownloadTask) {
            val pdfView = mView.get()
            val tag: Any? = pdfView?.getTag(R.id.pdf_url)
            if (Config.DEBUG) {
                Log.d("Task", "completed------下载url = " + task.url + " " + "\n当前View中绑定的url = " + tag)
            }
            val loadingView = findLoadingView(mViewHolder.get())
            if (Config.DEBUG) {
                Log.d(
                    "Task", "是否找到viewHolder --->>> " + (loadingView != null) + "，view是否处于动画状态 ---->>> " +
                            (loadingView?.isRunning ?: false) + "，viewHolder的位置 = " + mViewHolder.get()?.adapterPosition
                )
            }
            loadingView?.start()
            loadingView?.stop()
            // The file is loaded only if the tag is a String equal to the task URL. A view that
            // was rebound to another PDF keeps its new content even though this older download
            // finished.
            if (tag is String && tag == task.url) {
                loadPDFFile(mView.get(), task.file)
            }
        }

        protected override fun canceled(task: DownloadTask) {
            if (Config.DEBUG) {
                Log.d("Task", "canceled")
            }
            task.file?.delete()
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
        }

        protected override fun error(task: DownloadTask, e: Exception) {
            if (Config.DEBUG) {
                Log.d("Task", "error" + e.message)
            }
            task.file?.delete()
            // The failure toast is shown only while the weakly held view can still be reached.
            if (mView.get()?.getContext() != null) {
                mView.get()?.getContext()?.let { Toast.makeText(it, "文件下载失败", Toast.LENGTH_SHORT).show() }
            }
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
        }

        protected override fun warn(task: DownloadTask) {
            if (Config.DEBUG) {
                Log.d("Task", "warn")
            }
            findLoadingView(mViewHolder.get())?.start()
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            if (Config.DEBUG) {
                Log.d("Task", "retry")
            }
            findLoadingView(mViewHolder.get())?.start()
        }

        override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            if (Config.DEBUG) {
                Log.d("Task", "connected")
            }
            findLoadingView(mViewHolder.get())?.start()
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            findLoadingView(mViewHolder.get())?.start()
            if (Config.DEBUG) {
                Log.d("Task", String.format("====progress====currentOffset = %s,totalLength = %s", currentOffset, totalLength))
            }
        }
    }

    inner class SVGPhotoCustomViewTarget(
        imageView: ImageView,
        viewHolder: RecyclerView.ViewHolder?
    ) : ImageViewTarget<SharpDrawable?>(imageView) {
        private val mViewHolder: WeakReference<RecyclerView.ViewHolder?>
        private val mView: WeakReference<ImageView?> = WeakReference<ImageView?>(imageView)
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            findLoadingView(mViewHolder.get())?.start()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
        }

        /**
         * Glide passes null here when the target is cleared. The loading view is stopped before
         * the null check, so it is stopped in that case too.
         */
        override fun setResource(resource: SharpDrawable?) {
            val imageView = mView.get()
            findLoadingView(mViewHolder.get())?.start()
            findLoadingView(mViewHolder.get())?.stop()
            resource ?: return
            // The SVG is drawn at up to ten times its intrinsic size, e.g. 48x32 becomes a 480x320
            // bitmap, so it stays sharp when zoomed, but no larger than fits the view (the size the
            // load asked for); one with no intrinsic size is drawn at the view's size.
            val sized = resource.getIntrinsicWidth() > 0 && resource.getIntrinsicHeight() > 0
            val scale = minOf(10f, view.width / resource.getIntrinsicWidth().toFloat(), view.height / resource.getIntrinsicHeight().toFloat())
            val width: Int = if (sized) (resource.getIntrinsicWidth() * scale).toInt() else view.width
            val height: Int = if (sized) (resource.getIntrinsicHeight() * scale).toInt() else view.height
            // ARGB_8888 takes four bytes per pixel, so the 480x320 example needs 614,400 bytes.
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply {
                color = Color.WHITE
            }
            // A new bitmap starts fully transparent, so filling it white first puts a white
            // background behind any transparent areas of the SVG.
            val canvas = Canvas(bitmap).apply {
                drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            }
            // setBounds makes the drawable scale its picture to cover the whole bitmap.
            resource.setBounds(0, 0, width, height)
            resource.draw(canvas)
            imageView?.setImageBitmap(bitmap)
        }
        init {
            mViewHolder = WeakReference(viewHolder)
        }
    }

    /**
     * Returns null when the holder is null or has been collected, or when its item view has no
     * view with this id.
     */
    private fun findLoadingView(viewHolder: RecyclerView.ViewHolder?): ProgressView? {
        return viewHolder?.itemView?.findViewById<ProgressView>(R.id.loadingView)
    }
}
