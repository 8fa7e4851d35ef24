/*
 * Returns a Retrofit builder whose OkHttp client can redirect requests for the base address's host
 * and logs full bodies while network logging is on. Callers add converters and call build.
 */
package com.lansadex.lib_net.client

import com.lansadex.lib_base.utils.LoggerUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object RetrofitClient {
    /**
     * A system property; when set (e.g. "http://127.0.0.1:8080"), the requests for the base URL's
     * host go to that server instead.
     */
    const val HOST_OVERRIDE = "lansadex.cdn"

    fun build(baseUrl: String): Retrofit.Builder {
        val host = baseUrl.toHttpUrl().host
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // The property is read per request, so setting or clearing it takes effect without
                // rebuilding the client. toHttpUrl throws on a malformed value.
                val target = System.getProperty(HOST_OVERRIDE)?.toHttpUrl()
                if (target == null || request.url.host != host) return@addInterceptor chain.proceed(request)
                // Only the scheme, host and port change. The path and query stay, so a request for
                // /a/b.json keeps that path on the target server.
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .addInterceptor(HttpLoggingInterceptor { if (LoggerUtils.netLoggerEnabled) LoggerUtils.d(it) }
                .setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
        // Interceptors run in the order they were added, so the logger sees the rewritten address.
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
    }
}
