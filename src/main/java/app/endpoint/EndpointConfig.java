package app.endpoint;

import java.net.URL;

import q8.Parser;

/**
 * Holds an endpoint URL with its Parser and label; all fields are final.
 */
public final class EndpointConfig {
    public final String label;
    public final Parser parser;
    public final URL url;

    public EndpointConfig(URL url, Parser parser, String label) {
        this.url = url;
        this.parser = parser;
        this.label = label;
    }
}
