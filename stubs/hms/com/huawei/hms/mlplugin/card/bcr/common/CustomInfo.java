// Stand-in for HMS ML Kit's card capture settings: custom mode sends results to a listener instead of CaptureActivity.
package com.huawei.hms.mlplugin.card.bcr.common;

public class CustomInfo {
    public boolean mIsCustom;
}
