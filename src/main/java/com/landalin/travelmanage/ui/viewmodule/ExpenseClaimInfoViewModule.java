/*
 * Another thin BillOptViewModule subclass; its only code passes the repository straight to the
 * base class.
 */
package com.landalin.travelmanage.ui.viewmodule;

import com.landalin.billcommon.BillOptRepository;
import com.landalin.billcommon.BillOptViewModule;

/**
 * 自助报销UI构造
 */
public class ExpenseClaimInfoViewModule extends BillOptViewModule {
    public ExpenseClaimInfoViewModule(BillOptRepository repository) {
        super(repository);
    }

}
