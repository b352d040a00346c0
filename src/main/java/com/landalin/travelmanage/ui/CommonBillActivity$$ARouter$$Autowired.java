/*
 * Copies the bill screen's launch parameters from the starting Intent into the public fields of
 * CommonBillActivity when ARouter injection runs for that activity. Each field keeps its current
 * value when its key is missing, so the defaults declared in the activity survive.
 */
package com.landalin.travelmanage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonBillActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommonBillActivity substitute = (CommonBillActivity)target;
        // When the Intent carries no extras bundle, the field is left unchanged; otherwise
        // getString falls back to the current value when the key "guid" (and likewise the later
        // string keys) is absent.
        substitute.mGuid = substitute.getIntent().getExtras() == null ? substitute.mGuid : substitute.getIntent().getExtras().getString("guid", substitute.mGuid);
        substitute.mDJBH = substitute.getIntent().getExtras() == null ? substitute.mDJBH : substitute.getIntent().getExtras().getString("djbh", substitute.mDJBH);
        // The boolean extras need no null check, because Intent.getBooleanExtra already returns
        // the given default when there are no extras or no such key.
        substitute.isCreate = substitute.getIntent().getBooleanExtra("is_create", substitute.isCreate);
        substitute.isMySelfStartNode = substitute.getIntent().getBooleanExtra("is_my_self_start_node", substitute.isMySelfStartNode);
        substitute.mFromSource = substitute.getIntent().getExtras() == null ? substitute.mFromSource : substitute.getIntent().getExtras().getString("from_source", substitute.mFromSource);
        substitute.mTaskStatus = substitute.getIntent().getExtras() == null ? substitute.mTaskStatus : substitute.getIntent().getExtras().getString("task_status", substitute.mTaskStatus);
        substitute.mTaskDataJson = substitute.getIntent().getExtras() == null ? substitute.mTaskDataJson : substitute.getIntent().getExtras().getString("task_data_json", substitute.mTaskDataJson);
    }
}
