/*
 * Fills TakePhotoActivity's fields from its launching intent when ARouter injects it. mARouterPath
 * comes from the "nextPageKey" string extra and mSelectNumber from the "selectNumber" int extra.
 * Each field keeps its current value when the intent has no extras or lacks the key.
 */
package com.landalin.baselibs.takephoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TakePhotoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TakePhotoActivity substitute = (TakePhotoActivity)target;
        substitute.mARouterPath = substitute.getIntent().getExtras() == null ? substitute.mARouterPath : substitute.getIntent().getExtras().getString("nextPageKey", substitute.mARouterPath);
        substitute.mSelectNumber = substitute.getIntent().getIntExtra("selectNumber", substitute.mSelectNumber);
    }
}
