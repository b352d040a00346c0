/*
 * Implements IModuleApl so this module can hand over its Koin modules, which come from
 * AppModuleKt.getAppModule(); the init hook takes the Application but does not touch it.
 */
package com.landalin.travelmanage;

import android.app.Application;

import com.landalin.basecode.IModuleApl;
import com.landalin.travelmanage.utils.AppModuleKt;

import org.koin.core.module.Module;

import java.util.List;

public class TravelApl implements IModuleApl {
    /**
     * 在Apl中初始化
     */
    @Override
    public void init(Application application) {

    }

    /**
     * 需要加载的app module，通过koin进行加载
     */
    @Override
    public List<Module> loadAppModules() {
        return AppModuleKt.getAppModule();
    }
}
