package com.landalin.billcommon.widget.flow_chart

import android.graphics.PointF

class NodePointF {
    //缓存矩形 左上角的坐标
    var leftTop : PointF? = null
    //缓存矩形 右下角的坐标
    var rightBottom : PointF? = null
    //缓存圆形 半径
    var radius: Float? = null


    /**
     * Defaults to 0.
     */
    var type: Int = 0
}
