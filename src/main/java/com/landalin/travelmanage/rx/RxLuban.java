/*
 * On subscription, compresses one image with Luban and emits the resulting file, then completes.
 * Luban leaves images under 200 KB uncompressed and returns the original path. In that case the
 * file is copied into ResFileManager.UPLOAD_IMAGE_DIR by hand, so the emitted file is in the
 * upload directory in both cases.
 */
package com.landalin.travelmanage.rx;

import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.ResFileManager;
import com.landalin.basecode.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class RxLuban {

    public static Observable<File> create(String originPath){
        return Observable.create((ObservableOnSubscribe<File>)emitter -> {
            List<File> result;
            result = Luban.with(AppContext.getInstance())
                    .ignoreBy(200)
                    .load(originPath)
                    .setRenameListener(filePath -> {
                        File file = new File(filePath);
                        return file.getName();
                    })
                    .setTargetDir(ResFileManager.UPLOAD_IMAGE_DIR)
                    .get();
            // Only one path is loaded, so the first result is the compressed or original file for
            // it.
            File file = result.get(0);
            //鲁班返回原文件时不会拷贝到指定目录，此处进行手动拷贝
            if(originPath.equals(file.getAbsolutePath())){
                String newFilePath = ResFileManager.UPLOAD_IMAGE_DIR+File.separator+new File(originPath).getName();
                // The copy keeps the original name, matching the rename listener, so compressed
                // and copied files are named the same way.
                FileUtils.copyFile(originPath,newFilePath);
                file = new File(newFilePath);
            }
            emitter.onNext(file);
            emitter.onComplete();
        });
    }
}
