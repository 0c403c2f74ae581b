/*
 * Lists the stat types an artifact can carry, each with a flag for percentage values and the
 * string key used when serializing.
 */
package com.dradazo.tool.genshin.core.data.artifact

import kotlinx.serialization.Serializable

/**
 * Decoding matches on key, so a key shared by two entries would make decoding it fail.
 */
@Serializable(with = StatTypeSerializer::class)
enum class StatType(val percentage: Boolean, val key: String) {
    Hp(false, "hp"),
    HpRate(true, "hp_rate"),
    Atk(false, "atk"),
    AtkRate(true, "atk_rate"),
    Def(false, "def"),
    DefRate(true, "def_rate"),
    Cr(true, "cr"),
    Cd(true, "cd"),
    Er(true, "er"),
    Em(false, "em"),
    Healing(true, "healing"),
    PhysicalDmg(true, "physical_dmg"),
    AnemoDmg(true, "anemo_dmg"),
    GeoDmg(true, "geo_dmg"),
    ElectroDmg(true, "electro_dmg"),
    DendroDmg(true, "dendro_dmg"),
    HydroDmg(true, "hydro_dmg"),
    PyroDmg(true, "pyro_dmg"),
    CryoDmg(true, "cryo_dmg")
}
