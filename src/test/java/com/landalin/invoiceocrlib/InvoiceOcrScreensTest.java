/*
 * Robolectric tests that open each screen of the invoice OCR library directly. They feed the
 * screens through intents, sticky EventBus events, the greenDAO session or the backend, whose
 * StubServer store the tests also read to know the expected rows. open() builds and sets up each
 * activity and records its controller so tearDown can end them all. rows() polls until a list
 * holds the expected count, then lays it out so text() can reach bound rows. Photos are real JPEG
 * files in the cache directory, so screens that decode them get valid images.
 */
package com.landalin.invoiceocrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.internal.view.menu.ContextMenuBuilder;
import com.landalin.fsmobile.Backend;
import com.landalin.fsmobile.DeviceMediaStore;
import com.landalin.invoiceocrlib.activity.BaoxiaoActivity;
import com.landalin.invoiceocrlib.activity.FProcessMultiInvoiceActivity;
import com.landalin.invoiceocrlib.activity.InvoiceCloudListActivity;
import com.landalin.invoiceocrlib.activity.InvoiceListActivity;
import com.landalin.invoiceocrlib.activity.InvoiceListScanActivity;
import com.landalin.invoiceocrlib.activity.ViewInvoiceViewPagerActivity;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.GeneralInvoiceBean;
import com.landalin.invoiceocrlib.bean.VoiceListViewEvent;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.utils.photo.InvoicePicturePickBigPictureActivity;
import com.landalin.invoiceocrlib.utils.photo.JFPicturePickBigPictureActivity;
import com.landalin.invoiceocrlib.utils.photo.JFPicturePickPhotoWallActivity;
import com.landalin.invoiceocrlib.utils.photo.JFPicturePickerPhotoAlbumActivity;
import com.landalin.invoiceocrlib.utils.photo.SelectModel;
import com.landalin.invoiceocrlib.utils.photo.ShowBigPictureEvent;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The legacy invoice part's screens that nothing in the app opens: the cloud, clip and bill image lists, the
 * recognise-and-save pager, the invoice viewer, the reimbursement sorter and the photo picker, each fed by the backend
 * stand-in where it loads data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceOcrScreensTest {
    private StubServer server;
    /**
     * Controllers of every activity open() started, kept in order for tearDown to pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.useBackend();
        server = Backend.INSTANCE.getServer();
        EnvironmentVariable.setUserName("zhangsan");
    }

    /**
     * Lets the loading dialog's delayed dismissal run and ends the screens opened, so none stays subscribed to the
     * event bus.
     */
    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible before
        // the test reads it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Waits up to 10 s for the adapter to hold count items, then measures and lays the list out at
     * 1080 by 1920. Without a layout, findViewHolderForAdapterPosition returns no bound rows.
     */
    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.invoice_recycler);
        Backend.waitFor(10_000, null, () -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads the text of the view with this id inside the bound row at position; the list must
     * already be laid out, as rows() leaves it.
     */
    private static String text(RecyclerView list, int position, int id) {
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return view.getText().toString();
    }

    /**
     * Looks only at direct children, so views with the same id inside the list's rows are not
     * matched. Returns null when no child has the id.
     */
    private static String childText(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) return ((TextView) parent.getChildAt(i)).getText().toString();
        }
        return null;
    }

    /**
     * Writes an 80 by 60 white JPEG at quality 90 in the cache directory and returns its absolute
     * path. Reusing a name overwrites the earlier file.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private List<JSONObject> cloudImages() {
        // The test user's cloud images, read straight from the server's store so the expectations
        // follow whatever it holds.
        return server.store.rows("cloudImages", i -> "zhangsan".equals(i.getString("F_USER")));
    }

    @Test
    public void cloudListShowsTheUsersImagesNewestFirst() throws Exception {
        List<JSONObject> images = cloudImages();
        // F_CRDATE strings are sorted descending, newest first. With more than one image, the
        // first row's shown time, the F_CHDATE of that image, proves the order.
        images.sort((a, b) -> b.getString("F_CRDATE").compareTo(a.getString("F_CRDATE")));
        assertTrue(images.size() > 1);
        InvoiceCloudListActivity activity = open(InvoiceCloudListActivity.class, intent(InvoiceCloudListActivity.class)
                .putExtra("clipId", "c1"));
        RecyclerView list = rows(activity, images.size());
        assertEquals(activity.getString(R.string.text_invoice_take_pic_time, images.get(0).getString("F_CHDATE")),
                text(list, 0, R.id.tv_take_time));
    }

    @Test
    public void cloudListsRowMenuNamesItsEntryDelete() throws Exception {
        InvoiceCloudListActivity activity = open(InvoiceCloudListActivity.class, intent(InvoiceCloudListActivity.class)
                .putExtra("clipId", "c1"));
        RecyclerView list = rows(activity, cloudImages().size());
        // ContextMenuBuilder is the platform's internal menu class, so a row's context menu can be
        // built without a long press.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        list.findViewHolderForAdapterPosition(0).itemView.createContextMenu(menu);
        // its one entry deletes the image on the server (onContextItemSelected)
        assertEquals(activity.getString(R.string.tv_edit_delete), menu.getItem(0).getTitle().toString());
    }

    @Test
    public void clipListShowsLocalPhotosBeforeTheCloudOnes() throws Exception {
        // A local invoice stored through greenDAO with a real photo file is listed first, as not
        // uploaded. The clip's cloud images follow, so the list holds one more than they do.
        FInvoiceBean local = new FInvoiceBean();
        local.setImgePath(photo("local.jpg"));
        local.setF_JSHJ("12.50");
        DaoSessionUtil.getInstance(RuntimeEnvironment.getApplication()).getFInvoiceBeanDao().insert(local);
        int cloud = cloudImages().size();
        InvoiceListActivity activity = open(InvoiceListActivity.class, intent(InvoiceListActivity.class)
                .putExtra("id", "c1").putExtra("clipId", "c1"));
        RecyclerView list = rows(activity, 1 + cloud);
        assertEquals(activity.getString(R.string.text_invoice_not_uploaded), text(list, 0, R.id.up_tag));
        assertEquals(activity.getString(R.string.text_invoice_uploaded), text(list, 1, R.id.up_tag));
    }

    @Test
    public void billImagesOfTheScannedBillAreListedAndCounted() throws Exception {
        // The number of store images linked to bill co-0001 sets both the rows and the count text
        // the scan screen must show.
        int images = server.store.rows("images", i -> "co-0001".equals(i.getString("F_DJGUID"))).size();
        assertTrue(images > 1);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start() launches from the caller, and the started intent is taken from the caller's
        // shadow so the screen opens with exactly the extras start put in.
        InvoiceListScanActivity.start(caller, "{\"GUID\":\"co-0001\"}");
        InvoiceListScanActivity activity = open(InvoiceListScanActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity());
        rows(activity, images);
        assertEquals("co-0001", ((TextView) activity.findViewById(R.id.invoice_no)).getText().toString());
        assertEquals(String.valueOf(images), ((TextView) activity.findViewById(R.id.invoice_num)).getText().toString());
    }

    @Test
    public void photosThatNoInvoiceIsReadOffAreSavedToTheCloudAsTheyAre() throws Exception {
        int before = cloudImages().size();
        // Two blank white photos are processed. After saving, both are in the cloud images, so the
        // count rises by 2.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(photo("a.jpg"), photo("b.jpg")));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FProcessMultiInvoiceActivity.start(caller, "c1", photos, null);
        FProcessMultiInvoiceActivity activity = open(FProcessMultiInvoiceActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager gets one page per photo once processing answers, and the title shows the first
        // of two.
        Backend.waitFor(10_000, null, () -> pager.getAdapter().getCount() == 2);
        assertEquals(activity.getString(R.string.text_invoice_bills) + "(1/2)",
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.cl_save).performClick();
        // Saving runs asynchronously and finishes the activity, so the poll waits on isFinishing
        // before the store is counted again.
        Backend.waitFor(10_000, null, activity::isFinishing);
        assertEquals(before + 2, cloudImages().size());
    }

    @Test
    public void viewerPagesThroughTheHandedInvoicesWithTheirTypesFields() throws Exception {
        List<FInvoiceBean> invoices = new ArrayList<>();
        for (String number : new String[]{"00000001", "00000002"}) {
            FInvoiceBean invoice = new FInvoiceBean();
            invoice.setF_FPTYPE("10500");
            invoice.setF_FPHM(number);
            invoices.add(invoice);
        }
        // EventBus keeps a sticky event, so the viewer still receives the invoices and start index
        // when it subscribes after the post.
        EventBus.getDefault().postSticky(new VoiceListViewEvent(invoices, 0));
        ViewInvoiceViewPagerActivity activity = open(ViewInvoiceViewPagerActivity.class,
                intent(ViewInvoiceViewPagerActivity.class));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.text_invoice_bills) + "(1/2)",
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView fields = activity.findViewById(R.id.rv_invoice_info);
        fields.measure(0, 0);
        fields.layout(0, 0, 1080, 1920);
        // An invoice of type 10500 shows three field rows, the first holding the first page's
        // invoice number.
        assertEquals(3, fields.getAdapter().getItemCount());
        assertEquals("00000001", text(fields, 0, R.id.tv_value));
    }

    @Test
    public void sorterCountsAndTotalsTheInvoices() {
        ArrayList<GeneralInvoiceBean> bills = new ArrayList<>();
        for (String total : new String[]{"10.25", "20.50"}) {
            GeneralInvoiceBean bill = new GeneralInvoiceBean();
            bill.setTotal(total);
            bills.add(bill);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BaoxiaoActivity.start(caller, bills);
        BaoxiaoActivity activity = open(BaoxiaoActivity.class, Shadows.shadowOf(caller).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.rv_bill_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // the summary's count and total stand beside the list (its rows have views of the same ids)
        ViewGroup summary = (ViewGroup) list.getParent();
        // Two bills give a count of 2 followed by the unit string, and a total of 10.25 + 20.50 =
        // 30.75.
        assertEquals("2" + activity.getString(R.string.text_invoiceocrlib_zhang), childText(summary, R.id.tv_num));
        assertEquals("30.75", childText(summary, R.id.tv_money));
    }

    @Test
    public void photoWallPicksTheDevicePhotosAndItsAlbumsOpenThemByFolder() throws Exception {
        // Registering DeviceMediaStore under MediaStore's authority gives the wall's device-photo
        // query rows to read.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        JFPicturePickPhotoWallActivity wall = open(JFPicturePickPhotoWallActivity.class,
                intent(JFPicturePickPhotoWallActivity.class).putExtra(JFPicturePickPhotoWallActivity.MAX_NUM, 9));
        GridView grid = wall.findViewById(R.id.photo_wall_grid);
        Backend.waitFor(10_000, null, () -> grid.getAdapter().getCount() == 1);
        // Tapping the number badge of the single photo selects it, so the send button reads the ok
        // text followed by (1).
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_number).performClick();
        assertEquals(wall.getString(R.string.invoice_ok) + "(1)",
                ((TextView) wall.findViewById(R.id.tv_send_pic)).getText().toString());
        // Sending finishes the wall and returns the selection as the serializable extra
        // mSelectedPics.
        wall.findViewById(R.id.tv_send_pic).performClick();
        assertTrue(wall.isFinishing());
        List<?> picked = (List<?>) Shadows.shadowOf(wall).getResultIntent().getSerializableExtra("mSelectedPics");
        assertEquals(1, picked.size());

        JFPicturePickerPhotoAlbumActivity albums = open(JFPicturePickerPhotoAlbumActivity.class,
                intent(JFPicturePickerPhotoAlbumActivity.class).putExtra("latest_count", 1));
        ListView list = albums.findViewById(R.id.photo_album_list);
        // The album list has two entries, and the one at index 1 is the Camera folder with its one
        // photo.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Camera (1)", list.getAdapter().getItem(1));
        // Clicking that entry starts the folder screen with code 100 and a folderPath ending in
        // Camera.
        list.performItemClick(null, 1, 1);
        Intent folder = Shadows.shadowOf(albums).getNextStartedActivity();
        assertEquals(100, folder.getIntExtra("code", 0));
        assertTrue(folder.getStringExtra("folderPath").endsWith("Camera"));
    }

    @Test
    public void previewsPageThroughTheHandedPictures() throws Exception {
        List<SelectModel> pictures = Arrays.asList(new SelectModel(photo("p1.jpg"), 1),
                new SelectModel(photo("p2.jpg"), 1));
        for (Class<? extends Activity> preview : Arrays.asList(JFPicturePickBigPictureActivity.class,
                InvoicePicturePickBigPictureActivity.class)) {
            // Each preview gets its own sticky event with start index 1, so its counter reads 2/2.
            EventBus.getDefault().postSticky(new ShowBigPictureEvent(pictures, 1));
            Activity activity = open(preview, intent(preview));
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
            assertEquals("2/2", ((TextView) activity.findViewById(R.id.tv_numberOf)).getText().toString());
            // tearDown ends this preview now, and clearing opened keeps the final tearDown from
            // ending it a second time.
            tearDown();
            opened.clear();
        }
    }
}
