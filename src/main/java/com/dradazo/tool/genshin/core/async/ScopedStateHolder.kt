/*
 * Keeps a value observable as a StateFlow and reloads it in the background. A subclass supplies
 * load, and refresh runs it on the scope and publishes the result through setState. currentJob
 * ensures that at most one load runs at a time.
 */
package com.dradazo.tool.genshin.core.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class ScopedStateHolder<T>(
    initialState: T,
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<T> = _state.asStateFlow()
    private val _pendingChange = MutableStateFlow<T?>(null)
    private val currentJob = MutableStateFlow<Job?>(null)

    protected abstract suspend fun load(): T

    protected fun setState(value: T) {
        _state.value = value
    }

    fun refresh() {
        while (true) {
            val existing = currentJob.value
            if (existing?.isActive == true) return

            // The job is created lazily, so nothing runs until it has been recorded in currentJob.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                setState(load())
            }
            if (currentJob.compareAndSet(existing, job)) {
                job.invokeOnCompletion {
                    // The slot is cleared only if it still holds this job, so a later refresh can
                    // start a new load.
                    currentJob.compareAndSet(job, null)
                }
                job.start()
                return
            }
            // Lost the CAS race — another caller won. Cancel our unstarted job and re-check.
            job.cancel()
        }
    }
}
