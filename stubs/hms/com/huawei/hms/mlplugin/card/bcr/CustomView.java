// Stand-in for HMS ML Kit's card capture CustomView: only its serial-number check rule is used here.
package com.huawei.hms.mlplugin.card.bcr;

public class CustomView {
    public interface OnSnCheckRule {
        boolean isValid(String serialNumber);
    }
}
