/*
 * Starts Koin the way the app start does: init runs on each module entry, then loadChildModules
 * collects their definitions. BaseContext.application is set before both. Two view models are then
 * pulled from the global container, and the assistant's one is driven directly.
 */
package com.landalin.module_aiui

import android.app.Application
import android.widget.EditText
import com.landalin.basecode.BaseContext
import com.landalin.basecode.loadChildModules
import com.landalin.home.HomeModuleApl
import com.landalin.im.IMModuleApl
import com.landalin.im.ui.chat.ChatViewModel
import com.landalin.module_aiui.ui.AIUIViewModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The module entries as the start loads them: their Koin modules give the screens' view models; the
 * assistant's view model ignores an empty input and lists what is said on both sides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.iflytek.aipsdk.audio"])
class AIUIModuleAplTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun modulesLoadAndTheAssistantTakesOnlyRealInput() {
        val app = RuntimeEnvironment.getApplication()
        BaseContext.application = app
        val modules = listOf(AIUIModuleApl(), IMModuleApl(), HomeModuleApl())
        // Every entry is initialised before its Koin modules are collected. loadChildModules takes
        // a mutable list, so a mutable copy of the entries is passed.
        modules.forEach { it.init(app) }
        startKoin {
            androidContext(app)
            modules(loadChildModules(modules.toMutableList()))
        }
        val koin = GlobalContext.get().koin
        // Resolving ChatViewModel only proves that the IM entry's definitions resolve; the
        // instance is not used again.
        koin.get<ChatViewModel>()
        val vm = koin.get<AIUIViewModule>()

        vm.loadMessage()
        // An EditText built here holds no text, so this send adds no row and leaves the input
        // listener null.
        vm.onClickSendMessage(EditText(app))
        assertEquals(0, vm.mListData.value!!.size)
        assertNull(vm.mInputMsgListener.value)

        // The String overload takes the typed text directly. The user's line and then the
        // assistant's reply are listed in that order, while the input listener holds only the
        // user's text.
        vm.onClickSendMessage("我要出差")
        vm.onSendAIMessage("好的")
        assertEquals(listOf("我要出差", "好的"), vm.mListData.value!!.map { it.message })
        assertEquals("我要出差", vm.mInputMsgListener.value)
    }
}
