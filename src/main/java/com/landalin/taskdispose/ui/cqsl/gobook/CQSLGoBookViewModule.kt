package com.landalin.taskdispose.ui.cqsl.gobook

import com.landalin.basecode.base.BaseViewModel

/**
 * 去记账页面(/task/cqsl/gobook)的 view model，activity_cqsl_go_book 的 viewModule 变量
 */
class CQSLGoBookViewModule : BaseViewModel()
