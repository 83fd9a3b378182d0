package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.ProtocolException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class a_2 constructor(
    private val a: NetworkClient,
    private val b: Request,
    private val c_3: d,
) : Call {

    /**
     * Setting requestMethod throws ProtocolException for a method the connection does not accept,
     * so this can fail after headers and timeouts are already applied.
     */
    @Throws(ProtocolException::class)
    private fun a(httpsUrlConnection: HttpsURLConnection) {
        b.headers.forEach { (key, value) ->
            httpsUrlConnection.addRequestProperty(key, value)
        }

        // A null setting on the client leaves the connection's own default in place.
        a.readTimeout?.let { httpsUrlConnection.readTimeout = it }
        a.connectTimeout?.let { httpsUrlConnection.connectTimeout = it }
        a.useCaches?.let { httpsUrlConnection.useCaches = it }
        a.instanceFollowRedirects?.let { httpsUrlConnection.instanceFollowRedirects = it }
        httpsUrlConnection.requestMethod = b.method

        a.sslSocketFactory?.let {
            httpsUrlConnection.sslSocketFactory = it
        }
    }

    override fun execute(): Response {
        // A malformed URL or a failed open is returned as a failed Response instead of being
        // thrown.
        val urlConnection = try {
            URL(b.url).openConnection()
        } catch (throwable: Throwable) {
            return Response(throwable)
        }

        // Only HTTPS connections are used; any other scheme gets a failed Response and no request
        // is sent.
        if (urlConnection is HttpsURLConnection) {
            var response = byteArrayOf()
            var error = byteArrayOf()

            var code = 0
            var isSuccessful = false
            var headers: Map<String, List<String>>? = null
            var throwable: Throwable? = null
            try {
                a(urlConnection)

                if (b.method == "POST") {
                    // doOutput must be true before outputStream is requested, and the body must be
                    // written before responseCode is read, since reading it sends the request.
                    urlConnection.doOutput = true
                    urlConnection.outputStream?.let {
                        it.use { outputStream ->
                            outputStream.write(b.body)
                            outputStream.flush()
                        }
                    }
                }

                code = urlConnection.responseCode
                headers = urlConnection.headerFields
                response = e.a(a.maxResponseSize) { urlConnection.inputStream }
                error = e.a(a.maxResponseSize) { urlConnection.errorStream }

                // Only means no exception was thrown; a 4xx or 5xx code still reaches here with
                // isSuccessful true.
                isSuccessful = true
            } catch (throwableInTry: Throwable) {
                throwable = throwableInTry
            }
            // Runs whatever happened above; its own failure is ignored so it cannot replace the
            // result.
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
                    "Connection created for ${b.url} does not represent https connection"
                ),
            )
        }
    }
}
