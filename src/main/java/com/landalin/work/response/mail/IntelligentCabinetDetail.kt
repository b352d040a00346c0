/*
 * Observable cabinet counters and parcel list for data binding. Every counter setter except
 * count's calls notifyChange. convert merges a fetched result by appending its items and parsing
 * their QR codes, convertAll copies every counter and takes over the other object's list, and
 * reset zeroes everything.
 */
package com.landalin.work.response.mail

import androidx.databinding.BaseObservable
import com.google.gson.Gson

/**
 * description: 智能柜
 */
class IntelligentCabinetDetail : BaseObservable() {
    var count= 0                    //总数
    var nodeId: String?=null      //节点id
        set(value){
            field=value
            notifyChange()
        }
    var YYJ= 0          //预约件总数
        set(value){
            field=value
            notifyChange()
        }
    /**
     * Initialized from count at construction, so it starts at 0, and later changes to count do not
     * update it.
     */
    var DYJ= count                  //待预约总数
        set(value){
            field=value
            notifyChange()
        }
    var YSM= 0                      //已扫描总数
        set(value){
            field=value
            notifyChange()
        }
    var DSM= count                  //待扫描总数
        set(value){
            field=value
            notifyChange()
        }
    var BSJ= 0                      //开箱异常总数
        set(value){
            field=value
            notifyChange()
        }
    var YSJ= 0                      //已收件总数
        set(value){
            field=value
            notifyChange()
        }

    var dataList= mutableListOf<DjData>()       //快件数据

    /**
     * description: 数据保存
     * param data
     */
    fun convert(data: IntelligentCabinetDetail){
        count=data.count
        DYJ=data.count
        DSM=data.count
        nodeId=data.nodeId
        dataList.addAll(data.dataList)
        // Parses every item in the list, including ones appended by earlier calls; a null qrCode
        // is parsed as "{}" and gives an empty QRCodeData.
        dataList.forEach {
            //解析二维码数据
            it.qrCodeObject = Gson().fromJson(
                it.qrCode ?: "{}",
                QRCodeData::class.java
            )
        }
        notifyChange()
    }

    /**
     * description: 所有数据保存
     * param data
     */
    fun convertAll(data: IntelligentCabinetDetail){
        nodeId=data.nodeId
        count=data.count
        YYJ=data.YYJ
        DYJ=data.DYJ
        YSM=data.YSM
        DSM=data.DSM
        BSJ=data.BSJ
        YSJ=data.YSJ
        // Assigns the same list instance, so later changes made through either object are seen by
        // both.
        dataList=data.dataList
        notifyChange()
    }

    /**
     * description: 重置数据
     */
    fun reset(){
        nodeId=""
        count= 0
        YYJ=0
        DYJ=0
        YSM=0
        DSM=0
        BSJ=0
        YSJ=0
        dataList= mutableListOf()
    }
}
