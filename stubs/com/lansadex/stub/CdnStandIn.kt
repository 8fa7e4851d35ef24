// Stand-in for the CDN (a server outside this code) that serves the article list and the question
// files: an HTTP server on 127.0.0.1 at a free port, serving the plain files under a folder
// (stubs/cdn) by their path, text files encrypted on the way out the way String.decrypt() reverses.
// The app's requests reach it when the system property RetrofitClient.HOST_OVERRIDE holds the
// address that start() returns.
package com.lansadex.stub

import com.lansadex.lib_base.recycler.cdnCipher
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import javax.crypto.Cipher

object CdnStandIn {
    /**
     * Starts a server for the files under [root] and returns its address, "http://127.0.0.1:<port>".
     */
    fun start(root: File = File("stubs/cdn")): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path)
            val body = when {
                !file.isFile -> null
                file.extension in setOf("json", "txt") -> Base64.getEncoder()
                    .encode(cdnCipher(Cipher.ENCRYPT_MODE).doFinal(file.readBytes()))
                else -> file.readBytes()
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }
}
