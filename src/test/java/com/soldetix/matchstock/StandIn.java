package com.soldetix.matchstock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.mode.LoginMode;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.model.CallBack;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The stand-in for the app's server, for tests. It starts once per class loader (Robolectric keeps
 * one per SDK) and becomes the app's matchstock.url before HostUrl is read, so touch this class
 * (e.g. StandIn.server() in a @Before) before any mode or screen runs.
 */
public final class StandIn {
    private static final StubServer SERVER;
    private static int phones;

    static {
        try {
            SERVER = StubServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("matchstock.url", SERVER.url());
    }

    public static StubServer server() {
        return SERVER;
    }

    /** Idles the main looper, where answers arrive, until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the stand-in");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the load with the next request of the method failing (HTTP 503); waits for its toast. */
    public static void failOnce(String method, Runnable load) {
        SERVER.failNext(method);
        load.run();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
    }

    /**
     * Clicks the view, then runs the main looper: ButterKnife's click listeners take no second
     * click, in this test or a later one, until the looper has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up a fresh user (password "secret") through LoginMode and stores it as logged in. */
    public static LoginUser newUser() {
        String phone = String.format("139%08d", ++phones);
        LoginMode mode = new LoginMode();
        Reply<Object> code = new Reply<>();
        mode.getCode(phone, "test", code);
        code.await();
        Reply<LoginUser> reg = new Reply<>();
        mode.reg("test", phone, SERVER.sentCode(phone), "secret", reg);
        if (reg.await().value == null) throw new AssertionError(reg.error);
        MatchSharedUtil.saveUser(reg.value);
        return reg.value;
    }

    /** Logs in the seeded user with the funded wallet (13800000000) and stores it as logged in. */
    public static void seededUser() {
        Reply<LoginUser> login = new Reply<>();
        new LoginMode().login("13800000000", "123456", login);
        MatchSharedUtil.saveUser(login.await().value);
    }

    /** A CallBack that keeps what a mode hands back. */
    public static final class Reply<T> implements CallBack<T> {
        public T value;
        public String error;
        private boolean done;

        @Override
        public void onSuccess(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onFail(String msg) {
            error = msg;
            done = true;
        }

        /** Waits for the answer; returns this. */
        public Reply<T> await() {
            StandIn.await(() -> done);
            return this;
        }
    }
}
