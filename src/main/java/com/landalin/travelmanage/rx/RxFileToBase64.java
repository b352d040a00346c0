/*
 * Reads a whole file and Base64-encodes it without line breaks, inside a cold Observable that
 * emits one string and completes, or emits the error. The start message is logged when create is
 * called, but the read runs on each subscription, on whatever scheduler the caller subscribes on.
 */
package com.landalin.travelmanage.rx;

import android.util.Base64;

import com.landalin.basecode.utils.LogUtils;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class RxFileToBase64 {
    public static Observable<String> create(File file){
        LogUtils.d("AAAFFFFF","Base64图片转换开始");
        return Observable.create(emitter -> {
            BufferedInputStream inputStream = null;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(file));
                // The buffer is sized from file.length(), so the whole file is held in memory,
                // along with a Base64 string about 4/3 as long.
                byte[] buffer = new byte[(int)file.length()];
                inputStream.read(buffer);
                String base64 = Base64.encodeToString(buffer,Base64.NO_WRAP);
                LogUtils.d("AAAFFFFF","Base64图片转换完成");
                emitter.onNext(base64);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("AAAFFFFF","Base64图片转换异常"+e.getMessage());
                emitter.onError(e);
            }finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

        });
    }
}
