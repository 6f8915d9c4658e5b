/*
 * Describes a connection target: a URL reduced to scheme, host and port, plus the DNS, socket,
 * TLS, proxy and protocol settings used to reach it. The constructor checks scheme, host and port
 * while building url, and copies the two lists into immutable ones. equals combines url equality
 * with equalsAddress, which compares the settings and the port but not host or scheme. hashCode
 * mixes in the same fields, and neither looks at socketFactory.
 */
package net.jalvovia

import android.support.v4.media.b_2
import android.support.v4.media.c_2
import androidx.biometric.r0_2
import androidx.biometric.u0_2
import app.core.CommonUtils
import app.template.StringTable
import app.text.TextCodec
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import java.net.Proxy
import java.net.ProxySelector
import java.util.Objects
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.internal.toImmutableList
import unnamed.MessageUtils
import unnamed.StringDecoder

class Address2(uriHost: String, port: Int, dns: Dns,
               socketFactory: SocketFactory, sslSocketFactory: SSLSocketFactory?,
               hostnameVerifier: HostnameVerifier?, certificatePinner: CertificatePinner?,
               proxyAuthenticator: Listener, proxy: Proxy?,
               protocols: List<Protocol>, connectionSpecs: List<ConnectionSpec>,
               proxySelector: ProxySelector) {
    val dns: Dns
    val socketFactory: SocketFactory
    val proxyAuthenticator: Listener
    val protocols: List<Protocol>
    val connectionSpecs: List<ConnectionSpec>
    val proxySelector: ProxySelector
    val proxy: Proxy?
    val sslSocketFactory: SSLSocketFactory?
    val hostnameVerifier: HostnameVerifier?
    val certificatePinner: CertificatePinner?
    val url: HttpUrl

    init {
        val schemeSeed = CommonUtils.seed()
        // The scheme depends only on whether sslSocketFactory is given: non-null picks one decoded
        // name, null picks the other.
        val scheme = if (sslSocketFactory != null)
            CommonUtils.decode(4, 116,
                if (schemeSeed * 5 % schemeSeed == 0) "" else TextCodec.decode(71, 121,
                    "")) else CommonUtils.decode(3, 41,
            if (schemeSeed * 3 % schemeSeed == 0) "" else MessageUtils.decode(62, ""))
        val schemeText = scheme
        val portValue = port
        // url keeps only scheme, host and port; no path or query is set.
        this.url = HttpUrl.Builder().apply {
            val seed0 = MessageUtils.seed()
            val seed1 = MessageUtils.seed()
            val seed2 = MessageUtils.seed()
            when {
                // The scheme text is matched against two decoded names, ignoring case. Any other
                // text throws IllegalArgumentException with the text in its message.
                schemeText.equals(MessageUtils.decode(4,
                    if (seed0 * 5 % seed0 != 0) `ViewCollections$1`.b(7, 37, "") else ""),
                    true) -> scheme(MessageUtils.decode(1,
                    if (seed1 * 2 % seed1 == 0) "" else r0_2.A(2, 85,
                        "")))
                schemeText.equals(MessageUtils.decode(4,
                    if (seed1 * 4 % seed1 != 0) TextCodec.decode(21, 123, "") else ""),
                    true) -> scheme(MessageUtils.decode(2,
                    if (seed2 * 4 % seed2 != 0) StringTable.decode(15, "") else ""))
                else -> throw IllegalArgumentException(c_2.d(3,
                    if (seed2 * 3 % seed2 != 0) r0_2.A(76, 123, "") else "",
                    StringBuilder(), schemeText))
            }

            // A host the builder refuses is rethrown as IllegalArgumentException whose message
            // ends with the raw uriHost.
            val hostSeed = `ViewCollections$1`.a()
            // The builder percent-decodes the host and makes it canonical, refusing one that isn't a host.
            try { host(uriHost) } catch (e: IllegalArgumentException) { throw IllegalArgumentException(
                `ViewCollections$1`.b(4, 41,
                    if (hostSeed * 3 % hostSeed != 0) StringDecoder.decode(78, "") else "")
                        + uriHost) }
            // Accepts 1 through 65535 inclusive: 443 passes, while 0 or 65536 throws
            // IllegalArgumentException with a message built from the port.
            require(portValue in 1..65535) {
                val portSeed = StringTable.seed()
                u0_2.e(5, if (portSeed * 5 % portSeed != 0) `ButterKnife$1`.b(83, "") else "",
                    StringBuilder(), portValue).toString()
            }
            port(portValue)
        }.build()
        this.dns = dns
        this.socketFactory = socketFactory
        this.proxyAuthenticator = proxyAuthenticator
        // toImmutableList copies both lists, so if the caller later changes its own list, this
        // address stays unchanged.
        this.protocols = protocols.toImmutableList()
        this.connectionSpecs = connectionSpecs.toImmutableList()
        this.proxySelector = proxySelector
        this.proxy = proxy
        this.sslSocketFactory = sslSocketFactory
        this.hostnameVerifier = hostnameVerifier
        this.certificatePinner = certificatePinner
    }
    /**
     * Compares every setting except socketFactory, plus the URL port. Host and scheme are not
     * compared, so two targets on different hosts with the same port and settings match here.
     */
    fun equalsAddress(that: Address2) : Boolean {
        return (dns == that.dns &&
                proxyAuthenticator == that.proxyAuthenticator &&
                protocols == that.protocols &&
                connectionSpecs == that.connectionSpecs &&
                proxySelector == that.proxySelector &&
                proxy == that.proxy &&
                sslSocketFactory == that.sslSocketFactory &&
                hostnameVerifier == that.hostnameVerifier &&
                certificatePinner == that.certificatePinner &&
                url.port == that.url.port)
    }
    /**
     * Also requires url equality, which brings in host and scheme; any argument that is not an
     * Address2, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Address2) {
            return (url == other.url
                && equalsAddress(other))
        }
        return false
    }

    /**
     * Starts at 17 and folds in each field with multiplier 31; nullable fields go through
     * Objects.hashCode, which gives 0 for null. Everything equals compares is covered, so equal
     * addresses hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + url.hashCode()
        result = result * 31 + dns.hashCode()
        result = result * 31 + proxyAuthenticator.hashCode()
        result = result * 31 + protocols.hashCode()
        result = result * 31 + connectionSpecs.hashCode()
        result = result * 31 + proxySelector.hashCode()
        result = result * 31 + Objects.hashCode(proxy)
        result = result * 31 + Objects.hashCode(sslSocketFactory)
        result = result * 31 + Objects.hashCode(hostnameVerifier)
        result = result * 31 + Objects.hashCode(certificatePinner)
        return result
    }

    /**
     * Produces a decoded prefix, then host:port, such as h:443 for host h and port 443. It then
     * adds the proxy when one is set, or the proxySelector otherwise, with b_2.c joining the last
     * part.
     */
    override fun toString(): String {
        val hostSeed = MessageUtils.seed()
        val builder = StringBuilder().append(MessageUtils.decode(4,
            if (hostSeed * 4 % hostSeed == 0) "" else TextCodec.decode(58, 72, "")))
            .append(url.host).append(':').append(url.port)
        val proxySeed = MessageUtils.seed()
        builder.append(MessageUtils.decode(3,
            if (proxySeed * 3 % proxySeed != 0) StringDecoder.decode(54, "") else ""))
        val tailSeed = MessageUtils.seed()
        val proxyText = proxy?.let {
            MessageUtils.decode(2,
                if (tailSeed * 5 % tailSeed == 0) "" else StringTable.decode(15, ""))+("$it")
        } ?: (MessageUtils.decode(2,
            if (tailSeed * 4 % tailSeed == 0) "" else `ButterKnife$1`.b(10,
                ""))+("$proxySelector"))
        return b_2.c(builder, proxyText, "")
    }
}
