package com.landalin.billcommon.widget

import android.content.Context
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter

/**
 * 单据操作“更多”弹窗的列表适配器：每项为操作名称及其图标
 */
class TaskPopAdapter(context: Context, data: List<AdapterItem>) : XUISimpleAdapter(context, data)
