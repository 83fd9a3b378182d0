/*
 * Runs one HTTPS request through the platform's URL connection and turns every outcome, including
 * failures, into a Response instead of throwing. execute opens the connection and checks that it
 * is an HttpsURLConnection. It then calls applySettings to copy the request headers and client
 * options, writes the body for POST, and reads the status, headers and both streams. The
 * connection is disconnected on every path that gets past opening, before the collected values are
 * returned.
 */
package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.ProtocolException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class HttpsCall(
    private val client: NetworkClient,
    private val request: Request,
    private val connectionFactory: d,
) : Call {

    @Throws(ProtocolException::class)
    private fun applySettings(httpsUrlConnection: HttpsURLConnection) {
        // addRequestProperty appends rather than replaces, so two entries for the same header key
        // both get sent.
        request.headers.forEach { (key, value) ->
            httpsUrlConnection.addRequestProperty(key, value)
        }

        // Each client option is applied only when it is non-null; a null leaves the connection's
        // own default in place.
        client.readTimeout?.let { httpsUrlConnection.readTimeout = it }
        client.connectTimeout?.let { httpsUrlConnection.connectTimeout = it }
        client.useCaches?.let { httpsUrlConnection.useCaches = it }
        client.instanceFollowRedirects?.let { httpsUrlConnection.instanceFollowRedirects = it }
        // Setting requestMethod throws ProtocolException for a method the connection does not
        // support, which is why this function declares it.
        httpsUrlConnection.requestMethod = request.method

        client.sslSocketFactory?.let {
            httpsUrlConnection.sslSocketFactory = it
        }
    }

    override fun execute(): Response {
        val urlConnection = try {
            URL(request.url).openConnection()
        } catch (throwable: Throwable) {
            // A malformed URL or a failure to open the connection becomes an error Response here,
            // without any settings applied.
            return Response(throwable)
        }

        if (urlConnection is HttpsURLConnection) {
            var response = byteArrayOf()
            var error = byteArrayOf()

            var code = 0
            var isSuccessful = false
            var headers: Map<String, List<String>>? = null
            var throwable: Throwable? = null
            try {
                applySettings(urlConnection)

                // doOutput has to be set before outputStream is requested, and only POST sends
                // request.body; every other method sends no body.
                if (request.method == "POST") {
                    urlConnection.doOutput = true
                    urlConnection.outputStream?.let {
                        it.use { outputStream ->
                            outputStream.write(request.body)
                            outputStream.flush()
                        }
                    }
                }

                // Reading responseCode sends the request if it has not been sent yet.
                code = urlConnection.responseCode
                headers = urlConnection.headerFields
                response = e.a(client.maxResponseSize) { urlConnection.inputStream }
                // If either read throws, control jumps to the catch below, and any code and
                // headers already read are still returned.
                error = e.a(client.maxResponseSize) { urlConnection.errorStream }

                // isSuccessful means that no exception was thrown, not that the status was 2xx; a
                // 404 that is read without error still reports true.
                isSuccessful = true
            } catch (throwableInTry: Throwable) {
                throwable = throwableInTry
            }
            // disconnect has its own try, so a failure there cannot replace the result gathered
            // above.
            try {
                urlConnection.disconnect()
            } catch (ignore: Throwable) {
                // do nothing
            }

            return Response(
                isSuccessful,
                code,
                response,
                error,
                headers,
                throwable
            )
        } else {
            return Response(
                IllegalArgumentException(
                    "Connection created for ${request.url} does not represent https connection"
                ),
            )
        }
    }
}
