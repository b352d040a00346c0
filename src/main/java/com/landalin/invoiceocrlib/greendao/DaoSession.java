/*
 * Holds one greenDAO session over a database. The constructor turns the shared per-DAO
 * configurations into this session's own copies, builds the three DAOs on them and registers each
 * under its entity class, so the base session's generic insert, load and query calls reach the
 * right DAO. The configs also carry the identity scopes, the per-session entity caches that clear
 * empties.
 */
package com.landalin.invoiceocrlib.greendao;

import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.GeneralInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceClipBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fInvoiceBeanDaoConfig;
    private final DaoConfig generalInvoiceBeanDaoConfig;
    private final DaoConfig invoiceClipBeanDaoConfig;

    private final FInvoiceBeanDao fInvoiceBeanDao;
    private final GeneralInvoiceBeanDao generalInvoiceBeanDao;
    private final InvoiceClipBeanDao invoiceClipBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so this session's identity scope stays apart from other sessions
        // made from the same map. The map must hold all three DAO classes, or get returns null and
        // clone throws.
        fInvoiceBeanDaoConfig = daoConfigMap.get(FInvoiceBeanDao.class).clone();
        fInvoiceBeanDaoConfig.initIdentityScope(type);

        generalInvoiceBeanDaoConfig = daoConfigMap.get(GeneralInvoiceBeanDao.class).clone();
        generalInvoiceBeanDaoConfig.initIdentityScope(type);

        invoiceClipBeanDaoConfig = daoConfigMap.get(InvoiceClipBeanDao.class).clone();
        invoiceClipBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each one receives this session
        // so its entities can be attached to it.
        fInvoiceBeanDao = new FInvoiceBeanDao(fInvoiceBeanDaoConfig, this);
        generalInvoiceBeanDao = new GeneralInvoiceBeanDao(generalInvoiceBeanDaoConfig, this);
        invoiceClipBeanDao = new InvoiceClipBeanDao(invoiceClipBeanDaoConfig, this);

        registerDao(FInvoiceBean.class, fInvoiceBeanDao);
        registerDao(GeneralInvoiceBean.class, generalInvoiceBeanDao);
        registerDao(InvoiceClipBean.class, invoiceClipBeanDao);
    }

    public void clear() {
        // Dropping the cached entities makes the next loads read rows from the database again
        // instead of returning earlier instances.
        fInvoiceBeanDaoConfig.clearIdentityScope();
        generalInvoiceBeanDaoConfig.clearIdentityScope();
        invoiceClipBeanDaoConfig.clearIdentityScope();
    }

    public FInvoiceBeanDao getFInvoiceBeanDao() {
        return fInvoiceBeanDao;
    }

    public GeneralInvoiceBeanDao getGeneralInvoiceBeanDao() {
        return generalInvoiceBeanDao;
    }

    public InvoiceClipBeanDao getInvoiceClipBeanDao() {
        return invoiceClipBeanDao;
    }

}
