/*
 * Holds a provider and context so that retrieveInstallInfo runs only when this LogSafeRunnable's
 * onRun is invoked.
 */
package io.bidmachine

import android.content.Context
import io.bidmachine.internal.utils.LogSafeRunnable

class InstallInfoProviderRunnable(
    private val provider: InstallInfoProvider,
    private val context: Context
) : LogSafeRunnable {
    override fun onRun() = provider.retrieveInstallInfo(context)
}
