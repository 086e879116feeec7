/*
 * Copies every header of an HTTP response into a map when it is constructed, so callers can read
 * header values by name without holding the response.
 */
package io.github.h800572003.hcp.method;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import org.apache.http.client.methods.CloseableHttpResponse;

public class BaseHcpInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> values = new ConcurrentHashMap<>();

    public BaseHcpInfo(CloseableHttpResponse closeableHttpResponse) {
        super();
        init(closeableHttpResponse);
    }

    private void init(CloseableHttpResponse closeableHttpResponse) {
        // A header name that appears more than once keeps only its last value, because each put
        // overwrites the earlier entry.
        Stream.of(closeableHttpResponse.getAllHeaders())
                .forEach(i -> values.put(i.getName(), i.getValue()));
    }

    /**
     * Lookup matches the header name exactly, including case, and returns def when no header of
     * that name was received.
     */
    public String getValue(String key, String def) {
        return this.values.getOrDefault(key, def);
    }

}
