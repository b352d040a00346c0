/*
 * Copies the "hr_bh" and "unitId" intent extras into the activity's mHRBHList and mUnitId; when
 * the extras or a key are absent, the field keeps its current value.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IDInfoCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an IDInfoCompleteActivity, or this cast throws.
    IDInfoCompleteActivity substitute = (IDInfoCompleteActivity)target;
    substitute.mHRBHList = substitute.getIntent().getExtras() == null ? substitute.mHRBHList : substitute.getIntent().getExtras().getString("hr_bh", substitute.mHRBHList);
    substitute.mUnitId = substitute.getIntent().getExtras() == null ? substitute.mUnitId : substitute.getIntent().getExtras().getString("unitId", substitute.mUnitId);
  }
}
