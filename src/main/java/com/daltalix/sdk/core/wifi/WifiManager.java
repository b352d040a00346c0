/*
 * Converts Android Wi-Fi state into WifiInfo objects. findList converts each scan result with
 * fromScanResult and merges in the connected network from getConnectInfo, so that network appears
 * once, at index 0, with the signal level of its matching scan entry. Networks match only by SSID
 * after quote stripping.
 */
package com.daltalix.sdk.core.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于安全连。它可以获取当前的WiFi信息，以及附近可用的WiFi网络情况
 * 
 */
public final class WifiManager {

    /**
     * 返回附近可用的网络信息列表
     */
	public static List<WifiInfo> findList(Context context) {
		android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			// Null, not an empty list, is returned both when Wi-Fi is off and when there are no
			// scan results.
			return null;
		}

		List<ScanResult> results = wifiManager.getScanResults();
		if (results == null || results.isEmpty()) {
			return null;
		}

		WifiInfo connectInfo = getConnectInfo(context);
		List<WifiInfo> infos = new ArrayList<WifiInfo>();
		WifiInfo tempInfo = null;
		for (ScanResult result : results) {
			tempInfo = fromScanResult(result);
			if (tempInfo == null) {
				continue;
			}
			// A scan entry with the connected network's name is dropped and only passes on its
			// level, so with several such entries the last one's level wins.
			if(isSameNetwork(connectInfo, tempInfo)){
				connectInfo.setSignalStrength(tempInfo.getSignalStrength());
			}else{
				infos.add(tempInfo);
			}
		}
		if (connectInfo != null) {
			infos.add(0, connectInfo);
		}
		return infos;
	}

    /**
     * 获取当前连接的WiFi信息
     */
	public static WifiInfo getConnectInfo(Context context) {
		android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		return fromConnectionInfo(wifiManager.getConnectionInfo());
	}

	private static WifiInfo fromConnectionInfo(android.net.wifi.WifiInfo info) {
		// A network id of -1 means nothing is connected, so null is returned and findList adds no
		// connected entry.
		if (info == null || info.getNetworkId() == -1) {
			return null;
		}
		WifiInfo wifiInfo = new WifiInfo();
		wifiInfo.setName(stripQuotes(info.getSSID()));
		wifiInfo.setIsConnect(true);
		wifiInfo.setMacAddress(info.getMacAddress());
		wifiInfo.setIpAddress(intToIp(info.getIpAddress()));
		return wifiInfo;
	}

	private static WifiInfo fromScanResult(ScanResult result) {
		if (result == null) {
			return null;
		}
		WifiInfo info = new WifiInfo();
		info.setName(stripQuotes(result.SSID));
		// Maps the raw dBm level to one of four buckets, 0 to 3.
		info.setSignalStrength(android.net.wifi.WifiManager.calculateSignalLevel(
				result.level, 4));
		info.setIsConnect(false);
		return info;
	}

	private static boolean isSameNetwork(WifiInfo one, WifiInfo other) {
		return (one != null && other != null && TextUtils.equals(one.getName(),
				other.getName()));
	}

	/**
	 * The lowest byte is the first octet, e.g. 0x0100A8C0 becomes 192.168.0.1.
	 */
	private static String intToIp(int i) {
		// 由于低字节在高位
		return (i & 0xff) + "." + (i >> 8 & 0xff) + "." + (i >> 16 & 0xff)
				+ "." + (i >> 24 & 0xff);
	}

	private static String stripQuotes(String s) {
		if (TextUtils.isEmpty(s)) {
			return s;
		}
		// Removes every quote character, not only the surrounding pair; null or empty input is
		// returned unchanged.
		return s.replace("\"", "");

	}

}
