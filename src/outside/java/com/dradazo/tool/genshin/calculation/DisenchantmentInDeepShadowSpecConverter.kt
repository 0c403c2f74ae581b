/*
 * Encodes DisenchantmentInDeepShadowSpec as reactionType followed by the boolean
 * attackingAffectedOpponent. Order matters here: read takes the reaction encoding first, so a
 * write that emitted the boolean first would shift every later byte.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object DisenchantmentInDeepShadowSpecConverter: FfiConverterRustBuffer<DisenchantmentInDeepShadowSpec> {
    override fun read(bb: ByteBuffer): DisenchantmentInDeepShadowSpec {
        return DisenchantmentInDeepShadowSpec(
            reactionType = ReactionConverter.read(bb),
            attackingAffectedOpponent = BooleanConverter.read(bb),
            )
    }

    /**
     * The sum of both fields' sizes, matching the two writes below.
     */
    override fun allocationSize(value: DisenchantmentInDeepShadowSpec): ULong {
        return (
            ReactionConverter.calculateSize(value.reactionType)
            + BooleanConverter.allocationSize(value.attackingAffectedOpponent)
            )
    }

    override fun write(value: DisenchantmentInDeepShadowSpec, bb: ByteBuffer) {
        ReactionConverter.write(value.reactionType, bb)
        BooleanConverter.write(value.attackingAffectedOpponent, bb)
    }

}
