/*
 * Binds custom XML attributes to views through data-binding adapters kept in one stateless object.
 * Click, long-click, focus, switch and bottom-navigation events become BindingCommand or
 * OnFirstClickListener calls. Clicks go through RxView streams, which throttleFirst limits to one
 * per CLICK_INTERVAL window unless the caller opts out. Image attributes load remote URLs,
 * resources and local PDFs through Glide: pdfToBitmap renders a PDF's first page for setImageUri,
 * and getFileTypeResIdByName maps a file extension to an icon for two adapters. The remaining
 * adapters set visibility, size, focus and gradient backgrounds directly on the view.
 */
package com.landalin.basecode.binding.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.RawRes
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.OnFirstClickListener
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.getWindowSize
import com.landalin.basecode.utils.ShowBigImage

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Description: ViewBinding Adapter属性
 */
@Suppress("UNCHECKED_CAST")
object ViewAdapter {

    //点击间隔
    const val CLICK_INTERVAL = 500L

    @BindingAdapter(
        value = ["onLongClickCommand"],
        requireAll = false
    )
    /**
     * Forwards every long click to clickCommand with no throttling. A null command keeps the
     * subscription but does nothing.
     */
    @JvmStatic
    fun onLongClickCommand(view: View, clickCommand: BindingCommand<Any>?) {
        RxView.longClicks(view)
            .subscribe {
                clickCommand?.execute()
            }
    }

    /**
     * 点击事件(防止重复)
     *
     * @param view
     * @param clickCommand
     * @param isThrottleFirst 为true时不限制点击间隔
     */
    @BindingAdapter(
        value = ["onClickCommand", "isThrottleFirst"],
        requireAll = false
    )
    /**
     * isThrottleFirst picks the stream: true subscribes to raw clicks, and false keeps only the
     * first click in each 500 ms window. When the attribute is omitted, data binding passes false,
     * so the throttled branch is the default. Example: on the false branch, taps at 0, 200 and 600
     * ms run the command at 0 and 600 ms.
     */
    @JvmStatic
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        if (isThrottleFirst) {
            RxView.clicks(view)
                .subscribe {
                    clickCommand?.execute()
                }
        } else {
            RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickCommand?.execute()
                }
        }
    }

    /**
     * 点击事件(防止重复)带参数
     * @param view
     * @param clickCommand
     * @param isThrottleFirst 为true时不限制点击间隔
     */
    @BindingAdapter(
        value = ["onClickParamCommand", "isThrottleFirst", "param"],
        requireAll = false
    )
    /**
     * Branches the same way as onClickCommand, but execute receives param.
     */
    @JvmStatic
    fun onClickParamCommand(
        view: View,
        clickCommand: BindingCommand<Any?>?,
        isThrottleFirst: Boolean,
        param: Any?
    ) {
        // Same inverted flag as onClickCommand. param is captured when the binding runs, not when
        // the click happens; a layout that sets no param passes null.
        if (isThrottleFirst) {
            RxView.clicks(view)
                .subscribe {
                    clickCommand?.execute(param)
                }
        } else {
            RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe {
                    clickCommand?.execute(param)
                }
        }
    }

    /**
     * 底部导航点击事件
     * @param view
     * @param clickCommand
     */
    @BindingAdapter("onNavigationItemSelectedCommand")
    @JvmStatic
    fun onNavigationItemSelectedCommand(
        view: BottomNavigationView,
        clickCommand: BindingCommand<MenuItem>
    ) {
        // The command runs first. Returning true then tells BottomNavigationView to show the
        // tapped item as selected.
        view.setOnNavigationItemSelectedListener {
            clickCommand.execute(it)
            true
        }
    }

    /**
     * 当需要获取焦点时，输入框应该立即获取焦点
     * @param view
     * @param needRequestFocus
     */
    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // Without this, requestFocus fails in touch mode for a view that is not focusable in
            // touch mode.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    @BindingAdapter("onFocusChangeCommand")
    @JvmStatic
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean?>) {
        // Runs both when focus is gained and when it is lost; hasFocus tells which.
        view.setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeCommand.execute(hasFocus)
        }
    }


    /**
     * 显示可见
     * @param view
     * @param visibility
     */
    @BindingAdapter(
        value = ["isVisible"],
        requireAll = false
    )
    /**
     * true maps to VISIBLE and false to GONE, which also removes the view's space from the layout.
     */
    @JvmStatic
    fun isVisible(view: View, visibility: Boolean) =
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    /**
     * 加载切正方形图片
     * @param imageView
     * @param url
     */
    @BindingAdapter(
        value = ["cropSquareUrl", "size"],
        requireAll = false
    )
    /**
     * overrideOf(wh) requests a wh by wh pixel image. When no size is given, the x value from
     * getWindowSize is used for both sides. Example: size 300 gives a 300 by 300 request. A null
     * or empty url leaves the view unchanged.
     */
    @JvmStatic
    fun setCropSquareImageUri(imageView: ImageView, url: String?, size: Int?) {
        url?.let {
            if (url.isNotEmpty()) {
                val wh = if (size == null) {
                    imageView.context.getWindowSize().x
                } else {
                    size
                }
                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.overrideOf(wh))
                    .into(imageView)
            }
        }
    }

    /**
     * 加载网络图片
     * @param imageView
     * @param url
     * @param placeholderRes
     * @param errorRes
     * @param needRounded 是否需要圆角
     */
    @BindingAdapter(
        value = ["url", "placeholderRes", "errorRes", "needRounded"],
        requireAll = false
    )
    /**
     * Null or empty urls are ignored. A url that ShowBigImage.isPDF accepts is read as a local
     * file path and shown as its first page, or as a PDF icon when pdfToBitmap returns null. Any
     * other url goes to Glide as is. With requireAll false, data binding passes 0 for an omitted
     * resource attribute and null for needRounded, rather than the Kotlin defaults declared here.
     */
    @JvmStatic
    fun setImageUri(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholderRes: Int = R.drawable.icon_default_image,
        @DrawableRes errorRes: Int = R.drawable.icon_default_image,
        needRounded: Boolean? = null
    ) {
        url?.let {
            if (url.isNotEmpty()) {
                // An omitted needRounded means rounding is on. Only an explicit false skips the
                // CenterCrop plus 10 px RoundedCorners transform.
                val needRoundedL = needRounded ?: true
                var options: RequestOptions = RequestOptions()
                if (needRoundedL) {
                    options = options.transform(
                        CenterCrop(),
                        RoundedCorners(10)
                    )
                }
                options =
                    options.placeholder(placeholderRes).error(errorRes)
                if (ShowBigImage.isPDF(url)) {
                    val pdfFile = File(url)
                    val bitmap = pdfToBitmap(imageView.context, pdfFile)
                    // pdfToBitmap runs on the calling thread, so the file is opened and rendered
                    // before Glide gets involved.
                    if (null != bitmap) {
                        Glide.with(imageView.context)
                            .load(bitmap)
                            .apply(options)
                            .into(imageView)
                    } else {
                        Glide.with(imageView.context)
                            .load(R.drawable.vector_ic_wx_invoice_pdf)
                            .apply(options)
                            .into(imageView)
                    }

                } else {
                    Glide.with(imageView.context)
                        .load(url)
                        .apply(options)
                        .into(imageView)
                }
            }
        }
    }

    /**
     * 将PDF的第一页转换为位图
     */
    @JvmStatic
    fun pdfToBitmap(context: Context, pdfFile: File?): Bitmap? {
        // Stays null unless a first page is rendered, so an empty PDF or any thrown exception
        // yields null.
        var bitmap: Bitmap? = null
        try {
            // 1. 创建一个 ParcelFileDescriptor 来读取 PDF 文件
            val fileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            // 2. 创建一个 PdfRenderer 对象来访问 PDF 文件中的页面
            PdfRenderer(fileDescriptor).use { pdfRenderer ->
                // 获取页面数量
                val pageCount: Int = pdfRenderer.pageCount
                if (pageCount > 0) {
                    // 3. 打开一个页面
                    val page: PdfRenderer.Page = pdfRenderer.openPage(0)
                    // 4. 创建一个 Bitmap 对象并绘制页面内容
                    // 设置 Bitmap 的宽度和高度
                    val displayDensity = context.resources.displayMetrics.densityDpi.toInt()
                    // PDF page sizes are in points, 72 per inch, so dividing dpi by 72 gives the
                    // scale to pixels. The division is integer: at 480 dpi the factor is 6 rather
                    // than 6.67, so a 595 by 842 point page becomes 3570 by 5052 px.
                    val px = displayDensity / 72 * page.width
                    val py = displayDensity / 72 * page.height
                    val tmpBitmap = Bitmap.createBitmap(px, py, Bitmap.Config.ARGB_8888)
                    // 创建一个 Canvas 对象并绘制页面内容
                    val canvas = Canvas(tmpBitmap)
                    // The bitmap is filled white first, so areas the page leaves transparent
                    // appear white.
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(tmpBitmap, 0f, 0f, null)
                    // The destination rect covers the whole bitmap, so the page is scaled to fill
                    // it. RENDER_MODE_FOR_DISPLAY is the mode meant for on-screen output.
                    page.render(tmpBitmap, Rect(0, 0, px, py), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap = tmpBitmap
                    // 5. 关闭页面
                    page.close()
                }
            }
        } catch (e: java.lang.Exception) {
            // The failure is only logged. The caller gets null, and setImageUri then shows the PDF
            // icon.
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 加载（圆形）网络图片
     * @param imageView
     * @param url
     */
    @BindingAdapter(
        value = ["circleImageUrl"],
        requireAll = true
    )
    /**
     * Unlike setImageUri, this passes the url to Glide even when it is null or empty. The result
     * is cropped to a circle, with the default header drawable as both placeholder and error
     * image.
     */
    @JvmStatic
    fun setRoundImageUri(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_user_default_header)
            .placeholder(R.drawable.ic_user_default_header)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    /**
     * 加载（正方形圆角）网络图片
     * @param imageView
     * @param url
     */
    @BindingAdapter("rectangleRoundedUrl")
    @JvmStatic
    fun setRectangleRoundImage(imageView: ImageView, url: String?) {
        // Same request as setRoundImageUri, but center-cropped with 20 px rounded corners instead
        // of a circle.
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_user_default_header)
            .placeholder(R.drawable.ic_user_default_header)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transform(
                CenterCrop(),
                RoundedCorners(20)
            )
            .into(imageView)
    }

    @BindingAdapter(
        value = ["onSwitchCommand"],
        requireAll = false
    )
    @JvmStatic
    fun onSwitchCommand(view: SwitchCompat, clickCommand: BindingCommand<Boolean>?) {
        // Fires on every change of the checked state, including changes made in code through
        // setChecked, and passes the new state.
        view.setOnCheckedChangeListener { _, isChecked ->
            clickCommand?.execute(isChecked)
        }
    }

    /**
     * 根据文件名绑定文件资源id
     */
    @BindingAdapter("fileTypeRes")
    @JvmStatic
    fun fileTypeRes(imageView: ImageView, fileName: String?) {
        imageView.setImageResource(getFileTypeResIdByName(fileName))
    }

    /**
     * 根据文件名绑定文件Bg
     */
    @BindingAdapter("fileTypeBackground")
    @JvmStatic
    fun fileTypeBackground(view: View, fileName: String?) {
        view.setBackgroundResource(getFileTypeResIdByName(fileName))
    }

    /**
     * 根据文件名获取文件类型
     */
    private fun getFileTypeResIdByName(fileName: String?): Int {
        // Null or empty names give the generic icon. Otherwise the text after the last dot is
        // lowercased and matched. Without a dot, lastIndexOf returns -1, so adding 1 gives 0 and
        // the whole name is matched. Examples: "Report.PDF" gives the pdf icon, while "notes" and
        // "file." both fall to the generic icon.
        return if (fileName.isNullOrEmpty()) {
            R.drawable.ic_vector_file_type_other
        } else {
            when (fileName.substring(fileName.lastIndexOf(".") + 1).lowercase()) {
                "pdf" -> {
                    R.drawable.ic_vector_file_type_pdf
                }
                "jpg" -> {
                    R.drawable.ic_vector_file_type_jpg
                }
                "png", "bmp", "jpeg" -> {
                    // jpeg shares the png icon, while jpg has its own.
                    R.drawable.ic_vector_file_type_png
                }
                "mp3" -> {
                    R.drawable.ic_vector_file_type_voice
                }
                "xlsx", "xls", "xlsm", "xlt" -> {
                    R.drawable.ic_vector_file_type_excel
                }
                "docx", "doc" -> {
                    R.drawable.ic_vector_file_type_word
                }
                "pptx", "ppt" -> {
                    R.drawable.ic_vector_file_type_ppt
                }
                "txt" -> {
                    R.drawable.ic_vector_file_type_txt
                }
                "zip", "rar" -> {
                    R.drawable.ic_vector_file_type_zip
                }
                "mp4", "wav" -> {
                    R.drawable.ic_vector_file_type_video
                }
                else -> {
                    R.drawable.ic_vector_file_type_other
                }
            }
        }
    }

    /**
     * 加载本地gif
     */
    @BindingAdapter("gifRes")
    @JvmStatic
    fun ImageView.loadGifImage(@RawRes @DrawableRes resId: Int) {
        if (resId != Int.MIN_VALUE) {
            // asGif makes Glide decode the resource as an animated GIF.
            Glide.with(context).asGif().load(resId).into(this)
        }
    }

    /**
     * 加载本地图片
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun ImageView.loadImage(@RawRes @DrawableRes resId: Int) {
        if (resId != Int.MIN_VALUE)
            setImageResource(resId)
    }

    /**
     * 加载本地图片
     */
    @BindingAdapter("drawableSrc")
    @JvmStatic
    fun ImageView.loadImageDrawable(drawable: Drawable?) {
        if (drawable != null)
            // A null drawable keeps the current image rather than clearing it.
            setImageDrawable(drawable)
    }

    /**
     * 设置图片资源（资源id为0时不设置）
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun ImageView.setSrc(@DrawableRes resId: Int) {
        // Takes over the android:src attribute in bound layouts. An id of 0 keeps the existing
        // image.
        if (resId != 0) setImageResource(resId)
    }

    /**
     * 加载资源图片
     * @param resId 图片资源
     */
    @BindingAdapter("loadResImg")
    @JvmStatic
    fun ImageView.loadImageRes(@DrawableRes resId: Int?) {
        // A null id returns early. Unlike loadImage, a non-null id is loaded through Glide.
        resId ?: return
        Glide.with(context).load(resId).into(this)
    }

    /**
     * 设置 view的宽度
     * @param width 宽度
     */
    @BindingAdapter("layoutWidth")
    @JvmStatic
    fun View.layoutWidth(@Px width: Int) {
        // post defers the change until after the current layout pass. Assigning layoutParams
        // through the setter makes the view take up the new width.
        post {
            layoutParams = layoutParams.also {
                it.width = width
            }
            invalidate()
            requestLayout()
        }
    }

    /**
     * 设置view的背景色渐变（色值）
     */
    @BindingAdapter(value = ["startColor", "endColor"], requireAll = true)
    @JvmStatic
    fun setViewGradient(view: View, startColor: String?, endColor: String?) {
        // Colors are given without the leading #, which is added here, and a null falls back to a
        // fixed default. Example: "ff0000" becomes "#ff0000". Color.parseColor throws
        // IllegalArgumentException for text that is not a valid color. The gradient runs from left
        // to right.
        view.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#${startColor ?: "fc7768"}"),
                Color.parseColor("#${endColor ?: "fd5262"}")
            )
        )
    }

    /**
     * 设置icon view的背景图
     */
    @BindingAdapter(value = ["iconName", "iconDef"], requireAll = false)
    @JvmStatic
    fun setImageViewIcon(imageView: ImageView, iconName: String?, iconDef: Drawable?) {
        // getIdentifier looks up a drawable by name in this package and returns 0 when nothing
        // matches, including the empty name used for null.
        Glide.with(imageView)
            .load(
                imageView.context.resources.getIdentifier(
                    iconName ?: "",
                    "drawable",
                    imageView.context.packageName
                )
            )
            .apply {
                // This apply is Kotlin's scope function, not Glide's apply(RequestOptions). It
                // calls error on the same builder only when iconDef is given.
                iconDef?.also { error(it) }
            }
            .into(imageView)
    }

    /**
     * 设置 view的宽度或高度，与另一边相同
     * @param isWidth true：宽度与高度相同。false：高度与宽度相同
     */
    @BindingAdapter("layoutSquare")
    @JvmStatic
    fun View.layoutSquare(isWidth: Boolean) {
        // Posted so that width and height hold measured values; before layout, both would still be
        // 0. true copies the current width into the height, and false copies the height into the
        // width.
        post {
            layoutParams = layoutParams.also {
                //宽度与高度相同
                if (isWidth) it.height = width
                //高度与宽度相同
                else it.width = height
            }
        }
    }

    /**
     * 第一次点击 OnFirstClickListener
     * @sample
     * <xxxView
     *  button:onFirstClick="@{click}"/>
     */
    @BindingAdapter("onFirstClick")
    @JvmStatic
    fun onClickCommand(view: View, clickListener: OnFirstClickListener) {
        // Always throttled to the first click per CLICK_INTERVAL, and the listener receives the
        // clicked view. This overload of onClickCommand is selected by the onFirstClick attribute.
        RxView.clicks(view)
            .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe { clickListener.onFirstClick(view) }
    }

    /**
     * 第一次点击 OnFirstClickListener
     * @sample
     * <xxxView
     *  button:onFirstDelayClick="@{click}"/>
     */
    @BindingAdapter(
        value = ["onFirstDelayClick", "clickDelayTime"],
        requireAll = false
    )
    @JvmStatic
    fun onFirstDelayClick(
        view: View, clickListener: OnFirstClickListener,
        clickDelayTime: Int? = null
    ) {
        RxView.clicks(view)
            .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe {
                // After the throttle, the listener call goes to delayForMain with clickDelayTime,
                // or 150 when the attribute is omitted.
                view.context.delayForMain(clickDelayTime ?: 150) { clickListener.onFirstClick(view) }
            }
    }

    /**
     * 控制View可见性
     */
    @BindingAdapter("isVisible")
    @JvmStatic
    fun View.xmlIsVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 控制View Gone
     */
    @BindingAdapter("isGone")
    @JvmStatic
    fun View.xmlIsGone(isGone: Boolean) {
        // The inverse of xmlIsVisible: true hides the view with GONE.
        visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * 控制View不可见
     */
    @BindingAdapter("isInvisible")
    @JvmStatic
    fun View.xmlIsInvisible(isInvisible: Boolean) {
        // INVISIBLE hides the view but, unlike GONE, keeps its space in the layout.
        visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }
}
