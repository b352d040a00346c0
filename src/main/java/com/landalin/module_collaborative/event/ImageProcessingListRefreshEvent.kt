package com.landalin.module_collaborative.event

/**
 * @Describe  刷新单据影像列表
 */
object ImageProcessingListRefreshEvent
