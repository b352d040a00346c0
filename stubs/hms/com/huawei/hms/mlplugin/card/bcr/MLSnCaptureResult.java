// Stand-in for HMS ML Kit's serial-number capture result: the serial number, or an error code.
package com.huawei.hms.mlplugin.card.bcr;

public class MLSnCaptureResult {
    private String serialNumber;
    private int errorCode;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
