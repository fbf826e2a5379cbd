/*
 * Delivers a stored retriever state to its StateListener through onRetrieverState once this
 * LogSafeRunnable runs.
 */
package io.bidmachine

import io.bidmachine.internal.utils.LogSafeRunnable

class StateListenerRunnable(
    private val listener: InstallInfoProvider.Retriever.StateListener,
    private val state: Int
) : LogSafeRunnable {
    override fun onRun() = listener.onRetrieverState(state)
}
