/*
 * A plain holder for one network's name, connected flag, MAC text, IP text and signal strength,
 * all set through setters. Nothing is checked or derived, so each field stays null, false or 0
 * until it is set.
 */
package com.daltalix.sdk.core.wifi;

/**
 * One WiFi network as WifiManager reports it.
 */
public class WifiInfo {
    private String name;
    private boolean isConnect;
    private String macAddress;
    private String ipAddress;
    private int signalStrength;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnect() {
        return isConnect;
    }

    /**
     * Named setIsConnect while the getter is isConnect; both work on the same flag.
     */
    public void setIsConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }
}
