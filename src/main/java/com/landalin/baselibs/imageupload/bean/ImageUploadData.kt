/*
 * One image's upload record: address, GUID, storage fields and an observable upload status.
 */
package com.landalin.baselibs.imageupload.bean

import androidx.lifecycle.MutableLiveData

import com.landalin.baselibs.imageupload.UploadStatus

/**
 * @param url 影像地址
 * @param guid 影像帖Guid
 */
data class ImageUploadData(
    var url: String = "",
    var guid: String? = null,
    var uploadStatus: MutableLiveData<UploadStatus> = MutableLiveData<UploadStatus>().apply {
        /**
         * The default makes a fresh LiveData per instance through setValue, so it must be built on
         * the main thread; copy() reuses the same LiveData.
         */
        value = UploadStatus.START
    },
    var F_CCFS: String? = null,
    var F_MC: String? = null,
    var GROUP_ID: String? = null,
    var F_OBJECTID: String? = null,
    var F_THUMB: String? = null,
)
