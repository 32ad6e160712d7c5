package com.oblevia.govegan.infrastructure

import android.app.Application
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import platform.DispatchLambda

/**
 * The application: starts Koin through the start code of [DispatchLambda] kind 12 (logger,
 * Android context, then the extra, main and data modules).
 */
class GoVeganApplication : Application() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        startKoin(DispatchLambda(this, 12) as KoinApplication.() -> Unit)
    }
}
