/*
 * Binds JNA direct-mapped functions of the native calculation library. The init block runs on
 * first access to the object; if registration throws, the object fails to initialize. Each
 * function exchanges RustBuffer.ByValue data and reports status through a trailing
 * UniffiRustCallStatus, readable via isSuccess, isError and isPanic.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Native

object UniffiLib {
    init {
        // Binds the external functions below to the native "calculation" library
        Native.register(UniffiLib::class.java, findLibraryName("calculation"))
    }
    external fun uniffi_calculation_fn_func_maximize_artifacts(`calculations`: RustBuffer.ByValue,`artifactSetBuffer`: RustBuffer.ByValue,`config`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_calculation_fn_func_create_artifact_config(uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_calculation_fn_func_filter_artifacts(`artifacts`: RustBuffer.ByValue,`activeStats`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * concurrent and maxCount are signed Byte, so only -128 to 127 fits; a maxCount of 200 would
     * arrive as -56.
     */
    external fun uniffi_calculation_fn_func_select_artifacts(`concurrent`: Byte,`artifacts`: RustBuffer.ByValue,`calculations`: RustBuffer.ByValue,`artifactSetBuffer`: RustBuffer.ByValue,`maxCount`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_calculation_fn_func_upgrade_artifact(`artifact`: RustBuffer.ByValue,`toLevel`: Byte,`random`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_calculation_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns Unit, so a failed free shows only in uniffi_out_err.
     */
    external fun ffi_calculation_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    
}
