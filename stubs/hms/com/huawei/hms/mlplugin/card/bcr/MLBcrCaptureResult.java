// Stand-in for HMS ML Kit's com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult: the recognized card number, or an
// error code.
package com.huawei.hms.mlplugin.card.bcr;

import android.graphics.Bitmap;

/**
 * Holds only the number, error code and original bitmap, unlike ML Kit's result, which also gives
 * the expiry date and issuer.
 */
public class MLBcrCaptureResult {
    private String number;
    private int errorCode;
    private Bitmap originalBitmap;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }
}
