/*
 * Rewrites legacy selector configs by renaming one buff inside each action's buff list. Every
 * other part of the document is copied unchanged, and keys keep their original order.
 */
package com.dradazo.tool.genshin.core.data.selector

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

internal object SelectorConfigUpgrader {

    fun upgrade(config: JsonObject): JsonObject {
        return renameLegacyBuffs(config)
    }

    /**
     * Input that does not fit the expected shape passes through untouched rather than failing.
     * This covers a missing actions array, a non-object action, a missing buffs array, a
     * non-object buff, or a buff whose name is not exactly buff_lunar_stellar_base_dmg.
     */
    private fun renameLegacyBuffs(config: JsonObject): JsonObject {
        val actions = config["actions"] as? JsonArray ?: return config
        return buildJsonObject {
            config.forEach { (key, value) -> put(key, value) }
            put("actions", JsonArray(actions.map { action ->
                val actionObject = action as? JsonObject ?: return@map action
                val buffs = actionObject["buffs"] as? JsonArray ?: return@map action
                buildJsonObject {
                    actionObject.forEach { (key, value) -> put(key, value) }
                    put("buffs", JsonArray(buffs.map { buff ->
                        val buffObject = buff as? JsonObject ?: return@map buff
                        val name = (buffObject["name"] as? JsonPrimitive)?.contentOrNull
                        if (name != "buff_lunar_stellar_base_dmg") {
                            return@map buff
                        }
                        buildJsonObject {
                            buffObject.forEach { (key, value) -> put(key, value) }
                            // Only name is overwritten. The buff's other keys keep their values
                            // and positions.
                            put("name", "buff_reaction_base_dmg")
                        }
                    }))
                }
            }))
        }
    }
}
