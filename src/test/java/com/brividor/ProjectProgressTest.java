/*
 * Robolectric tests that drive the project progress screens from start to finish. Each test starts
 * its own StubServer, puts its address and the app's settings into EnvironmentVariable before any
 * screen is built, and stops it afterwards. Screens are created with Robolectric.buildActivity and
 * driven through their real views: lay and tap give a RecyclerView its rows and click one the way
 * a finger would, and num reads the count a ProjectProgressLayout tab shows. Asynchronous loads
 * are awaited with Backend.waitFor or by idling the main looper before asserting. The last test
 * calls ProjectSortManager directly, with no screen.
 */
package com.brividor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brividor.bean.ProjectProgressBean;
import com.brividor.ui.DocumentTreeActivity;
import com.brividor.ui.SearchResultActivity;
import com.brividor.ui.TeoActivity;
import com.brividor.ui.XMSPActivity;
import com.brividor.utils.ProjectSortManager;
import com.brividor.widget.ProjectProgressLayout;
import com.landalin.basecode.BaseContext;
import com.landalin.fsmobile.Backend;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The project progress screens as the app joins them: approval list and plan timeline against the backend
 * stand-in, the document search and the document tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectProgressTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets a new server. Tests may edit
     * its store rows before a screen loads them.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both application holders get the Robolectric Application before any screen or helper
        // reads them.
        AppContext.setsInstances(app);
        BaseContext.Companion.setApplication(app);
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        server = StubServer.start();
        // Points the app's API setting at this test's server, whose address is only known once
        // StubServer.start has returned. The remaining properties are read under these keys, and
        // PingHost is the loopback address.
        EnvironmentVariable.setProperty("API", server.api());
        EnvironmentVariable.setProperty("appID", "FSMobile");
        EnvironmentVariable.setProperty("authorization", "FSMobile");
        EnvironmentVariable.setProperty("PingHost", "127.0.0.1");
        EnvironmentVariable.setProperty("unitId", "1001");
    }

    @After
    public void tearDown() {
        // Releases the server so the next test's setUp can start a fresh one.
        server.stop();
    }

    /** Measures and lays the list out so its rows exist, as a screen's layout pass does. */
    private static void lay(View list, int height) {
        // Without a measure and layout pass a RecyclerView attaches no child views, and
        // findViewByPosition in tap would return null. The width is fixed at 1080 and the caller
        // picks a height tall enough to hold the rows it needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** A finger tap on the row at the position, as OnRecyclerItemClickListener reads it. */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Centre of the row in the list's own coordinates. Example: a row with top 200 and height
        // 100 is tapped at y = 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart read as a tap, not a scroll or a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers posted to the main looper run here, before the caller asserts on their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String num(ProjectProgressLayout tab) {
        // Walks a fixed path in the tab's view tree: first child, its third child, then that
        // child's first child, which must be a TextView. Any change to ProjectProgressLayout's
        // child order breaks this lookup.
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) tab.getChildAt(0)).getChildAt(2)).getChildAt(0)).getText().toString();
    }

    @Test
    public void approvalListsTheYearsProjectsFiltersByDepartmentAndOpensThePlans() throws Exception {
        // The screen opens on the current year, so seeded projects whose year is "2026" are moved
        // to whatever year the test runs in; otherwise the expected counts would only hold in that
        // one year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        for (JSONObject p : server.store.rows("projects", p -> "2026".equals(p.getString("year")))) p.put("year", year);

        XMSPActivity activity = Robolectric.buildActivity(XMSPActivity.class).setup().get();
        ProjectProgressLayout total = activity.findViewById(R.id.pro_total);
        // The counts arrive asynchronously, so the test blocks until the total tab shows 3 before
        // reading any other tab.
        Backend.waitFor(() -> "3".equals(num(total)));
        // The year filter, chosen in onCreate, closes its list above the page by the list's whole height.
        View panel = activity.findViewById(R.id.fl_filter_parent);
        // The panel must be laid out with a positive height and shifted up by at least that
        // height, which puts it fully above the page.
        assertTrue(panel.getHeight() > 0 && panel.getTranslationY() <= -panel.getHeight());
        // These three tabs add up to 2 of the 3 projects, so one project falls in none of them.
        assertEquals("1", num(activity.findViewById(R.id.pro_normal)));
        assertEquals("1", num(activity.findViewById(R.id.pro_delay)));
        assertEquals("0", num(activity.findViewById(R.id.pro_serious_delay)));
        // The full list is the RecyclerView inside the view pager's page.
        RecyclerView all = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        assertEquals(3, all.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_project_dept_filter).performClick();
        RecyclerView filter = activity.findViewById(R.id.recycler_view_filter);
        // The department list only has rows after a layout pass, and row 0 is the first
        // department.
        lay(filter, 1000);
        tap(filter, 0);
        assertEquals("基建部", ((TextView) activity.findViewById(R.id.tv_select_dep_text)).getText().toString());
        // Choosing the department cuts the list from 3 projects to 2 with no wait.
        assertEquals(2, all.getAdapter().getItemCount());

        // Laid out again because the adapter's content changed after filtering.
        lay(all, 1500);
        tap(all, 0);
        // Robolectric records the intent instead of starting the screen, and that same intent is
        // passed to buildActivity below so TeoActivity receives its extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeoActivity.class.getName(), next.getComponent().getClassName());

        TeoActivity plans = Robolectric.buildActivity(TeoActivity.class, next).setup().get();
        TextView title = plans.findViewById(R.id.tv_titile);
        // The plan stages load asynchronously, and the title shows the first stage once they have
        // arrived.
        Backend.waitFor(() -> "设计阶段".equals(title.getText().toString()));
        ListView menu = plans.findViewById(R.id.lv_menu);
        assertEquals(2, menu.getAdapter().getCount());
        // Selecting position 1 (id 1) of the stage menu switches the title synchronously to the
        // second stage.
        menu.performItemClick(null, 1, 1);
        assertEquals("施工阶段", title.getText().toString());
    }

    @Test
    public void searchSkipsAnEmptyQueryAndRemembersTheLastOne() {
        // The controller is kept so the test can later pause and stop the activity.
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class).setup();
        SearchResultActivity activity = controller.get();
        EditText input = activity.findViewById(R.id.inputContent);
        // A query of only spaces starts no search, so the result view stays GONE.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, activity.findViewById(R.id.resultView).getVisibility());

        input.setText("简历");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Advances the main looper's clock by two seconds so tasks posted with a delay up to then
        // run, and the search results appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The label is the string resource followed by the hit count in parentheses, for example
        // "...(4)".
        assertEquals(activity.getString(R.string.text_mobile_search_result) + "(4)", ((TextView) activity.findViewById(R.id.txtResultSize)).getText().toString());
        controller.pause().stop();
        // After pause and stop the history is in default SharedPreferences as a JSON array holding
        // only the real query; the blank one was never recorded.
        assertEquals("[\"简历\"]", android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("searchHistory", ""));
    }

    @Test
    public void documentTreeOpensFoldersAndRenamesAndDeletesATickedFile() {
        DocumentTreeActivity activity = Robolectric.buildActivity(DocumentTreeActivity.class).setup().get();
        RecyclerView tree = activity.findViewById(R.id.documentRecyclerView);
        lay(tree, 2000);
        // The tree opens with 5 rows; clicking row 0 opens that folder and adds one child row,
        // giving 6.
        assertEquals(5, tree.getAdapter().getItemCount());
        tree.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(6, tree.getAdapter().getItemCount());

        // The new row 5 needs a fresh layout pass before findViewByPosition can return it.
        lay(tree, 2000);
        View file = tree.getLayoutManager().findViewByPosition(5);
        // Ticking the row's selectView and idling the looper shows the function bar that
        // functionVisible reports.
        file.findViewById(R.id.selectView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.functionVisible());

        activity.findViewById(R.id.txtRename).performClick();
        // The rename dialog is the most recent PopupWindow the application has shown.
        PopupWindow rename = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) rename.getContentView().findViewById(R.id.et_new_name)).setText("周报");
        rename.getContentView().findViewById(R.id.tv_rename_confirm).performClick();
        lay(tree, 2000);
        // Row 5 shows the new name right after confirming, with no wait.
        assertEquals("周报", ((TextView) tree.getLayoutManager().findViewByPosition(5).findViewById(R.id.textView)).getText().toString());

        activity.findViewById(R.id.txtDelete).performClick();
        // Deleting the ticked file brings the tree back to 5 rows and hides the function bar.
        assertEquals(5, tree.getAdapter().getItemCount());
        assertFalse(activity.functionVisible());
    }

    @Test
    public void aFileThatFailsToDownloadClosesTheLoadingWindowWithAMessage() throws Exception {
        DocumentTreeActivity activity = Robolectric.buildActivity(DocumentTreeActivity.class).setup().get();
        RecyclerView tree = activity.findViewById(R.id.documentRecyclerView);
        lay(tree, 2000);
        // Row 4 is the file whose download fails, and clicking it shows the loading popup at once.
        tree.getLayoutManager().findViewByPosition(4).performClick();
        PopupWindow loading = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(loading.isShowing());
        // The popup closes only when the download ends, after which the latest toast must be the
        // network error text.
        Backend.waitFor(() -> !loading.isShowing());
        assertEquals(activity.getString(R.string.text_mobile_network_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a bean with only an id and the name "P" plus that id.
     */
    private static ProjectProgressBean project(String id) {
        ProjectProgressBean bean = new ProjectProgressBean();
        bean.setProjectId(id);
        bean.setProjectName("P" + id);
        return bean;
    }

    @Test
    public void aSavedOrderFromBeforeAProjectWentIsDroppedForTheListsOwnOrder() {
        // The saved order is 3, 1, 2, but project 3 is no longer in the current list of 1 and 2.
        // projectSort therefore returns the list in its own order and clears the "project_sort"
        // setting to "".
        ProjectSortManager.saveSortProjectList(Arrays.asList(project("3"), project("1"), project("2")));
        List<ProjectProgressBean> now = Arrays.asList(project("1"), project("2"));
        assertEquals(now, ProjectSortManager.projectSort(now));
        assertEquals("", EnvironmentVariable.getProperty("project_sort"));
    }
}
