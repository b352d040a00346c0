/*
 * Keeps two static in-memory registries of StubObject entries keyed by string: a map of lists and
 * a map of single entries. init clears both maps, records the directory in an EnvironmentVariable
 * property, and hands each .xml file in that directory to RegistryUtil.initRegistry. The two
 * getters re-run init from the recorded directory whenever their map is empty, so a lookup after a
 * clear reloads lazily. regStubObjectList appends under a key, while regStubObject overwrites the
 * earlier entry for that key.
 */
package com.landalin.invoice.config;

import android.util.Log;

import com.landalin.shareddatamodule.EnvironmentVariable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册表 Registry registry
 */
public class Registry {

    private static final String LOG_TAG = Registry.class.getSimpleName();

    // Stub Object List Map
    public static Map<String, List<StubObject>> registryStore = new HashMap<>();
    // Stub Object Map
    public static Map<String, StubObject> registryNodeStore = new HashMap<>();

    private static void loadRegistryFile(String registryFile) {
        RegistryUtil.initRegistry(registryFile);
    }

    public static void init(String registryPath) {
        clearRegistry();
        File f = new File(registryPath);
        // 传入的路径应该是一个文件夹，识别后缀为xml的文件
        if (f.isDirectory()) {
            // Recording the directory lets getRegEntry and getRegEntryList call init again with it
            // when their map is empty.
            EnvironmentVariable.setProperty(Registry.class.getName() + ":dirName", registryPath);
            for (File child : f.listFiles()) {
                // The suffix check ignores case, so "A.XML" loads as well; any other name is
                // skipped.
                if (!child.getName().toLowerCase().endsWith(".xml")) {
                    continue;
                }
                loadRegistryFile(child.getAbsolutePath());
            }
        } else {
            // Both maps stay empty here because clearRegistry already ran.
            Log.e(LOG_TAG, "传入的路径不是文件夹：" + registryPath);
        }
    }

    public static void clearRegistry() {
        registryStore.clear();
        registryNodeStore.clear();
    }

    public static StubObject getRegEntry(String regKey) {
        // 如果0个注册表，就去环境变量中取路径
        if (registryNodeStore.size() == 0) {
            // A reload goes through init, which also clears registryStore, so an empty node map
            // rebuilds both maps together.
            init(EnvironmentVariable.getProperty(Registry.class.getName() + ":dirName"));
        }

        // An unknown key returns null.
        return registryNodeStore.get(regKey);
    }

    public static List<StubObject> getRegEntryList(String regKey) {
        // 如果0个注册表，就去环境变量中取路径
        if (registryStore.size() == 0) {
            init(EnvironmentVariable.getProperty(Registry.class.getName() + ":dirName"));
        }

        return registryStore.get(regKey);
    }

    public static void regStubObjectList(String key, StubObject stubObject) {
        List<StubObject> list = registryStore.get(key);
        // The first entry for a key creates its list and later entries append to it, so duplicates
        // are kept in insertion order.
        if (list == null) {
            list = new ArrayList<>();
            registryStore.put(key, list);
        }
        list.add(stubObject);
    }

    public static void regStubObject(String key, StubObject stubObject) {
        // A later registration with the same key replaces the earlier one.
        registryNodeStore.put(key, stubObject);
    }

}
