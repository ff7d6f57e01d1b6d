package touchscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The README's start command runs this (host side, not app code): the stand-in server on localhost, the app pointed
 * at it through the app.baseUrl property, then the launcher activity driven from standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TouchscreenSession {
    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stubserver.port", 8787));
        server.verbose = true;
        System.setProperty("app.baseUrl", server.baseUrl());
        try {
            new Touchscreen().launch().repl();
        } finally {
            server.stop();
        }
    }
}
