/*
 * Socket factory that takes the default TLS factory from an SSLContext built with platform key
 * managers, trust managers and random source. Every createSocket overload is routed through that
 * factory, and each SSL socket it returns is limited to TLS 1.1 and 1.2. Cipher-suite queries pass
 * straight through unchanged.
 */
package com.teltatro.que.classes

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor() :
    SSLSocketFactory() {

    private val delegate: SSLSocketFactory

    /**
     * Both cipher lists come straight from the delegate and are not narrowed to the protocols
     * enabled below.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    init {

        val context = SSLContext.getInstance("TLS")
        // Three nulls select the installed providers' default key managers, trust managers and
        // SecureRandom, so certificate checking is the platform default.
        context.init(null, null, null)
        delegate = context.socketFactory
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        return enableTLSOnSocket(delegate.createSocket())
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // Wraps an already connected socket s in TLS to host:port; autoClose makes closing the TLS
        // socket close s too.
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort))
    }

    // Restricts SSL sockets to TLS 1.1 and 1.2
    private fun enableTLSOnSocket(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Assigning a protocol the socket does not support throws IllegalArgumentException,
            // which propagates out of the createSocket call.
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }
}
