package com.RenteNor.Remote2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.ads.ServiceConfig;
import backend.BackendServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The host's part that Robolectric lacks, for the start class and the tests: the backend stand-in,
 * the device's IR emitter and ProcessLifecycleOwner's provider.
 */
public final class Host {
    public static final List<int[]> transmitted = new CopyOnWriteArrayList<>();

    /** Runs the main looper every 20 ms until done holds, for at most 10 s, and asserts that it does. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the backend stand-in once per JVM and sends the app's two calls to it: Retrofit
     * through ServiceConfig.retrofit, Volley through a JVM-wide handler for http(s) URLs.
     */
    public static synchronized int startBackend() throws IOException {
        String started = System.getProperty("backend.port");
        int port;
        if (started == null) {
            port = BackendServer.start(new File("stubs/backend/data"));
            System.setProperty("backend.port", String.valueOf(port));
            // Made before the factory is set, so URLs built on it keep the JDK's own handler.
            final URL direct = new URL("http://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL(direct, "http://127.0.0.1:" + port + url.getFile()).openConnection();
                }
            });
        } else {
            port = Integer.parseInt(started);
        }
        ServiceConfig.retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        return port;
    }

    /** Registers the device's IR emitter; returns the transmits, each {frequency, pattern...}. */
    public static List<int[]> irEmitter(final boolean present) {
        transmitted.clear();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Stub() {
                    @Override
                    public boolean hasIrEmitter() {
                        return present;
                    }

                    @Override
                    public void transmit(String packageName, int frequency, int[] pattern) {
                        int[] sent = new int[pattern.length + 1];
                        sent[0] = frequency;
                        System.arraycopy(pattern, 0, sent, 1, pattern.length);
                        transmitted.add(sent);
                    }

                    @Override
                    public int[] getCarrierFrequencies() {
                        return new int[]{30000, 60000};
                    }
                });
        return transmitted;
    }

    public static void lifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }
}
