/*
 * Inflates the image processing layouts and checks what their bindings render from an
 * ImageProcessingBean. The screen layout goes through DataBindingUtil and is typed as the Impl
 * class, and the two item layouts go through their generated inflate methods.
 * executePendingBindings follows each itemData assignment, because the bound views only change
 * when pending bindings run.
 */
package com.landalin.module_collaborative

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.landalin.basecode.BaseContext
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.databinding.ActivityImageProcessingBindingImpl
import com.landalin.module_collaborative.databinding.FragmentImageInfoBinding
import com.landalin.module_collaborative.databinding.ItemLayoutImageProcessingBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app-level mapper reaches the module mapper, which binds the image processing layouts to their classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollaborativeBindingsTest {
    @Test
    fun appMapperBindsImageLayouts() {
        val app = RuntimeEnvironment.getApplication()
        BaseContext.application = app
        val inflater = LayoutInflater.from(app)
        // The cast to ActivityImageProcessingBindingImpl holds only if the mappers resolve this
        // layout to that class. The list must sit inside the refresh layout.
        val screen = DataBindingUtil.inflate<ActivityImageProcessingBindingImpl>(inflater, R.layout.activity_image_processing, null, false)
        assertTrue(screen.srlImageProcessing.indexOfChild(screen.rvImageProcessing) >= 0)

        val item = ItemLayoutImageProcessingBinding.inflate(inflater)
        // With F_SHZT "5" the note must show the voided string and be visible, while fileName
        // fills the type text.
        item.itemData = ImageProcessingBean().apply { fileName = "fp.png"; money = "12.00"; F_SHZT = "5" }
        item.executePendingBindings()
        assertEquals("fp.png", item.tvInvoiceType.text.toString())
        assertEquals(app.getString(R.string.text_collaborative_voided), item.tvInvoiceNote.text.toString())
        assertEquals(View.VISIBLE, item.tvInvoiceNote.visibility)

        val info = FragmentImageInfoBinding.inflate(inflater)
        // isNeedShowBillInfo false must show the no-invoice block and hide the invoice tag.
        info.itemData = ImageProcessingBean().apply { fileName = "fp.png"; isNeedShowBillInfo = false }
        info.executePendingBindings()
        assertEquals(View.VISIBLE, info.llNoInvoiceParent.visibility)
        assertEquals(View.GONE, info.tvInvoiceInfoTag.visibility)
    }
}
