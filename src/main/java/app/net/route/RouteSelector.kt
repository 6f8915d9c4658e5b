/*
 * Chooses the proxies for one address and, for each proxy in turn, works out the socket addresses
 * to connect to. Construction runs reset, which takes the explicit proxy or asks the proxy
 * selector, stores the list and reports start and end to listenerHelper. nextProxy then hands the
 * proxies out in order and rebuilds inetSocketAddresses for each one, with DNS start and end
 * events around the lookup. hasNext also stays true while failedRoutes holds entries.
 */
package app.net.route

import androidx.biometric.v0_2
import app.core.CommonUtils
import butterknife.`ViewCollections$1`
import net.jalvovia.Address2
import okhttp3.Call
import okhttp3.EventListener as SchemaWriter
import okhttp3.HttpUrl as WebUrl
import okhttp3.Route
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketException
import java.net.UnknownHostException

/**
 * Obtains a route for opening connections with proxy routes and IP addresses resolution.
 */
class RouteSelector(
    val address: Address2,
    val routeDatabase: SpanRegistry,
    val eventListener: Call,
    private val listenerHelper: SchemaWriter
) {
    /** The most recent list of proxy servers attempted. */
    private var proxies = emptyList<Proxy>()

    /**
     * The most recent set of InetSocketAddresses corresponding to given proxy servers or resolved
     * host addresses.
     */
    private var inetSocketAddresses = emptyList<InetSocketAddress>()

    /** Extra routes; [hasNext] stays true while any remain. */
    private val failedRoutes = mutableListOf<Route>()

    /** The next proxy to attempt in the current list proxies. */
    private var nextProxyIndex = 0

    init {
        // Selection runs eagerly, so hasNext is meaningful right after construction.
        reset(address.url, address.proxy)
    }

    /**
     * With a single NO_PROXY and no failed routes this is true until the first nextProxy call.
     */
    fun hasNext(): Boolean = nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()

    private fun resetInetSocketAddresses(proxy: Proxy) {
        val mutableInetSocketAddresses = mutableListOf<InetSocketAddress>()
        // Assigned before filling, so if validation or DNS throws, the field is left empty rather
        // than holding the previous proxy's addresses.
        inetSocketAddresses = mutableInetSocketAddresses

        val socketHost: String
        val socketPort: Int
        // DIRECT and SOCKS connect toward the URL's own host and port; other proxy types connect
        // to the proxy's address.
        if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.SOCKS) {
            socketHost = address.url.host
            socketPort = address.url.port
        } else {
            val proxyAddress = proxy.address()
            require(proxyAddress is InetSocketAddress) {
                `ViewCollections$1`.b(2, 27, "") + proxyAddress.javaClass
            }
            socketHost = proxyAddress.hostOf()
            socketPort = proxyAddress.port
        }

        // Ports 0 or 65536 throw SocketException before any DNS lookup.
        if (socketPort !in 1..65535) {
            val message = StringBuilder().append(`ViewCollections$1`.b(3, 97, ""))
                .append(socketHost).append(':').append(socketPort)
            throw SocketException(v0_2.d(1, 16, "", message))
        }

        if (proxy.type() == Proxy.Type.SOCKS) {
            // No local lookup is made for SOCKS; the single entry keeps the host name unresolved.
            mutableInetSocketAddresses += InetSocketAddress.createUnresolved(socketHost, socketPort)
        } else {
            listenerHelper.dnsStart(eventListener, socketHost)

            val addresses = address.dns.lookup(socketHost)
            // An empty lookup result throws, and dnsEnd is then never reported.
            if (addresses.isEmpty()) {
                throw UnknownHostException(
                    address.dns.toString() + `ViewCollections$1`.b(4, 34, "") + socketHost)
            }

            listenerHelper.dnsEnd(eventListener, socketHost, addresses)

            // One entry per resolved address, all with the same port, in lookup order.
            for (inetAddress in addresses) {
                mutableInetSocketAddresses += InetSocketAddress(inetAddress, socketPort)
            }
        }
    }

    /** Prepares the proxy servers to try. */
    private fun reset(url: WebUrl, proxy: Proxy?) {
        fun selectProxies(): List<Proxy> {
            // An explicit proxy is used alone and the selector is never consulted.
            if (proxy != null) return listOf(proxy)

            val uri = url.toUri()
            if (uri.host == null) return immutableListOf(Proxy.NO_PROXY)

            val proxiesOrNull = address.proxySelector.select(uri)
            // A null or empty selector result falls back to a direct connection.
            if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)
            return proxiesOrNull.toImmutableList()
        }

        listenerHelper.proxySelectStart(eventListener, url)
        proxies = selectProxies()
        // Restarting at 0 makes nextProxy walk the new list from its start.
        nextProxyIndex = 0
        listenerHelper.proxySelectEnd(eventListener, url, proxies)
    }

    /** Returns the next proxy to try. May be PROXY.NO_PROXY but never null. */
    fun nextProxy(): Proxy {
        // Only proxies count here; entries in failedRoutes do not prevent this exception.
        if (nextProxyIndex >= proxies.size) {
            val errorMsg = CommonUtils.transformChars(2, 88, "")
            val errorMsg1 = CommonUtils.transformChars(5, 1, "")
            throw SocketException(
                "$errorMsg${address.url.host}$errorMsg1$proxies")
        }

        // Post-increment: the first call returns proxies[0] and leaves the index at 1, and the
        // index has already advanced if resolution then throws.
        val proxy = proxies[nextProxyIndex++]
        resetInetSocketAddresses(proxy)

        return proxy
    }

    /**
     * Uses the numeric IP when the address is resolved, otherwise the host name as stored.
     */
    private fun InetSocketAddress.hostOf(): String = address?.hostAddress
        ?: hostName

    /**
     * Walks a fixed list of routes by index; nextIndex is readable outside but only changed
     * inside.
     */
    internal class RouteList(private val routes: ArrayList<Route>) {
        var nextIndex: Int = 0
            private set

        operator fun hasNext() = nextIndex < routes.size

    }
}
