/*
 * Stand-in for the maker's phrases server, which can't be had here: a small HTTP server on
 * loopback. It answers POST .../phrases, whose body is the app's filter (packageName,
 * lastUpdateDate, language), with the categories of its data file in that language and, in each,
 * the phrases dated after lastUpdateDate; categories with none are left out. Dates are ISO 8601
 * text in UTC. It is started in-process: PhrasesServer(data file, port), and closed after use.
 */
package phrasesserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant

class PhrasesServer(private val dataFile: File, port: Int) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/phrases")) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val filter = json.fromJson(exchange.requestBody.reader().readText()) as Map<String, Any?>
        val since = Instant.parse(filter["lastUpdateDate"] as String)
        val body = json.toJson(newerPhrases(filter["language"] as String, since)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    @Suppress("UNCHECKED_CAST")
    private fun newerPhrases(language: String, since: Instant): List<Map<String, Any?>> {
        val categories = json.fromJson(dataFile.readText()) as List<Map<String, Any?>>
        return categories.filter { it["language"] == language }.mapNotNull { category ->
            val phrases = (category["phrases"] as List<Map<String, Any?>>)
                .filter { Instant.parse(it["date"] as String).isAfter(since) }
            if (phrases.isEmpty()) null else mapOf("name" to category["name"], "phrases" to phrases)
        }
    }

    override fun close() = server.stop(0)
}
