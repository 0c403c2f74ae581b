/*
 * Reads optimizer export text back into a SelectorExportDocument and stops at the first failed
 * check. The checks run in a fixed order: JSON object, format string, integer version, version
 * migration through JsonMigrator, name, config object, then config upgrade and settings
 * normalization via SelectorConfigCodec. Migration exceptions and config-stage error codes are
 * translated into import-stage codes, so callers handle one family of SelectorException.
 */
package com.dradazo.tool.genshin.core.data.io.selector

import com.dradazo.tool.genshin.core.data.selector.SelectorConfigCodec
import com.dradazo.tool.genshin.core.data.selector.SelectorErrorCode
import com.dradazo.tool.genshin.core.data.selector.SelectorException
import com.dradazo.tool.genshin.core.serialization.JsonMigrator
import com.dradazo.tool.genshin.core.serialization.MissingUpgraderException
import com.dradazo.tool.genshin.core.serialization.UnsupportedVersionException
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

object SelectorImporter {

    /** 导入文档的版本迁移器，目标版本为 1，版本字段为 "version"。 */
    private val upgrader = JsonMigrator(1, "version")

    /** 解析 optimizer 导出 JSON，并把配置语义错误映射为导入路径更具体的错误码。 */
    fun parse(text: String): SelectorExportDocument {
        // 先解析外层文档。
        val root = try {
            // Any decode failure becomes INVALID_IMPORT with the original exception as cause,
            // including text whose top level is not an object.
            json.decodeFromString(JsonObject.serializer(), text)
        } catch (e: Exception) {
            throw SelectorException(SelectorErrorCode.INVALID_IMPORT, e.message, e)
        }
        // 先校验 format，再校验 version。
        val format = (root["format"] as? JsonPrimitive)?.contentOrNull
            ?: throw SelectorException(SelectorErrorCode.UNSUPPORTED_IMPORT_FORMAT, "Missing or invalid format")
        if (format != SelectorExportDocument.FORMAT) {
            throw SelectorException(SelectorErrorCode.UNSUPPORTED_IMPORT_FORMAT, format)
        }
        // A missing, non-primitive or non-integer version, such as 1.5, counts as INVALID_IMPORT
        // rather than as an unsupported version.
        val version = (root["version"] as? JsonPrimitive)?.intOrNull
            ?: throw SelectorException(SelectorErrorCode.INVALID_IMPORT, "Missing or invalid version")
        val versionedRoot = try {
            upgrader.migrate(root, version)
        } catch (e: UnsupportedVersionException) {
            throw SelectorException(SelectorErrorCode.UNSUPPORTED_IMPORT_VERSION, e.version.toString(), e)
        } catch (e: MissingUpgraderException) {
            throw SelectorException(SelectorErrorCode.IMPORT_UPGRADE_UNAVAILABLE, e.fromVersion.toString(), e)
        }
        // 导出名只接受字符串值；缺失或 null 视为空名。
        val name = when (val rawName = versionedRoot["name"]) {
            null, is JsonNull -> ""

            is JsonPrimitive -> if (rawName.isString) {
                rawName.contentOrNull?.trim() ?: throw invalidName()
            } else {
                throw invalidName()
            }

            else -> throw invalidName()
        }
        // Unlike name, config has no fallback, so a missing or non-object config fails.
        val config = versionedRoot["config"] as? JsonObject
            ?: throw SelectorException(SelectorErrorCode.INVALID_IMPORT, "Property 'config' must be an object")
        return try {
            // 先升级配置，再规范化 settings。
            val stableConfig = SelectorConfigCodec.upgrade(config)
            // The result is stamped with the default format and version 1, whatever version the
            // input declared.
            SelectorExportDocument(
                format = SelectorExportDocument.FORMAT,
                version = 1,
                name = name,
                config = SelectorConfigCodec.normalizeSettings(stableConfig),
            )
        } catch (e: SelectorException) {
            // Only SelectorException is remapped; other exceptions from the codec propagate
            // unchanged.
            throw mapImportError(e)
        }
    }

    /** 把配置阶段的错误码映射为导入阶段的错误码，其余错误原样返回。 */
    private fun mapImportError(e: SelectorException): SelectorException = when (e.errorCode) {
        SelectorErrorCode.UNSUPPORTED_CONFIG_VERSION ->
            SelectorException(SelectorErrorCode.UNSUPPORTED_IMPORT_VERSION, e.detail, e)
        SelectorErrorCode.CONFIG_UPGRADE_UNAVAILABLE ->
            SelectorException(SelectorErrorCode.IMPORT_UPGRADE_UNAVAILABLE, e.detail, e)
        SelectorErrorCode.INVALID_CONFIG ->
            SelectorException(SelectorErrorCode.INVALID_IMPORT, e.detail, e)
        else -> e
    }

    /** name 无效时的导入错误。 */
    private fun invalidName(): SelectorException =
        SelectorException(SelectorErrorCode.INVALID_IMPORT, "Invalid name")
}
