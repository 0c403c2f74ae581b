/*
 * Maps each CritType to a 4-byte int equal to its ordinal plus one, and reads such ints back into
 * entries.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object CalcModeCodec: FfiConverterRustBuffer<CritType> {
    override fun read(bb: ByteBuffer): CritType {
        try {
            // A stored 1 gives entries[0]; a stored 0, or any number past the last entry, fails
            // the lookup.
            return CritType.entries.get(bb.getInt() - 1)
        } catch( e: IndexOutOfBoundsException ) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CritType): ULong {
        return 4UL
    }

    override fun write(value: CritType, bb: ByteBuffer) {
        bb.putInt(value.ordinal + 1)
    }

}
