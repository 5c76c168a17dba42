package com.team.jichengzhe;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.team.jichengzhe.stub.SignInStandIn;
import com.team.jichengzhe.stub.StubServer;
import com.team.jichengzhe.utils.config.LocalConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Each test runs against its own stand-in server, signed in as the data file's user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        LocalConfig.getInstance().put(LocalConfig.BASE_URL, server.url());
        SignInStandIn.signIn(server.data().getAsJsonObject("user"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, while answers come in on other threads.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
