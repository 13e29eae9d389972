package com.calvino.liveearthcams;

/**
 * The hosts of the webcams API and of the stream pages. The system property webcams.server (a base
 * URL such as http://127.0.0.1:8080) replaces both; unset, the real hosts are used.
 */
public final class Hosts {
    private Hosts() {}

    private static String server(String realHost) {
        String server = System.getProperty("webcams.server");
        return server == null ? realHost : server;
    }

    public static String api() {
        return server("https://api.windy.com");
    }

    public static String stream() {
        return server("http://webcams.windy.com");
    }
}
