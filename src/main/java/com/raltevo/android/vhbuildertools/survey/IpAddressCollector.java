/*
 * Walks the network interfaces and their addresses in enumeration order, returning the first match
 * from collectValue. An empty string means no address matched or the interfaces could not be
 * listed.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Returns the first IPv4 address of the device's network interfaces that is neither link-local nor loopback.
 */
public final class IpAddressCollector extends BaseCollector {
    public IpAddressCollector(IntHolder i, CollectorConfig collectorConfig) {
        super(i, collectorConfig);
    }

    @Override
    public final PromptSettings getDataType() {
        return CollectorTypes.IP_ADDRESS;
    }

    @Override
    public final Object collectValue() {
        // The fallback is an empty string rather than null, so callers get a String either way.
        String ip = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    // The instanceof test skips every IPv6 address, and the link-local check drops
                    // self-assigned 169.254.x.x addresses.
                    if (!inetAddress.isLinkLocalAddress() && !inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Logger2.error(ex.getMessage());
        }
        return ip;
    }
}
