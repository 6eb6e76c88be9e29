package com.raltevo.android.vhbuildertools.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a service is reached, as the app's settings give it (Gson): scheme (also given as
 * protocol), host (which may carry ":port"), port and the path the service paths are relative to.
 * Callers read it both through getters and as {@code scheme()}, {@code protocol()}, {@code host()}, {@code port()},
 * {@code path()}.
 */
public class EndpointConfig implements Serializable {

    @SerializedName("scheme")
    private String scheme;

    @SerializedName("protocol")
    private String protocol;

    @SerializedName("host")
    private String host;

    @SerializedName("port")
    private Integer port;

    @SerializedName("path")
    private String path;

    /** The token endpoints per environment, when this config describes them (tokenEndpointConfig). */
    @SerializedName("group")
    private TokenEndpoint.Group group;

    public EndpointConfig(String scheme, String host, Integer port, String path) {
        this.scheme = scheme;
        this.protocol = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
    }

    /** The scheme, or the protocol when only that is given. */
    public String getScheme() {
        return scheme != null ? scheme : protocol;
    }

    /** The protocol, or the scheme when only that is given. */
    public String getProtocol() {
        return protocol != null ? protocol : scheme;
    }

    public String getHost() {
        return host;
    }

    /** The port; null when the host carries it or the scheme's default applies. */
    public Integer getPort() {
        return port;
    }

    public String getPath() {
        return path;
    }

    public TokenEndpoint.Group getGroup() {
        return group;
    }

    public String scheme() {
        return getScheme();
    }

    public String protocol() {
        return getProtocol();
    }

    public String host() {
        return host;
    }

    public Integer port() {
        return port;
    }

    public String path() {
        return path;
    }

    /** This endpoint as a request needs it: scheme://host[:port] + path, ending in "/". */
    public ServiceConfig serviceConfig() {
        String url = scheme() + "://" + host() + (port != null ? ":" + port : "") + (path != null ? path : "");
        return new ServiceConfig(url.endsWith("/") ? url : url + "/");
    }
}
