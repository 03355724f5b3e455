/*
 * Tests of order submission against a JDK HttpServer on a free loopback port, which serves
 * /iws/sendEmail.php. The server records each decoded query and replies with the JSON in answer
 * once reply completes. Each test fills FragOrderDetail through order, taps Submit and runs the
 * main looper until the result shows, then checks the recorded queries, the toast and the top
 * fragment.
 */
package com.jalbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.jalbelor.fragments.FragConfirmation;
import com.jalbelor.fragments.FragHome;
import com.jalbelor.fragments.FragOrderDetail;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sending the order to a local sendEmail.php, and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends AppHarness {
    private HttpServer server;
    /**
     * The server thread writes this list while the test thread reads it, hence the thread-safe
     * list; answer and reply are volatile for the same reason.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private volatile String answer = "{\"success\":1,\"message\":\"sent\"}";
    /** The server answers once this completes, so a test can act while the call is pending. */
    private volatile CompletableFuture<Void> reply = CompletableFuture.completedFuture(null);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/iws/sendEmail.php", exchange -> {
            queries.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            // Blocks the server thread until the test completes reply, so the call stays pending;
            // the default future is already complete, so it does not block.
            reply.join();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/iws/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("server.url");
    }

    /** Chooses service 3, saves it and types the name and mobile into FragOrderDetail. */
    private View order(String name, String mobile) {
        chooseService(R.id.tvSelection3, R.id.service3, R.id.textView2, R.id.textView7, R.id.textView12);
        tap(R.id.tvSave);
        View view = top().getView();
        ((EditText) view.findViewById(R.id.etName)).setText(name);
        ((EditText) view.findViewById(R.id.etMobile)).setText(mobile);
        return view;
    }

    private void submit() throws InterruptedException {
        // Clearing the last toast first stops a toast from an earlier submit from ending the wait
        // at once.
        ShadowToast.reset();
        tap(R.id.tvSubmit);
        // The wait ends when the form is replaced or a toast appears; waitFor gives up without
        // failing after 500 rounds of 20 ms, about ten seconds, and leaves the asserts to fail.
        waitFor(() -> !(top() instanceof FragOrderDetail) || toast() != null);
    }

    @Test
    public void theOrderReachesSendEmailAndTheConfirmationLeadsHome() throws Exception {
        View form = order("Ann Lee", "0501234567");
        assertEquals(View.GONE, form.findViewById(R.id.tvContent4).getVisibility());
        assertEquals("Colour", text(R.id.tvContent1));
        submit();

        assertEquals(1, queries.size());
        // The query starts with &, the mobile is sent as the email parameter, and field4 is empty
        // because service 3 has three answers, which is also why tvContent4 is hidden.
        assertEquals("&name=Ann Lee&email=0501234567&field1=Colour&field2=A3&field3=25&field4=", queries.get(0));
        assertTrue(top() instanceof FragConfirmation);
        assertEquals(string(R.string.Confirmation_header), heading());
        // The stack falls from two entries to one, so the confirmation takes the order form's
        // place instead of stacking on it.
        assertEquals(1, stackSize());
        assertTrue(viewTexts(top().getView()).contains(string(R.string.confirmation_text)));

        tap(R.id.tvBackHome);
        assertTrue(top() instanceof FragHome);
        assertEquals(0, stackSize());
    }

    @Test
    public void anEmptyNameOrMobileGivesItsToastAndSendsNothing() throws Exception {
        View form = order("", "0501234567");
        submit();
        assertEquals(string(R.string.name_error), toast());
        ((EditText) form.findViewById(R.id.etName)).setText(" ");
        ((EditText) form.findViewById(R.id.etMobile)).setText("");
        submit();
        assertEquals(string(R.string.mobile_error), toast());
        assertTrue(queries.isEmpty());
    }

    @Test
    public void offlineSendsNothing() throws Exception {
        order("Ann Lee", "0501234567");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the submit makes no request; the 300 ms sleep gives any request
        // time to reach the server before queries is checked.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.tvSubmit);
        Thread.sleep(300);
        idle();
        assertTrue(queries.isEmpty());
        assertNull(toast());
        assertTrue(top() instanceof FragOrderDetail);
    }

    @Test
    public void aRefusedOrderOrAFailedCallGivesAToast() throws Exception {
        answer = "{\"success\":0,\"message\":\"name is missing\"}";
        order("Ann Lee", "0501234567");
        submit();
        assertEquals(1, queries.size());
        assertEquals(string(R.string.server_error), toast());
        assertTrue(top() instanceof FragOrderDetail);

        server.stop(0);
        submit();
        // With the server stopped the call fails, and the toast carries the failure message, which
        // names the host; the toast is also passed as the assert message, so a mismatch prints it.
        assertTrue(toast(), toast().contains("127.0.0.1"));
        assertTrue(top() instanceof FragOrderDetail);
    }

    @Test
    public void aSuccessWhileTheAppIsStoppedShowsTheConfirmationOnReturn() throws Exception {
        order("Ann Lee", "0501234567");
        reply = new CompletableFuture<>();
        tap(R.id.tvSubmit);
        // The reply is held while the activity pauses and stops, so the success arrives while the
        // activity is stopped.
        controller.pause().stop();
        reply.complete(null);
        // The sending dialog closes once the reply is handled, yet the form stays on top until the
        // activity resumes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(top() instanceof FragOrderDetail);

        controller.restart().resume();
        idle();
        assertTrue(top() instanceof FragConfirmation);
        assertEquals(1, stackSize());
    }

    @Test
    public void aServerErrorAfterTheFormIsRecreatedStillGivesItsToast() throws Exception {
        answer = "{\"success\":0,\"message\":\"name is missing\"}";
        order("Ann Lee", "0501234567");
        reply = new CompletableFuture<>();
        tap(R.id.tvSubmit);
        // The reply arrives after recreation, so the toast must come from the recreated activity;
        // resetting first makes sure only that toast is counted.
        recreate();
        ShadowToast.reset();
        reply.complete(null);
        waitFor(() -> toast() != null);
        assertEquals(string(R.string.server_error), toast());
        assertTrue(top() instanceof FragOrderDetail);
    }
}
