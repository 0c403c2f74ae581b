/*
 * Set-bonus constraint for the selector, serialized under snake_case names, which chooses the set
 * calculation to apply.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.Modifier2
import com.dradazo.tool.genshin.calculation.NoReaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelectorSetConstraint {
    @SerialName("any")
    Any,

    @SerialName("four")
    Four,

    @SerialName("two_and_two")
    TwoAndTwo,

    @SerialName("two")
    Two,
    ;

    // The calculation classes share names with the entries, so they are referenced by full name.
    fun createCalculation(set1: ArtifactSet?, set2: ArtifactSet?): Modifier2 = when (this) {
        // A missing set degrades to NoReaction instead of failing. Four and Two need only set1 and
        // ignore set2, TwoAndTwo needs both sets, and Any ignores both. For example, TwoAndTwo
        // with set2 null yields NoReaction.
        Any -> NoReaction
        Four -> set1?.let { com.dradazo.tool.genshin.calculation.Four(it) } ?: NoReaction
        TwoAndTwo -> if (set1 != null && set2 != null) com.dradazo.tool.genshin.calculation.TwoAndTwo(set1, set2) else NoReaction
        Two -> set1?.let { com.dradazo.tool.genshin.calculation.Two(it) } ?: NoReaction
    }
}
