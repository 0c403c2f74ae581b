/*
 * Shares one coroutine scope on the IO dispatcher, where a failing child does not cancel its
 * siblings.
 */
package com.dradazo.tool.genshin.core.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IoScopeHolder {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
