/*
 * Runs PatchService against the in-process Backend. setUp copies the backend's settings into
 * EnvironmentVariable and stores two patch rows for the running release. The test creates the
 * service, waits until it stops itself, then checks which file landed in savePath and which path
 * Tinker's patch service was started with. A second run, with hasBeenLoadedPatchVersion naming the
 * newest file, must fetch nothing. tearDown stops Koin after each test.
 */
package com.landalin.baselibs.service

import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.landalin.fsmobile.Backend
import com.landalin.shareddatamodule.EnvironmentVariable
import com.tencent.tinker.lib.service.TinkerPatchService
import com.vector.update_app.AppUpdateUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Base64

/**
 * The hot patch (PatchService, started by the launcher) in the started app, whose start installs Tinker: the
 * newest patch the backend has for this release is fetched and handed to Tinker's patch service; one already loaded
 * is not fetched.
 */
@RunWith(RobolectricTestRunner::class)
class PatchServiceTest {
    private val patch = "a patch".toByteArray()

    @Before
    fun setUp() {
        // Gives the http.agent system property a device-style value before any request is built.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        Backend.server.settings().forEach(EnvironmentVariable::setProperty)
        // The rows carry the running app's version name as appsversion, so they match this
        // release.
        val release = AppUpdateUtil.getVersionName(RuntimeEnvironment.getApplication())
        // Only the second row is checked, so later setUp calls against the same store do not
        // insert the pair again.
        if (Backend.server.store.find("patches", "id", "hot-0002") == null) {
            // hversion "1" and "2" rank the patches; the file column holds the Base64 of the bytes
            // the service must write, "old" for the older patch and patch for the newest.
            Backend.server.store.insert("patches", JSONObject().fluentPut("id", "hot-0001").fluentPut("systemid", "FSMOBILECWGX")
                .fluentPut("platform", "android").fluentPut("appsversion", release).fluentPut("hversion", "1")
                .fluentPut("filename", "patch-1.apk").fluentPut("file", Base64.getEncoder().encodeToString("old".toByteArray())))
            Backend.server.store.insert("patches", JSONObject().fluentPut("id", "hot-0002").fluentPut("systemid", "FSMOBILECWGX")
                .fluentPut("platform", "android").fluentPut("appsversion", release).fluentPut("hversion", "2")
                .fluentPut("filename", "patch-2.apk").fluentPut("file", Base64.getEncoder().encodeToString(patch)))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theNewestPatchOfThisReleaseIsFetchedForTinker_aLoadedOneIsNotFetchedAgain() {
        EnvironmentVariable.setProperty("hasBeenLoadedPatchVersion", "")
        val controller = Robolectric.buildService(PatchService::class.java).create()
        val file = File(controller.get().savePath, "patch-2.apk")
        // The service stops itself when it is done; waitFor polls that flag every 20 ms.
        Backend.waitFor(step = Duration.ofMillis(20)) { shadowOf(controller.get()).isStoppedBySelf }
        assertArrayEquals(patch, file.readBytes())
        // Only hversion 2 is fetched, so the older patch file must not exist.
        assertFalse(File(controller.get().savePath, "patch-1.apk").exists())
        // handed on to Tinker: its patch service is started on the fetched file
        val tinker = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == TinkerPatchService::class.java.name }
        assertEquals(file.absolutePath, TinkerPatchService.getPatchPathExtra(tinker))

        file.delete()
        // Names the file just fetched as loaded; that file was deleted, so finding it again after
        // this run would mean it was fetched a second time.
        EnvironmentVariable.setProperty("hasBeenLoadedPatchVersion", "patch-2.apk")
        Robolectric.buildService(PatchService::class.java).create()
        // Nothing signals the end of this run, so a fixed pause and a main-looper idle give any
        // fetch time to finish before the check.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
    }
}
