/*
 * Rewrites URLs using OLD and NEW pairs from the registry's UrlRoot entries. getInstance creates
 * the shared instance on first use and loads the list into a static field if it is not loaded yet.
 * replace therefore finds rules only after getInstance has run.
 */
package com.landalin.oldbasemodule.util;

import com.landalin.oldbasemodule.service.Registry;
import com.landalin.oldbasemodule.xml.StubObject;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.List;

public class URLModifyDynamic {

	private static URLModifyDynamic instance = null;

	public static URLModifyDynamic getInstance() {
		if (instance == null) {
			instance = new URLModifyDynamic();
		}
		if (officeRoot == null) {
			officeRoot = Registry.getRegEntryList("UrlRoot");

			if(officeRoot!=null){
				officeRoot.size();
			}
		}
		return instance;
	}

	private static List<StubObject> officeRoot;

	/**
	 * 将old原始的url字符串替换为新的字符串
	 * @param orgUrl 原始的url字符串
	 * @return 替换后的url字符串，找不到返回原始字符串
	 */
	public String replace(String orgUrl) {
		if (orgUrl == null) {
			return "";
		}

		// Rules apply only when the IsNeedModifyURL property is 1. The first entry whose OLD text
		// occurs in the URL replaces every occurrence of that text and stops the loop. For
		// example, OLD /v1/ with NEW /v2/ turns host/v1/list into host/v2/list. An empty OLD
		// matches every URL.
		if (EnvironmentVariable.getProperty("IsNeedModifyURL", "0").equals("1") && officeRoot != null && officeRoot.size() > 0) {
			boolean bMatched = false;
			for (int i = 0; !bMatched && i < officeRoot.size(); i++) {

				StubObject url = officeRoot.get(i);

				url.getString("ID", "");
				String oldUrl = url.getString("OLD", "");
				String newUrl = url.getString("NEW", "");

				if (orgUrl.contains(oldUrl)) {
					orgUrl = orgUrl.replace(oldUrl, newUrl);
					bMatched = true;
				}
			}
		}

		return orgUrl;
	}

}
