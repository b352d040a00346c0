/*
 * Runs InitArouterTask on a plain Application and checks that each path the app's callers use
 * resolves to its Activity class, one path from each of six route groups.
 */
package com.landalin.fsmobile

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.web.CommonWebActivity
import com.landalin.fsmobile.task.InitArouterTask
import com.landalin.home.notice.view.NoticeListActivity
import com.landalin.fsmobile.ui.logintype.LoginTypeActivity
import com.landalin.fsmobile.ui.main.navigationfragment.about.AboutActivity
import com.landalin.fsmobile.ui.scancode.ScanCodeForLoginActivity
import com.landalin.work.ui.training.TrainingApplicationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's ARouter task finds the route index classes and the paths the app's callers navigate to
 * resolve to their screens, in the app shell's groups and in the groups no table held before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTablesTest {
    /**
     * LogisticsCenter.completion fills the postcard's destination from the registered route groups
     * without starting anything, so the test can compare classes directly.
     */
    private fun destination(path: String): Class<*>? {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return postcard.destination
    }

    @Test
    fun theStartRegistersTheRouteTablesAndTheCallersPathsResolve() {
        // This must run before any build call: until it registers the route index classes,
        // completion has no groups to look a path up in.
        InitArouterTask(RuntimeEnvironment.getApplication()).run()
        assertEquals(LoginTypeActivity::class.java, destination("/mine/loginType"))
        assertEquals(AboutActivity::class.java, destination("/navigation/activity/about"))
        assertEquals(ScanCodeForLoginActivity::class.java, destination("/work/scanCodeForLogin"))
        assertEquals(TrainingApplicationActivity::class.java, destination("/training/trainingApplication"))
        assertEquals(CommonWebActivity::class.java, destination("/base/commonWebActivity"))
        assertEquals(NoticeListActivity::class.java, destination("/home/notice/list"))
    }
}
