/*
 * Replacement for the DroidNet library (not served here): tells listeners when the device goes
 * online or offline, watching Android's ConnectivityManager.
 */
package com.droidnet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

fun interface InternetConnectivityListener {
    fun onInternetConnectivityChanged(isConnected: Boolean)
}

class DroidNet private constructor(private val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<InternetConnectivityListener>()

    val isConnected: Boolean
        @Suppress("DEPRECATION")
        get() = connectivityManager.activeNetworkInfo?.isConnected == true

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                notifyListeners(true)
            }

            override fun onLost(network: Network) {
                notifyListeners(false)
            }
        })
    }

    private fun notifyListeners(connected: Boolean) {
        mainHandler.post { listeners.toList().forEach { it.onInternetConnectivityChanged(connected) } }
    }

    fun addInternetConnectivityListener(listener: InternetConnectivityListener) {
        listeners.add(listener)
        listener.onInternetConnectivityChanged(isConnected)
    }

    companion object {
        private var instance: DroidNet? = null

        /** One instance for the application; a new application (as in each test) gets its own. */
        fun init(context: Context): DroidNet =
            instance?.takeIf { it.context === context.applicationContext }
                ?: DroidNet(context.applicationContext).also { instance = it }

        fun getInstance(): DroidNet = checkNotNull(instance) { "DroidNet.init was not called" }
    }
}
