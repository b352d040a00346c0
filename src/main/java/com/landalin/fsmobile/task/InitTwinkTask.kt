/*
 * Sets the default header and footer that TwinklingRefreshLayout creates for pull-to-refresh and
 * load-more, using each class's fully qualified name.
 */
package com.landalin.fsmobile.task

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.landalin.lib_task.task.Task

class InitTwinkTask : Task() {
    override fun run() {
        //刷新顶部
        TwinklingRefreshLayout.setDefaultHeader(ProgressLayout::class.java.name)
        // The class is passed by name as a string, so the layout resolves it when it builds the
        // footer.
        TwinklingRefreshLayout.setDefaultFooter(LoadingView::class.java.name)
    }
}
