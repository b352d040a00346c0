// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit, not served): receives the codes a RemoteView found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
