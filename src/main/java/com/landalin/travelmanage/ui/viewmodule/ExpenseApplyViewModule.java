/*
 * All behavior comes from BillOptViewModule; the constructor just forwards the repository it is
 * given.
 */
package com.landalin.travelmanage.ui.viewmodule;

import com.landalin.billcommon.BillOptRepository;
import com.landalin.billcommon.BillOptViewModule;

/**
 * 差旅申请UI构造
 */
public class ExpenseApplyViewModule extends BillOptViewModule {
    public ExpenseApplyViewModule(BillOptRepository repository) {
        super(repository);
    }

}
