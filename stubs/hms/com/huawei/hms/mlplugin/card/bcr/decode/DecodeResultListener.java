// Stand-in for HMS ML Kit's card capture result listener.
package com.huawei.hms.mlplugin.card.bcr.decode;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlplugin.card.bcr.MLSnCaptureResult;

public interface DecodeResultListener {
    void onResult(MLBcrCaptureResult result);

    void onResult(MLSnCaptureResult result);
}
