package com.dradazo.tool.genshin.calculation

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays fields out in this order; it must match the native struct, or the fields are read at
 * the wrong offsets.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0
    @JvmField
    var len: Long = 0
    @JvmField
    var data: Pointer? = null

    /**
     * Returns null when data is null; otherwise a view over len bytes of native memory, not a
     * copy.
     */
    fun asByteBuffer(): ByteBuffer? {
        this.data?.let {
            return it.getByteBuffer(0, this.len)?.also {
                // Readers of this buffer expect big-endian values, so the order is set before the
                // buffer is returned.
                it.order(ByteOrder.BIG_ENDIAN)
            }
        }
        return null
    }

    /**
     * The buffer passed by value across the FFI boundary.
     */
    class ByValue: RustBuffer(), Structure.ByValue
    
    companion object {
        /**
         * Allocate a new buffer, given a size in bytes, using Rust's global allocator.
         * The buffer needs to be freed with a matching call to [free].
         *
         * @throws RuntimeException if the allocated buffer has no data pointer
         */
        fun alloc(size: Long): RustBuffer.ByValue {
            // Any error status from the allocator is unexpected here and is thrown by
            // checkCallStatus.
            val errorHandler = UnexpectedCallErrorHandler
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.ffi_calculation_rustbuffer_alloc(size, status)
            // Checked before the null test, so a failed call throws its own error rather than the
            // null-pointer one.
            checkCallStatus(errorHandler, status)
            
            // 檢查分配的 buffer 是否有效
            if (buffer.data == null) {
                // A null data pointer would later make asByteBuffer return null, so it fails here
                // instead.
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size.toULong()})")
            }
            
            return buffer
        }

        /**
         * Free the given buffer using Rust's global allocator.
         */
        fun free(buffer: RustBuffer.ByValue) {
            val errorHandler = UnexpectedCallErrorHandler
            val status = UniffiRustCallStatus()
            // Only buffers from alloc or from the native side may be passed here, and each only
            // once.
            UniffiLib.ffi_calculation_rustbuffer_free(buffer, status)
            checkCallStatus(errorHandler, status)
        }
    }
}
