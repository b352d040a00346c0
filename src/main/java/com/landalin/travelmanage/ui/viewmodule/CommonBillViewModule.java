/*
 * Adds nothing to BillOptViewModule; its constructor only passes the repository on to the base
 * class.
 */
package com.landalin.travelmanage.ui.viewmodule;

import com.landalin.billcommon.BillOptRepository;
import com.landalin.billcommon.BillOptViewModule;

/**
 * 自助报销UI通用构造
 */
public class CommonBillViewModule extends BillOptViewModule {
    public CommonBillViewModule(BillOptRepository repository) {
        super(repository);
    }

}
