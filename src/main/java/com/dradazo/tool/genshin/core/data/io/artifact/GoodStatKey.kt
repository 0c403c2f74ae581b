/*
 * Links each stat key in serialized artifact data to a StatType. kotlinx.serialization matches the
 * @SerialName strings, and a decoded key is converted through its stat property.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.core.data.artifact.StatType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GoodStatKey(
    val stat: StatType,
) {
    @SerialName("hp")
    Hp(StatType.Hp),

    /**
     * A trailing underscore marks the rate variant: "hp_" maps to HpRate while "hp" maps to the
     * flat Hp stat, and atk and def follow the same pattern.
     */
    @SerialName("hp_")
    HpPercent(StatType.HpRate),

    @SerialName("atk")
    Atk(StatType.Atk),

    @SerialName("atk_")
    AtkPercent(StatType.AtkRate),

    @SerialName("def")
    Def(StatType.Def),

    @SerialName("def_")
    DefPercent(StatType.DefRate),

    @SerialName("critRate_")
    CritRate(StatType.Cr),

    @SerialName("critDMG_")
    CritDamage(StatType.Cd),

    @SerialName("enerRech_")
    EnergyRecharge(StatType.Er),

    @SerialName("eleMas")
    ElementalMastery(StatType.Em),

    @SerialName("heal_")
    HealingBonus(StatType.Healing),

    /**
     * Each elemental key maps to the damage bonus of that one element.
     */
    @SerialName("physical_dmg_")
    PhysicalDamage(StatType.PhysicalDmg),

    @SerialName("anemo_dmg_")
    AnemoDamage(StatType.AnemoDmg),

    @SerialName("geo_dmg_")
    GeoDamage(StatType.GeoDmg),

    @SerialName("electro_dmg_")
    ElectroDamage(StatType.ElectroDmg),

    @SerialName("dendro_dmg_")
    DendroDamage(StatType.DendroDmg),

    @SerialName("hydro_dmg_")
    HydroDamage(StatType.HydroDmg),

    @SerialName("pyro_dmg_")
    PyroDamage(StatType.PyroDmg),

    @SerialName("cryo_dmg_")
    CryoDamage(StatType.CryoDmg),
}
