/*
 * Reads JSON from app assets or from any input stream with fastjson's streaming JSONReader. It can
 * turn a top-level array into a list of clazz instances or read a single clazz instance from
 * inside an object. A separate plain reader joins text lines. The asset variants open the named
 * file and decode it as UTF-8 before passing the stream to the generic readers, which close the
 * reader once parsing completes.
 */
package com.landalin.commonviews.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class JsonFileReader {

    public static <T> List<T> getAssetsJsonArray(Context context, String fileName, Class<T> clazz) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        String charsetName = "UTF-8";
        return getJsonArray(inputStream, charsetName, clazz);
    }

    public static <T> List<T> getJsonArray(InputStream inputStream, String charsetNameSrc, Class<T> clazz) throws IOException {
        List<T> record = new ArrayList<>();

        JSONReader jsonReader = new JSONReader(new InputStreamReader(inputStream, charsetNameSrc));
        // startArray, then hasNext with readObject for each element, then endArray must run in
        // this order; each pass reads one element into clazz, so an empty array gives an empty
        // list.
        jsonReader.startArray();//读取[
        while (jsonReader.hasNext()) {//只要下面还有元素
            T item = jsonReader.readObject(clazz);
            record.add(item);
        }
        jsonReader.endArray();//读取]
        // close is reached only after parsing completes; an exception from any earlier step goes
        // straight to the caller.
        jsonReader.close();
        return record;
    }

    public static <T> T getAssetsJsonObject(Context context, String fileName, Class<T> clazz) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        String charsetName = "UTF-8";
        return getJsonObject(inputStream, charsetName, clazz);
    }

    public static <T> T getJsonObject(InputStream inputStream, String charsetNameSrc, Class<T> clazz) throws IOException {
        JSONReader jsonReader = new JSONReader(new InputStreamReader(inputStream, charsetNameSrc));
        jsonReader.startObject();//读取{
        // A single readObject call sits between startObject and endObject, so the stream is
        // expected to hold one top-level object.
        T item = jsonReader.readObject(clazz);
        jsonReader.endObject();//读取}
        jsonReader.close();
        return item;
    }


    /**
     * 按 UTF-8 逐行读取输入流中的文本（不保留换行）
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line = "";
        StringBuilder Result = new StringBuilder("");
        try {
            // An IOException prints its stack trace, and the text read up to that point is
            // returned.
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Result.toString();
    }
}
