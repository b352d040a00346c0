/*
 * On module start, points the old base module's Registry at a Package directory under external
 * storage, with the path built from the APPID property. If Mobile_invoice.xml is absent from
 * ResFileManager.PACKAGE_DIR, it creates the file, copies the asset of the same name into it and
 * logs whether the copy succeeded. loadAppModules contributes no Koin modules.
 */
package com.landalin.invoiceocrlib;

import android.app.Application;
import android.util.Log;

import com.landalin.basecode.IModuleApl;
import com.landalin.basecode.utils.FileUtils;
import com.landalin.oldbasemodule.ResFileManager;
import com.landalin.oldbasemodule.service.Registry;
import com.landalin.shareddatamodule.EnvironmentVariable;

import org.koin.core.module.Module;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InvoiceApl implements IModuleApl {
    @Override
    public void init(Application app) {
        try {
            // The key is built from the name of com.landalin.oldbasemodule.service.Registry, so it
            // is a different property from the one the invoice config Registry stores under its
            // own class name.
            EnvironmentVariable.setProperty(Registry.class.getName() +
                    ":dirName", "/storage/emulated/0/" + EnvironmentVariable.getProperty("APPID") +"/res/unzip_res/Package");
            File packageFile = new File(ResFileManager.PACKAGE_DIR + File.separator + "Mobile_invoice.xml");
            // An existing file is left as it is, so the asset is copied only when the file is
            // first created.
            if (!packageFile.exists()) {
                // If createNewFile returns false, no copy is attempted.
                if (packageFile.createNewFile()) {
                    Log.d("Apl", "-------Mobile_invoice.xml 是否保存成功 = " + FileUtils.INSTANCE.assetsFileSave2Storage(app.getApplicationContext(), "Mobile_invoice.xml", packageFile) + "------");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Module> loadAppModules() {
        return new ArrayList<>();
    }
}
