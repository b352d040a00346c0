/*
 * Copies the "GuidList" intent extra into InvoiceChooseActivity's guid list when ARouter injection
 * runs on that activity.
 */
package com.landalin.billcommon.ui.invoice_choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InvoiceChooseActivity, or this cast throws.
    InvoiceChooseActivity substitute = (InvoiceChooseActivity)target;
    java.util.ArrayList<java.lang.String> guidList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("GuidList");
    // When the extra is missing, the list already held by the activity is kept.
    if (guidList != null) {
      substitute.mGuidList = guidList;
    }
  }
}
