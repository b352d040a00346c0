/*
 * Tests the invoice-clip screens over greenDAO. setUp seeds two clips, c1 and c2, and invoice()
 * stores an invoice in a given clip. ChooseClipActivity is reached the way a caller starts it; it
 * must show counts, mark the current clip and move the passed invoices when another clip is
 * clicked. NewClipActivity and EditClipNameActivity must refuse a name another clip already has
 * and save a free one. waitForList waits for the adapter and then lays the list out so its view
 * holders exist.
 */
package com.landalin.invoiceocrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.basecode.BaseContext;
import com.landalin.invoiceocrlib.activity.ChooseClipActivity;
import com.landalin.invoiceocrlib.activity.EditClipNameActivity;
import com.landalin.invoiceocrlib.activity.NewClipActivity;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceClipBean;
import com.landalin.invoiceocrlib.greendao.DaoSession;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.greendao.InvoiceClipBeanDao;
import com.landalin.fsmobile.Backend;
import com.landalin.shareddatamodule.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** Invoice clips: choosing a clip moves the invoices into it; clips are created and renamed under unique names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceClipsTest {
    private DaoSession session;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both shared contexts get the application before the session is opened.
        AppContext.setsInstances(app);
        BaseContext.Companion.setApplication(app);
        // The test seeds data and reads back the screens' writes through this session.
        session = DaoSessionUtil.getInstance(app);
        session.getInvoiceClipBeanDao().insert(new InvoiceClipBean("c1", "Trip to Shanghai"));
        session.getInvoiceClipBeanDao().insert(new InvoiceClipBean("c2", "Office"));
    }

    /**
     * Inserts a blank invoice assigned to clipId and returns it, so callers can pass it on.
     */
    private FInvoiceBean invoice(String clipId) {
        FInvoiceBean bean = new FInvoiceBean();
        bean.setInvoiceClipId(clipId);
        session.getFInvoiceBeanDao().insert(bean);
        return bean;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForList(RecyclerView list, int count) throws InterruptedException {
        // Waits up to 2000 ms for the adapter to hold count items; the measure and the 1080x1920
        // layout then make the RecyclerView create view holders, which
        // findViewHolderForAdapterPosition needs.
        Backend.waitFor(2000, () -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void choosingAClipMovesTheInvoicesIntoIt() throws Exception {
        ArrayList<FInvoiceBean> moving = new ArrayList<>();
        // Three invoices in c1, two of which will move; the third stays, so afterwards c1 holds 1
        // and c2 holds 2.
        moving.add(invoice("c1"));
        moving.add(invoice("c1"));
        invoice("c1");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseClipActivity.start(caller, moving, "c1");
        // The intent that start launched is taken from the caller's shadow, so the screen gets
        // exactly the extras start put in.
        ChooseClipActivity activity = open(ChooseClipActivity.class, Shadows.shadowOf(caller).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.invoice_clip_recycler);
        waitForList(list, 2);

        View trip = list.findViewHolderForAdapterPosition(0).itemView;
        View office = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Trip to Shanghai", ((TextView) trip.findViewById(R.id.tv_clip_name)).getText().toString());
        // The current clip, c1, carries the check mark and c2 does not.
        assertEquals(View.VISIBLE, trip.findViewById(R.id.iv_choose).getVisibility());
        assertEquals(View.GONE, office.findViewById(R.id.iv_choose).getVisibility());
        // The count line shows all 3 invoices of c1, not just the 2 being moved.
        assertEquals(activity.getString(R.string.text_invoice_clip_number_of_spend, 3),
                ((TextView) trip.findViewById(R.id.tv_num_spend)).getText().toString());

        // Clicking the target clip moves the invoices, returns its name under clipName and
        // finishes the screen.
        office.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Office", Shadows.shadowOf(activity).getResultIntent().getStringExtra("clipName"));
        InvoiceClipBeanDao clips = session.getInvoiceClipBeanDao();
        assertEquals(1, clips.load("c1").getInvoiceNum());
        assertEquals(2, clips.load("c2").getInvoiceNum());
    }

    @Test
    public void newAndRenamedClipsNeedANameNoOtherClipHas() {
        NewClipActivity create = open(NewClipActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewClipActivity.class));
        EditText name = create.findViewById(R.id.et_clip_name);
        Button save = create.findViewById(R.id.btn_save);
        // Save starts disabled while the name field is empty.
        assertFalse(save.isEnabled());
        name.setText("Office");
        save.performClick();
        // Office already exists, so after idling the screen is still open and there is still only
        // one Office.
        ShadowLooper.idleMainLooper();
        assertFalse(create.isFinishing());
        assertEquals(1, session.getInvoiceClipBeanDao().queryBuilder()
                .where(InvoiceClipBeanDao.Properties.ClipName.eq("Office")).count());
        name.setText("Beijing");
        // Beijing is free, so it is saved and the screen finishes.
        save.performClick();
        assertTrue(create.isFinishing());
        assertEquals(1, session.getInvoiceClipBeanDao().queryBuilder()
                .where(InvoiceClipBeanDao.Properties.ClipName.eq("Beijing")).count());

        // The rename screen loads clip c1 by its id and fills the field with its current name.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditClipNameActivity.class).putExtra("clipId", "c1");
        EditClipNameActivity rename = open(EditClipNameActivity.class, edit);
        EditText newName = rename.findViewById(R.id.et_clip_name);
        assertEquals("Trip to Shanghai", newName.getText().toString());
        newName.setText("Beijing");
        // Beijing was just taken by the new clip, so renaming c1 to it is refused and the screen
        // stays open.
        rename.findViewById(R.id.btn_save).performClick();
        assertFalse(rename.isFinishing());
        newName.setText("Trip to Hangzhou");
        rename.findViewById(R.id.btn_save).performClick();
        assertTrue(rename.isFinishing());
        assertEquals("Trip to Hangzhou", session.getInvoiceClipBeanDao().load("c1").getClipName());
        // Three clips remain, the two seeded ones and Beijing: the rename changed an existing row
        // rather than adding one.
        assertEquals(3, session.getInvoiceClipBeanDao().count());
    }
}
