package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorEntity
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<List<SelectorConfiguration>>
) : FlowCollector<List<SelectorEntity>> {
    /**
     * Exactly one downstream emission per upstream list, and an empty list emits an empty list.
     */
    override suspend fun emit(value: List<SelectorEntity>) {
        downstream.emit(value.map { SelectorResultMapper.fromDocument(it) })
    }
}
