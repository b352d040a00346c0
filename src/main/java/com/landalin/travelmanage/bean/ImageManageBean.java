/*
 * Tracks one image: its address, a guid, and four boolean flags for adding, uploading, upload
 * success and upload error. Only the uploading flag depends on another flag.
 */
package com.landalin.travelmanage.bean;

public class ImageManageBean {

    /**
     * Leaves every flag false and both strings null.
     */
    public ImageManageBean(){

    }

    private boolean isUploadError;

    public boolean isUploadError() {
        return isUploadError;
    }

    public void setUploadError(boolean uploadError) {
        isUploadError = uploadError;
    }

    /**
     * Sets only isAdd, and imageUrl and guid stay null.
     */
    public ImageManageBean(boolean isAdd){
        this.isAdd=isAdd;
    }


    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    private boolean isAdd;
    private boolean isUploading;


    public boolean isUploading() {
        return isUploading;
    }

    /**
     * The guard reads isUploadSuccess only at call time. With success already true,
     * setUploading(true) stores false, but calling setUploadSuccess(true) later leaves an earlier
     * true here in place until the next setUploading call.
     */
    public void setUploading(boolean uploading) {
        // an image that has already been uploaded is never marked as uploading again
        isUploading = isUploadSuccess?false:uploading;
    }

    private String guid;
    private String imageUrl;

    /**
     * Sets only imageUrl, and every flag starts false, so a bean built this way reads as not
     * added.
     */
    public ImageManageBean(String imageUrl){
        this.imageUrl=imageUrl;
    }
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    private boolean isUploadSuccess;

}
