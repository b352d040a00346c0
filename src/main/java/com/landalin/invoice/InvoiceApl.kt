/*
 * Hooks the invoice feature into the app: it hands appModule to the module loader and, on init,
 * sets up the DBFlow database for invoices.
 */
package com.landalin.invoice

import android.app.Application
import com.dbflow5.config.DatabaseConfig
import com.dbflow5.config.FlowConfig
import com.dbflow5.config.FlowManager
import com.dbflow5.config.InvoiceGeneratedDatabaseHolder
import com.landalin.basecode.IModuleApl
import com.landalin.invoice.db.pan_invoice
import org.koin.core.module.Module

class InvoiceApl : IModuleApl {
    override fun loadAppModules(): List<Module> {
        return appModule
    }

    override fun init(application: Application) {
        // 初始化发票数据库
       initDBFlow(application)
    }

    /**
     * Registers the generated database holder and configures the pan_invoice database under that
     * file name; it must run before any DBFlow query on that database.
     */
    private fun initDBFlow(application: Application) = FlowManager.init(
        FlowConfig.builder(application)
            .addDatabaseHolder(InvoiceGeneratedDatabaseHolder::class.java)
            .database(
                DatabaseConfig.Builder(pan_invoice::class.java)
                    .databaseName("pan_invoice")
                    .build()
            )
            .build()
    )
}
