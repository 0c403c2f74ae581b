/*
 * Converts Element values to and from a 4-byte int that is the enum ordinal shifted up by one.
 */
package com.dradazo.tool.genshin.calculation

import java.nio.ByteBuffer

public object ElementConverter: FfiConverterRustBuffer<Element> {
    override fun read(bb: ByteBuffer): Element {
        try {
            return Element.entries.get(bb.getInt() - 1)
        } catch( e: IndexOutOfBoundsException ) {
            // Any int outside 1 to entries.size, such as 0, ends here as a RuntimeException that
            // carries the index error as its cause.
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: Element): ULong {
        return 4UL
    }

    override fun write(value: Element, bb: ByteBuffer) {
        bb.putInt(value.ordinal + 1)
    }

}
