/*
 * JUnit rule that builds a ConversionServer from the app's encryption_key string and sets
 * api.base.url to its address before a test, then clears the property and closes the server
 * afterwards.
 */
package com.welsatra.messangerlock;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.ConversionServer;

/** Runs the web services stand-in for a test and points the app's ApiClient at it. */
public class StandInServer extends ExternalResource {
    public ConversionServer server;

    @Override
    protected void before() throws Exception {
        server = new ConversionServer(RuntimeEnvironment.getApplication().getString(R.string.encryption_key));
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("api.base.url");
        server.close();
    }
}
