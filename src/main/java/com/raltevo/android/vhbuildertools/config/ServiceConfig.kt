package com.raltevo.android.vhbuildertools.config

/**
 * A service endpoint as a request needs it: [baseUrl], the scheme, host and path of an
 * [EndpointConfig] joined, ending in "/", that the service's paths are relative to.
 */
data class ServiceConfig(val baseUrl: String)
