/*
 * Robolectric tests of the image viewer. One opens it through ViewerHelper on the second of three
 * images and closes it by tapping the photo. Another renders SVGs into an ImageView through
 * DefaultImageLoader's target, and the last checks which page type an ImageData's URL and flags
 * select. The viewer test idles the main looper after each step so fragment transactions and pager
 * layout finish before they are checked.
 */
package com.landalin.imagewatcher

import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.landalin.imagewatcher.data.ImageData
import com.pixplicity.sharp.SharpDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewerHelperTest {

    @Test
    fun viewerOpensOnTheClickedImageAndClosesOnTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val images = listOf(ImageData(0, "file:///sdcard/a.png"), ImageData(1, "file:///sdcard/b.png"), ImageData(2, "file:///sdcard/c.png"))

        // images[1] is the clicked image, so the pager starts at index 1 and the indicator reads
        // 2/3.
        ViewerHelper.provideImageViewerBuilder(activity, images[1], images).show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") as DialogFragment
        val root = viewer.requireView()
        assertEquals("2/3", root.findViewById<TextView>(R.id.tv_indicator)!!.text.toString())
        // The pager is the dialog root's first child, and its own first child is the RecyclerView
        // holding the pages.
        val pager = (root as android.view.ViewGroup).getChildAt(0) as ViewPager2
        assertEquals(1, pager.currentItem)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!
        assertTrue(page.itemView.findViewById<android.view.View>(R.id.loadingView) is ProgressView)

        page.itemView.findViewById<android.view.View>(R.id.photoView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // After the tap the dialog fragment is gone, and nothing is stored any longer under the
        // page_main transition key.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment"))
        assertTrue(TransitionViewsRef.provideTransitionViewsRef("page_main").isEmpty())
    }

    /** An SVG of a few hundred pixels is drawn no larger than fits its view, one with no intrinsic size at the view's size. */
    @Test
    fun svgBitmapFitsItsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Calling layout directly gives the view a 1000 by 800 size without a parent.
        val view = ImageView(activity).apply { layout(0, 0, 1000, 800) }
        val target = DefaultImageLoader().SVGPhotoCustomViewTarget(view, null)
        fun bitmapSize() = (view.drawable as BitmapDrawable).bitmap.let { listOf(it.width, it.height) }
        // A 500 by 200 picture is scaled by 1000 / 500 = 2 to 1000 by 400, keeping its ratio and
        // staying within the 800 height.
        target.onResourceReady(SharpDrawable(Picture().apply { beginRecording(500, 200); endRecording() }), null)
        assertEquals(listOf(1000, 400), bitmapSize())
        // An empty Picture has no intrinsic size, so the bitmap takes the view's full 1000 by 800.
        target.onResourceReady(SharpDrawable(Picture()), null)
        assertEquals(listOf(1000, 800), bitmapSize())
    }

    @Test
    fun pageTypeFollowsVideoThenLargeImageThenPdf() {
        // Flags are set on several calls to show precedence. A URL ending in MP4 (case and query
        // ignored) gives 3 even with subsampling and isPdf; subsampling gives 2 ahead of isPdf;
        // isPdf alone gives 4; a plain image gives 1.
        assertEquals(3, ImageData(0, "http://host/clip.MP4?x=1", subsampling = true, isPdf = true).itemType())
        assertEquals(2, ImageData(0, "http://host/big.png", subsampling = true, isPdf = true).itemType())
        assertEquals(4, ImageData(0, "http://host/file?id=7", isPdf = true).itemType())
        assertEquals(1, ImageData(0, "http://host/photo.jpg").itemType())
    }
}
