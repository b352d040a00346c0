/*
 * Rewrites URLs by swapping the first matching OLD fragment for its NEW value from the UrlRoot
 * registry entries, but only while the IsNeedModifyURL property is "1". getInstance lazily creates
 * the singleton and loads the shared static entry list, retrying the load on later calls while it
 * is still null. replace then reads that list.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.service.Registry;
import com.jaltatec.xml.StubObject;

import java.util.List;

public class URLModifyDynamic {
    private static URLModifyDynamic instance;
    private static List<StubObject> officeRoot;

    public static URLModifyDynamic getInstance() {
        if (instance == null) {
            instance = new URLModifyDynamic();
        }
        if (officeRoot == null) {
            officeRoot = Registry.getRegEntryList("UrlRoot");
            if (officeRoot != null) {
                int size = officeRoot.size();
            }
        }
        return instance;
    }


    public String replace(String originalUrl) {
        String url = originalUrl;
        // A null URL comes back as an empty string, not null.
        if (url == null) {
            return "";
        }
        String isModify = EnvironmentVariable.getProperty("IsNeedModifyURL", "0");
        if (!isModify.equals("1")) {
            return url;
        }
        // An unloaded or empty entry list leaves the URL as it is.
        if (officeRoot == null || officeRoot.size() <= 0) {
            return url;
        }
        for (int i = 0; i < officeRoot.size(); i++) {
            StubObject root = officeRoot.get(i);
            String id = root.getString("ID", "");
            String oldUrl = root.getString("OLD", "");
            String newUrl = root.getString("NEW", "");

            if (url.contains(oldUrl)) {
                url = url.replace(oldUrl, newUrl);
                break;
            }

        }


        return url;
    }

}
