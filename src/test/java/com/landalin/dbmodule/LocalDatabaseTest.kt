/*
 * Opens the app database through DBModuleApl under Robolectric and checks, table by table, how
 * rows are saved, replaced, queried and deleted. It covers search history, search functions, chat
 * drafts, agent picks, and the HTTP and task logs, the last two only through their DAOs'
 * asynchronous calls. A small helper turns a DAO's callback query into a blocking read, and
 * launchDB is checked for calling its error callback and then its finally callback.
 */
package com.landalin.dbmodule

import android.os.Looper
import com.dbflow5.config.FlowManager
import com.dbflow5.coroutines.awaitDelete
import com.dbflow5.coroutines.awaitTransact
import com.dbflow5.query.OrderBy
import com.dbflow5.query.SQLite
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.dbmodule.tables.bean.AgentSelectHistory_Table
import com.landalin.dbmodule.tables.bean.ChatDraft
import com.landalin.dbmodule.tables.bean.ChatDraft_Table
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable_Table
import com.landalin.dbmodule.tables.bean.SearchFun
import com.landalin.dbmodule.tables.bean.SearchFun_Table
import com.landalin.dbmodule.tables.bean.SearchHistory
import com.landalin.dbmodule.tables.bean.SearchHistory_Table
import com.landalin.dbmodule.tables.bean.TaskLogTable
import com.landalin.dbmodule.tables.bean.TaskLogTable_Table
import com.landalin.dbmodule.tables.dao.HttpRequestLogDao
import com.landalin.dbmodule.tables.dao.TaskLogDao
import com.landalin.dbmodule.utils.launchDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {
    private lateinit var db: FMISAppDatabase

    @Before
    fun openDatabase() {
        // Initialising the module before each test registers the database with FlowManager, which
        // the next line then looks up; every test works through this db.
        DBModuleApl().init(RuntimeEnvironment.getApplication())
        db = FlowManager.getDatabase(FMISAppDatabase::class.java)
    }

    @Test
    fun searchKeepsOneHistoryRowPerTextNewestFirstAndFindsFunctionsByCaption() {
        SearchHistory("invoice", Date(1000)).save(db)
        SearchHistory("travel", Date(2000)).save(db)
        // Saving "invoice" a second time replaces its row instead of adding one, so only two rows
        // remain, with the newer date.
        SearchHistory("invoice", Date(3000)).save(db)
        val newestFirst = SQLite.select().from(SearchHistory::class)
            .orderBy(OrderBy(SearchHistory_Table.searchDate.nameAlias, false)).queryList(db)
        assertEquals(listOf("invoice" to 3000L, "travel" to 2000L), newestFirst.map { it.searchText to it.searchDate!!.time })
        assertEquals("travel", SQLite.select().from(SearchHistory::class)
            .where(SearchHistory_Table.searchDate.eq(Date(2000))).querySingle(db)!!.searchText)
        // Deletes exactly the rows just read, through the database FlowManager holds for the
        // table, which leaves the table empty.
        runBlocking { newestFirst.awaitDelete(FlowManager.getDatabaseForTable(SearchHistory::class.java)) }
        assertTrue(SQLite.select().from(SearchHistory::class).queryList(db).isEmpty())

        SearchFun("差旅报销", "{}").save(db)
        SearchFun("借款", "{}").save(db)
        // The like pattern has % on both sides, so it matches the term anywhere in the caption,
        // and only the one caption containing it comes back.
        assertEquals(listOf("差旅报销"), SQLite.select().from(SearchFun::class)
            .where(SearchFun_Table.caption.like("%报销%")).queryList(db).map { it.caption })
        // The unfiltered delete removes both rows, and executeUpdateDelete returns that count, 2.
        assertEquals(2L, runBlocking { SQLite.delete(SearchFun::class.java).awaitTransact(db) { executeUpdateDelete(db) } })
    }

    @Test
    fun chatDraftIsKeptPerSenderAndReceiver() {
        fun draft(to: Int, text: String) = ChatDraft().apply { userIMID = 1; toUserIMID = to; draftText = text }
        draft(2, "hello").save(db)
        draft(3, "other").save(db)
        // A second draft for the same sender and receiver takes the place of the first, so the
        // pair keeps one row holding the latest text.
        draft(2, "hello again").save(db)
        val query = SQLite.select() from ChatDraft::class where (ChatDraft_Table.userIMID eq 1) and (ChatDraft_Table.toUserIMID eq 2)
        val stored = query.querySingle(db)!!
        assertEquals("hello again", stored.draftText)
        assertTrue(stored.delete(db))
        assertNull(query.querySingle(db))
        // Deleting one pair's draft leaves the other receiver's draft untouched.
        assertEquals(listOf("other"), SQLite.select().from(ChatDraft::class).queryList(db).map { it.draftText })
    }

    @Test
    fun agentHistoryIsPerUserNewestFirstOneRowPerAgent() {
        val adapter = FlowManager.getModelAdapter(AgentSelectHistory::class.java)
        fun agent(owner: String, user: String, name: String, time: Long) =
            AgentSelectHistory().apply { userId = owner; USER = user; NAME = name; createTime = time }
        adapter.save(agent("u1", "zhang", "Zhang", 1), db)
        adapter.save(agent("u1", "li", "Li", 2), db)
        // This save has the same owner and agent user as the first row, so it replaces that row:
        // u1 ends with two rows, its newest first.
        adapter.save(agent("u1", "zhang", "Zhang San", 3), db)
        adapter.save(agent("u2", "wang", "Wang", 4), db)
        val mine = SQLite.select().from(AgentSelectHistory::class)
            .where(AgentSelectHistory_Table.userId.eq("u1"))
            .orderBy(AgentSelectHistory_Table.createTime, false).queryList(db)
        assertEquals(listOf("Zhang San", "Li"), mine.map { it.NAME })
        assertTrue(adapter.delete(mine[0], db))
        // After one of u1's rows is removed, u1's other row and u2's row remain, two in all.
        assertEquals(2, SQLite.select().from(AgentSelectHistory::class.java).queryList(db).size)
    }

    @Test
    fun httpLogIsSavedReadAndClearedThroughItsDao() {
        val log = HttpRequestLogTable().apply { url = "/api/login"; params = "{}"; error = "timeout" }
        // The asynchronous save gives log its oid, which the update and the lookup by oid below
        // rely on.
        HttpRequestLogDao.saveHttpLogAsyn(log)
        assertEquals(listOf("/api/login" to "timeout"), all(HttpRequestLogDao::queryAllHttpLogAsyn).map { it.url to it.error })

        log.error = "refused"
        assertTrue(log.update(db))
        assertEquals("refused", SQLite.select().from(HttpRequestLogTable::class)
            .where(HttpRequestLogTable_Table.oid.eq(log.oid)).querySingle(db)!!.error)

        HttpRequestLogDao.delAllHttpLogAsyn()
        assertTrue(all(HttpRequestLogDao::queryAllHttpLogAsyn).isEmpty())
    }

    @Test
    fun taskLogIsSavedReadAndClearedThroughItsDao() {
        val log = TaskLogTable().apply { pageName = "MainActivity"; title = "home"; logTime = 42 }
        TaskLogDao.saveTaskLogAsyn(log)
        assertEquals(listOf("MainActivity" to 42L), all(TaskLogDao::queryAllTaskLogAsyn).map { it.pageName to it.logTime })

        log.title = "mine"
        assertTrue(log.update(db))
        assertEquals("mine", SQLite.select().from(TaskLogTable::class)
            .where(TaskLogTable_Table.oid.eq(log.oid)).querySingle(db)!!.title)

        TaskLogDao.delAllTaskLogAsyn()
        assertTrue(all(TaskLogDao::queryAllTaskLogAsyn).isEmpty())
    }

    @Test
    fun launchDbReportsAFailedQueryAndThenRunsItsFinallyCallback() {
        val seen = mutableListOf<String>()
        // Selecting from String, which is no table model, makes the query throw, so the error
        // callback runs and then the finally one.
        launchDB({ SQLite.select().from(String::class).queryList(db) }, { seen += "error" }, { seen += "finally" })
        // The callbacks reach seen through the main looper, so its queued tasks must run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error", "finally"), seen)
    }

    /** Waits for a DAO's asynchronous query, queued behind the writes before it. */
    private fun <T> all(query: (SQLExecuteCallback<List<T>>) -> Unit): List<T> {
        // The DAO's callback may come on another thread; the blocking queue hands its list over.
        val result = LinkedBlockingQueue<List<T>>()
        query { result.put(it) }
        // Waits at most five seconds; with no result by then, poll gives null and the !! fails the
        // test.
        return result.poll(5, TimeUnit.SECONDS)!!
    }
}
