/*
 * Exercises the invoice library's non-screen jobs against a StubServer started once for the class.
 * These are greenDAO clip counts, cloud-list parsing through InvoiceUtils.dealwithResponse, paging
 * and deletion, and the type chooser dialog, including after recreation. Before each test Backend
 * gets the shared server and the user name is set; after each test the cached settings are
 * cleared. post() bridges the library's asynchronous request manager to plain test code by pumping
 * the main looper until a callback fills a one-slot array.
 */
package com.landalin.invoiceocrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceClipBean;
import com.landalin.invoiceocrlib.greendao.DaoSession;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.greendao.InvoiceClipBeanDao;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.invoiceocrlib.widget.ChooseTypeDialogFragment;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.fsmobile.Backend;
import com.landalin.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The legacy invoice OCR part's jobs, through its own classes and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: EnvironmentVariable keeps the preferences of the first Application that loads it in a static,
// so the settings written here would otherwise be what later test classes read.
@Config(application = Application.class, instrumentedPackages = "com.landalin.shareddatamodule")
public class InvoiceOcrJobsTest {
    /**
     * Shared by every test in the class, so a change one test makes to the server's data stays
     * visible to tests that run later in this class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Backend.useBackend(false, server);
        // The cloud-list test sends this name as F_USERNAME, so the server answers with this
        // user's images.
        EnvironmentVariable.setUserName("zhangsan");
    }

    @After
    public void forgetSettings() {
        // Clears values written through EnvironmentVariable, such as the user name, so the next
        // test starts from empty settings.
        EnvironmentVariable.cleanCacheData();
    }

    @Test
    public void clipsCountTheirInvoicesAndInvoicesMoveBetweenClips() {
        DaoSession session = DaoSessionUtil.getInstance(RuntimeEnvironment.getApplication());
        InvoiceClipBeanDao clips = session.getInvoiceClipBeanDao();
        clips.insert(new InvoiceClipBean("c1", "Trip to Shanghai"));
        clips.insert(new InvoiceClipBean("c2", "Office"));
        List<FInvoiceBean> invoices = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            FInvoiceBean bean = new FInvoiceBean();
            bean.setInvoiceClipId("c1");
            bean.setImgePath("/sdcard/invoice" + i + ".png");
            session.getFInvoiceBeanDao().insert(bean);
            invoices.add(bean);
        }
        // The clip rows are never updated, yet after one invoice moves the counts go from 3 and 0
        // to 2 and 1. So each count follows the invoice rows carrying that clip id.
        assertEquals(3, clips.load("c1").getInvoiceNum());
        assertEquals(0, clips.load("c2").getInvoiceNum());

        invoices.get(2).setInvoiceClipId("c2");
        // Only the moved invoice is written back; the other two keep clip c1.
        session.getFInvoiceBeanDao().updateInTx(invoices.subList(2, 3));
        assertEquals(2, clips.load("c1").getInvoiceNum());
        assertEquals(1, clips.load("c2").getInvoiceNum());
        // Looking up the clip by its name gives back the id it was inserted with.
        assertEquals("c2", clips.queryBuilder().where(InvoiceClipBeanDao.Properties.ClipName.eq("Office")).unique().getClipId());
    }

    @Test
    public void cloudListGroupsEachImageWithItsRecognisedInvoices() throws Exception {
        JSONObject body = new JSONObject();
        body.put("F_USERNAME", EnvironmentVariable.getUserName());
        body.put("PAGING_START", 1);
        body.put("PAGING_SHOWNUM", 10);
        // The clip id passed here is stamped on every parsed invoice, as the check on the second
        // group's invoice shows.
        List<List<FInvoiceBean>> groups = InvoiceUtils.dealwithResponse(post(InvoiceConstant.INVOICE_CLOUD_LOAD_URL, body), "c1");

        // The first page holds two images, and each becomes one group of the invoices read off it.
        // img-002 has one invoice, and img-001 has two that share its image path and GUID.
        assertEquals(2, groups.size());
        assertEquals(1, groups.get(0).size());
        assertTrue(groups.get(0).get(0).getImgePath().endsWith("/images/img-002.png"));
        List<FInvoiceBean> fuel = groups.get(1);
        assertEquals(2, fuel.size());
        assertEquals("113.00", fuel.get(0).getF_JSHJ());
        assertEquals("Printer paper", fuel.get(0).getDescription());
        assertEquals(fuel.get(0).getImgePath(), fuel.get(1).getImgePath());
        assertEquals("img-001", fuel.get(1).getF_YXGUID());
        assertEquals("c1", fuel.get(1).getInvoiceClipId());
        // getNameByCode turns the invoice's F_FPTYPE code into the localised kind name, here the
        // taxi one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_invoice_type_taxi),
                InvoiceUtils.getNameByCode(fuel.get(1).getF_FPTYPE()));

        // Copied through its JSON text so that changing the page does not alter body, which is
        // posted again at the end.
        JSONObject second = new JSONObject(body.toString());
        second.put("PAGING_START", 2);
        // Page 2 at ten per page is empty because the user has only two images.
        assertEquals(0, InvoiceUtils.dealwithResponse(post(InvoiceConstant.INVOICE_CLOUD_LOAD_URL, second), "c1").size());

        JSONObject delete = new JSONObject();
        delete.put("data", new JSONArray().put(new JSONObject().put("F_YXGUID", "img-002")));
        // The first delete answers code "0". Repeating it answers "1" because img-002 is already
        // gone, and the next load has a single group left.
        assertEquals("0", new JSONObject(post(InvoiceConstant.INVOICE_CLOUD_DELETE, delete)).getString("code"));
        assertEquals("1", new JSONObject(post(InvoiceConstant.INVOICE_CLOUD_DELETE, delete)).getString("code"));
        assertEquals(1, InvoiceUtils.dealwithResponse(post(InvoiceConstant.INVOICE_CLOUD_LOAD_URL, body), "c1").size());
    }

    @Test
    public void typeChooserMarksThePresetKindAndReportsThePickedOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String traffic = host.getString(R.string.text_invoice_type_traffic);
        List<String> picked = new ArrayList<>();
        ChooseTypeDialogFragment dialog = new ChooseTypeDialogFragment();
        // traffic is the preset kind; the grid should mark it selected when the dialog opens.
        dialog.setParams(traffic);
        dialog.setOnKindSelectedListener(picked::add);
        dialog.show(host.getSupportFragmentManager(), "type");
        ShadowLooper.idleMainLooper();

        GridView grid = dialog.getDialog().findViewById(R.id.gv_choose_type);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        // The grid offers 17 kinds, with the traffic kind at position 1 marked selected.
        assertEquals(17, grid.getAdapter().getCount());
        assertEquals(traffic, ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.text)).getText().toString());
        assertTrue(((com.landalin.invoiceocrlib.bean.InvoiceKindBean) grid.getAdapter().getItem(1)).isSelected());

        // A click on position 0 with a null view still reaches the grid's item listener. That
        // listener reports the repast kind and moves the selection from position 1 to 0.
        grid.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList(host.getString(R.string.text_invoice_type_repast)), picked);
        assertTrue(((com.landalin.invoiceocrlib.bean.InvoiceKindBean) grid.getAdapter().getItem(0)).isSelected());
        assertTrue(!((com.landalin.invoiceocrlib.bean.InvoiceKindBean) grid.getAdapter().getItem(1)).isSelected());
        // The dialog closes after a short delay, so 400 ms of looper time passes first. The check
        // accepts a removed fragment, a missing dialog or a hidden one.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(!dialog.isAdded() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void typeChooserKeepsThePresetKindWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        String traffic = host.get().getString(R.string.text_invoice_type_traffic);
        ChooseTypeDialogFragment dialog = new ChooseTypeDialogFragment();
        dialog.setParams(traffic);
        dialog.show(host.get().getSupportFragmentManager(), "type");
        ShadowLooper.idleMainLooper();

        // Recreating the host rebuilds the dialog from saved state. Looking it up by the "type"
        // tag gets the new instance, whose grid must still mark the preset kind.
        host.recreate();
        ShadowLooper.idleMainLooper();
        ChooseTypeDialogFragment restored = (ChooseTypeDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("type");
        GridView grid = restored.getDialog().findViewById(R.id.gv_choose_type);
        assertTrue(((com.landalin.invoiceocrlib.bean.InvoiceKindBean) grid.getAdapter().getItem(1)).isSelected());
    }

    /** A POST through the part's own request manager, answered on the main thread. */
    private static String post(String url, JSONObject json) throws Exception {
        // Tagged and sent as a JSON body; url is one of InvoiceConstant's endpoints.
        Request request = new Request.Builder().url(url).tag("test")
                .post(RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"))).build();
        // A one-element array, because the anonymous callback can only write into effectively
        // final locals.
        String[] out = new String[1];
        InvoiceRequestManager.getInstance(RuntimeEnvironment.getApplication()).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
            @Override
            public void success(Response response) {
                try {
                    // The body is read inside the callback; a read error becomes an "error …"
                    // string, so the wait loop still ends.
                    out[0] = response.body().string();
                } catch (Exception e) {
                    out[0] = "error " + e;
                }
            }

            @Override
            public void failed() {
                // A failure also fills the slot, so the caller sees "failed" instead of waiting
                // out the timeout.
                out[0] = "failed";
            }
        });
        // Callbacks arrive on the main thread, so each pass runs the main looper and sleeps 20 ms,
        // for at most 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (out[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Null only when no callback came within the time limit.
        return out[0];
    }
}
