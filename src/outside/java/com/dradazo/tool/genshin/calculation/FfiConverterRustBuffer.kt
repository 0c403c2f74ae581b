/*
 * Adds liftObject and lowerObject, which forward directly to the whole-buffer lift and lower
 * helpers.
 */
package com.dradazo.tool.genshin.calculation

public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType> {
    fun liftObject(value: RustBuffer.ByValue): KotlinType { return this.liftFromRustBuffer(value) }
    fun lowerObject(value: KotlinType): RustBuffer.ByValue { return this.lowerIntoRustBuffer(value) }
}
