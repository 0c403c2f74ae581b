/*
 * A YumemizukiMizukiAction variant whose only data is its crit type.
 */
package com.dradazo.tool.genshin.calculation

data class SkillRadiantStellarSwirl(val dmgCrCd: CritType) : YumemizukiMizukiAction() {
    companion object {
    }
}
