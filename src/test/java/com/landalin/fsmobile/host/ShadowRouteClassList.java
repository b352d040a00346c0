/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric. It asks the class
 * loader for every resource directory matching the package's path and returns the fully qualified
 * names of the .class files directly inside those directories. ARouter then loads its route index
 * classes from these names.
 */
package com.landalin.fsmobile.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's start: on a device ARouter lists its generated route index classes by scanning the
 * APK's dex files, which Robolectric has none of. This lists the same package from the class path instead.
 * Registered for every test and the start command in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassList {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowRouteClassList.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directories on disk are read; a package inside a jar gives a jar: URL and is
            // skipped, so its classes aren't listed.
            if (!"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String name = f.getName();
                // Cuts the six characters of .class; nested classes keep their $ names, so
                // Foo$1.class gives packageName.Foo$1.
                if (name.endsWith(".class")) names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
        return names;
    }
}
