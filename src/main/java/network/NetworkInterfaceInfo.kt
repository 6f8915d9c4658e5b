package network

import java.net.NetworkInterface

/** A network interface of the device as the listing keeps it. */
class NetworkInterfaceInfo(@JvmField val networkInterface: NetworkInterface)
