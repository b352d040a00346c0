/*
 * Upload lifecycle states: three singletons and an ERROR class holding a message, each with a
 * readable toString.
 */
package com.landalin.baselibs.imageupload

sealed class UploadStatus {

    /**
     * 上传开始
     */
    object START : UploadStatus() {
        override fun toString(): String {
            return "START"
        }
    }

    /**
     * 上传中
     */
    object UPLOADING : UploadStatus() {
        override fun toString(): String {
            return "UPLOADING"
        }
    }

    /**
     * 上传成功
     */
    object SUCCESS : UploadStatus() {
        override fun toString(): String {
            return "SUCCESS"
        }
    }

    /**
     * 上传失败
     */
    class ERROR(val errorMessage: String) : UploadStatus() {
        override fun toString(): String {
            return "ERROR errorMessage = $errorMessage"
        }
    }

}
