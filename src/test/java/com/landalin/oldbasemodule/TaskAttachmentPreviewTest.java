/*
 * Drives TaskAttachmentActivity under Robolectric the way the app starts it: a helper launches it
 * through actionStart from a throwaway caller activity, then the tests read the title counter, the
 * pager's page views and toasts. The scenarios check four things. Office attachments are left out
 * of both the pager and its counter. A start page chosen in the full list still lands on the right
 * photo. An empty list closes the activity with an error toast. A PDF whose name climbs out of the
 * download folder is not written there.
 */
package com.landalin.oldbasemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.landalin.oldbasemodule.imagepreview.TaskAttachmentActivity;
import com.landalin.oldbasemodule.util.FileUtils;
import com.landalin.oldbasemodule.imagepreview.TaskAttachmentActivity.TaskAttachmentInfo;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** Attachment preview: TaskAttachmentActivity pages its attachments with TaskImageFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskAttachmentPreviewTest {

    @Before
    public void setUp() {
        // Robolectric gives every test a fresh application, so AppContext is pointed at the
        // current one before any activity is opened.
        AppContext.setsInstances(RuntimeEnvironment.getApplication());
    }

    private static TaskAttachmentInfo info(String path, int type, String status) {
        TaskAttachmentInfo info = new TaskAttachmentInfo();
        info.setImagePath(path);
        info.setAttachmentType(type);
        info.setImageStatus(status);
        return info;
    }

    private static TaskAttachmentActivity open(ArrayList<TaskAttachmentInfo> list) {
        return open(list, 0);
    }

    /**
     * The Intent is not built by hand: the real actionStart packs the list and page, the caller's
     * shadow hands that Intent back, and setup() takes the activity through create, start and
     * resume so its pager is laid out before the test inspects it.
     */
    private static TaskAttachmentActivity open(ArrayList<TaskAttachmentInfo> list, int page) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskAttachmentActivity.actionStart(caller, list, page);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TaskAttachmentActivity.class, started).setup().get();
    }

    @Test
    public void pagesThePhotosWithTheirCheckBadgesAndSkipsOfficeFiles() {
        ArrayList<TaskAttachmentInfo> list = new ArrayList<>();
        list.add(info("http://127.0.0.1:9/a.png", TaskAttachmentInfo.IMAGE_TYPE_PHOTO, "2"));
        list.add(info("http://127.0.0.1:9/b.docx", TaskAttachmentInfo.ATTACHMENT_TYPE_OFFICE, null));
        list.add(info("http://127.0.0.1:9/c.png", TaskAttachmentInfo.IMAGE_TYPE_PHOTO, ""));
        TaskAttachmentActivity activity = open(list);
        TextView title = activity.findViewById(R.id.tv_title_name);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // Three attachments but a counter of two, because the office file in the middle is not
        // paged.
        assertEquals("1/2", title.getText().toString());
        View first = pager.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_photo).getVisibility());
        // Status "2" shows the badge on the first photo.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_image_status).getVisibility());

        pager.setCurrentItem(1);
        // Runs the work queued on the main looper by the page change before the title is read
        // again.
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", title.getText().toString());
        View second = pager.getChildAt(1);
        // The empty status of the second photo hides its badge.
        assertEquals(View.GONE, second.findViewById(R.id.iv_image_status).getVisibility());
    }

    @Test
    public void opensOnTheChosenAttachmentWhenAnOfficeFileComesBeforeIt() {
        ArrayList<TaskAttachmentInfo> list = new ArrayList<>();
        list.add(info("http://127.0.0.1:9/a.docx", TaskAttachmentInfo.ATTACHMENT_TYPE_OFFICE, null));
        list.add(info("http://127.0.0.1:9/b.png", TaskAttachmentInfo.IMAGE_TYPE_PHOTO, null));
        list.add(info("http://127.0.0.1:9/c.png", TaskAttachmentInfo.IMAGE_TYPE_PHOTO, null));
        list.add(info("http://127.0.0.1:9/d.png", TaskAttachmentInfo.IMAGE_TYPE_PHOTO, null));
        // Page 2 indexes the full list, which is c.png. With the office file before it dropped,
        // c.png is the second of three photos, so the counter reads 2/3.
        TaskAttachmentActivity activity = open(list, 2);
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
    }

    @Test
    public void refusesAnEmptyListAndAPdfNameThatLeavesTheDownloadFolder() {
        TaskAttachmentActivity empty = open(new ArrayList<>());
        // An empty list finishes the activity during setup.
        assertTrue(empty.isFinishing());
        // Drains the main looper so anything posted while finishing has run before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals(empty.getString(R.string.text_oldbasemodule_image_error), textOf(ShadowToast.getLatestToast().getView()));

        ArrayList<TaskAttachmentInfo> list = new ArrayList<>();
        // The FileName parameter is percent-encoded ../../evil.pdf, a name that would climb two
        // levels above the download folder if it were used as given.
        list.add(info("http://127.0.0.1:9/file?FileName=..%2F..%2Fevil.pdf", TaskAttachmentInfo.IMAGE_TYPE_PDF, null));
        TaskAttachmentActivity activity = open(list);
        View page = ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals(View.GONE, page.findViewById(R.id.ll_progress).getVisibility());
        // Resolves that same relative name against the download folder, which is where the file
        // would appear if the name had been used unchanged.
        File outside = new File(FileUtils.getDownloadPath(activity), "../../evil.pdf");
        assertFalse(outside.exists());
    }

    /**
     * A toast wraps its text in a layout, so this walks the view depth-first and returns the first
     * TextView's text. It returns null when there is no text or the view itself is null.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
