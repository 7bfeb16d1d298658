package com.beldetro.gushi;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.StubServer;

/**
 * A test class whose app talks to its own stub server: started on a free port, with the app pointed
 * at it, before the class's tests, and stopped after them.
 */
public abstract class WithStubServer {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
