package com.landalin.me.ui.grant.model.data

//授权刷新页面
class GrantRefreshEvent
