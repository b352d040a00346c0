/*
 * Handles the outcome of a patch attempt. It always stops the patch service process first. On
 * success it deletes the raw patch file and records that file's name in private shared
 * preferences, with the write done on the main thread.
 */
package com.landalin.tinker.service;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

public class SampleResultService extends DefaultTinkerResultService {
    private static final String TAG = "Tinker.SampleResultService";

    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result returns at once, so no process is killed, no file is deleted and no
        // version is saved.
        if (result == null) {
            return;
        }

        // first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        // on success, delete the raw patch file
        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            // The preference write is posted to the main looper, so it runs after onPatchResult
            // has returned. The file has already been deleted by then, but only its path string is
            // read.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 保存补丁版本
                SharedPreferences sp = getSharedPreferences("EnvironmentVariable", MODE_PRIVATE);
                // The saved version is the text after the last slash, e.g. "/data/p/patch_v2.apk"
                // gives "patch_v2.apk". With no slash, lastIndexOf gives -1 and substring(0) keeps
                // the whole path.
                int index = result.rawPatchFilePath.lastIndexOf("/");
                String patchVersion = result.rawPatchFilePath.substring(index + 1);
                sp.edit().putString("hasBeenLoadedPatchVersion", patchVersion).commit();
            });
        }
    }
}
