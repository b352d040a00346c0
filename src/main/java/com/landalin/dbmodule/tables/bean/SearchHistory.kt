package com.landalin.dbmodule.tables.bean

import com.dbflow5.annotation.Column
import com.dbflow5.annotation.PrimaryKey
import com.dbflow5.annotation.Table
import com.dbflow5.structure.BaseModel
import com.landalin.dbmodule.FMISAppDatabase
import java.util.Date

/**
 * 搜索历史记录，一条搜索文字一行
 */
@Table(database = FMISAppDatabase::class)
class SearchHistory(
    @PrimaryKey
    @Column
    var searchText: String? = null,

    @Column
    var searchDate: Date? = null //搜索时间
) : BaseModel()
