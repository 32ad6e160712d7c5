/*
 * Holds an endpoint URL, a BatchedLogRequest and a string label in final fields, each set once by
 * the constructor.
 */
package app.endpoint;

import java.net.URL;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

public final class EndpointConfig {
    public final String label;
    public final BatchedLogRequest parser;
    public final URL url;

    public EndpointConfig(URL url, BatchedLogRequest parser, String label) {
        this.url = url;
        this.parser = parser;
        this.label = label;
    }
}
