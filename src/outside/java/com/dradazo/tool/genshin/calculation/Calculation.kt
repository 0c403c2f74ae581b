/*
 * Wraps native calculation functions reached through UniffiLib. Each public wrapper lowers its
 * arguments with FFI converters, runs the native function inside uniffiRustCallWithError with a
 * fresh call-status object, then lifts the result into a Kotlin value. checkCallStatus runs after
 * the native call returns and throws on error or panic, so lifting only happens for a successful
 * call. findLibraryName chooses the native library name, and a system property can override the
 * default.
 */
package com.dradazo.tool.genshin.calculation

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For component X the key is uniffi.component.X.libraryOverride; an unset property yields
    // null, which falls back to the default name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    return libOverride ?: "calculation"
}

private inline fun <U, reified E : Throwable> uniffiRustCallWithError(
    errorHandler: CallErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // The callback passes this status to the native function, which fills it in; the return value
    // is held back and only returned once checkCallStatus has found no failure.
    var status = UniffiRustCallStatus()
    val return_value = callback(status)
    checkCallStatus(errorHandler, status)
    return return_value
}

internal fun <E : Throwable> checkCallStatus(
    errorHandler: CallErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else {
        // Anything that is neither success nor error is either a panic or an unrecognized code,
        // and both end as CalculationException.
        if (status.isPanic()) {
            // when the rust code sees a panic, it tries to construct a rustBuffer
            // with the message.  but if that code panics, then it just sends back
            // an empty buffer.
            if (status.error_buf.len > 0) {
                throw CalculationException(FfiConverterString.lift(status.error_buf))
            } else {
                throw CalculationException("Rust panic")
            }
        } else {
            throw CalculationException("Unknown rust call status: $status.code")
        }
    }
}

/**
 * Every wrapper here passes UnexpectedCallErrorHandler, so an error status is converted through
 * that handler's lift.
 */
fun createArtifactConfig(): ArtifactConfig =
    FfiConverterTypeArtifactConfig.lift(
        uniffiRustCallWithError(UnexpectedCallErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_calculation_fn_func_create_artifact_config(
                _status,
            )
        },
    )

/**
 * Demands are lowered and the result lifted with EntryConverter, so the returned list has the same
 * type as the input demands.
 */
fun filterArtifacts(
    demands: List<ArtifactDemand>,
    slots: List<ArtifactSlot>,
): List<ArtifactDemand> =
    EntryConverter.lift(
        uniffiRustCallWithError(UnexpectedCallErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_calculation_fn_func_filter_artifacts(
                EntryConverter.lower(demands),
                FfiConverterSequenceTypeArtifactSlot.lower(slots),
                _status,
            )
        },
    )

fun maximizeArtifacts(
    artifacts: List<Artifact>,
    modifier: Modifier,
    maximizerConfig: ArtifactMaximizerConfig,
): ArtifactMaximizationResult =
    FfiConverterTypeArtifactMaximizationResult.lift(
        uniffiRustCallWithError(UnexpectedCallErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_calculation_fn_func_maximize_artifacts(
                FfiConverterSequenceTypeArtifact.lower(artifacts),
                FfiConverterTypeModifier.lower(modifier),
                FfiConverterTypeArtifactMaximizerConfig.lower(maximizerConfig),
                _status,
            )
        },
    )

/**
 * topN is lowered as an unsigned byte, so it ranges over 0..255.
 */
fun selectArtifacts(
    evenWeights: Boolean,
    demands: List<ArtifactDemand>,
    artifacts: List<Artifact>,
    modifier: Modifier,
    topN: UByte,
): List<String> =
    FfiConverterSequenceString.lift(
        uniffiRustCallWithError(UnexpectedCallErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_calculation_fn_func_select_artifacts(
                FfiConverterBoolean.lower(evenWeights),
                EntryConverter.lower(demands),
                FfiConverterSequenceTypeArtifact.lower(artifacts),
                FfiConverterTypeModifier.lower(modifier),
                FfiConverterUByte.lower(topN),
                _status,
            )
        },
    )

fun upgradeArtifact(
    artifact: Artifact,
    deltaLevel: UByte,
    giantSkill: Boolean,
): Artifact =
    FfiConverterTypeArtifact.lift(
        uniffiRustCallWithError(UnexpectedCallErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_calculation_fn_func_upgrade_artifact(
                FfiConverterTypeArtifact.lower(artifact),
                FfiConverterUByte.lower(deltaLevel),
                FfiConverterBoolean.lower(giantSkill),
                _status,
            )
        },
    )
