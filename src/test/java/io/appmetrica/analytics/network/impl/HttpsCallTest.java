/*
 * Runs one POST through HttpsCall against a local MockWebServer that serves TLS with a certificate
 * generated for localhost. It checks both directions: the status, body and header the server
 * returned, and the method, header and body the server recorded. A second call to the same server
 * over a plain http URL is expected to fail before any request is sent.
 */
package io.appmetrica.analytics.network.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.appmetrica.analytics.network.internal.NetworkClient;
import io.appmetrica.analytics.network.internal.Request;
import io.appmetrica.analytics.network.internal.Response;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;

/** The HTTPS call: headers, body and reply through HttpsCall. */
public class HttpsCallTest {

    @Test
    public void postOverHttpsReturnsTheReplyAndPlainHttpIsRefused() throws Exception {
        // The certificate names localhost as its subject alternative name, so hostname checks on
        // server.url(...) pass. The same certificate serves TLS and is the client's only trusted
        // root.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        // A maximum response size of 1000 bytes is far above the six-byte body "stored", so the
        // whole reply is read.
        NetworkClient client = new NetworkClient.Builder().withSslSocketFactory(trust.sslSocketFactory())
                .withConnectTimeout(5000).withReadTimeout(5000).withMaxResponseSize(1000).build();

        try (MockWebServer server = new MockWebServer()) {
            // false means the server is reached directly, not through a proxy tunnel.
            server.useHttps(serverCertificates.sslSocketFactory(), false);
            server.enqueue(new MockResponse().setResponseCode(201).setHeader("X-Reply", "yes").setBody("stored"));
            Request request = new Request.Builder(server.url("/report").toString()).withMethod("POST")
                    .addHeader("X-Key", "k1").post("event=1".getBytes(StandardCharsets.UTF_8)).build();

            Response response = new HttpsCall(client, request, new d()).execute();
            assertTrue(response.isCompleted());
            assertEquals(201, response.getCode());
            assertEquals("stored", new String(response.getResponseData(), StandardCharsets.UTF_8));
            assertEquals("yes", response.getHeaders().get("X-Reply").get(0));
            // takeRequest blocks until the server has recorded a request; at this point there is
            // exactly one.
            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST", recorded.getMethod());
            assertEquals("k1", recorded.getHeader("X-Key"));
            assertEquals("event=1", recorded.getBody().readUtf8());

            // Swapping the scheme keeps the host and port but drops TLS.
            Request plain = new Request.Builder(server.url("/report").toString().replace("https:", "http:")).build();
            Response refused = new HttpsCall(client, plain, new d()).execute();
            assertFalse(refused.isCompleted());
            assertTrue(refused.getException() instanceof IllegalArgumentException);
            // The count is still 1, so the refused call never reached the server.
            assertEquals(1, server.getRequestCount());
        }
    }
}
