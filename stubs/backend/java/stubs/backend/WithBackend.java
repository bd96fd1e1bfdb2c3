package stubs.backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;

/**
 * Base of the tests, and of the start command, that need the backend stand-in: it is up, and the
 * app pointed at it, before the Application starts.
 */
public abstract class WithBackend {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start();
        backend.setAppProperties();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
