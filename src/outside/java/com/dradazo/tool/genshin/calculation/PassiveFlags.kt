/*
 * Holds four passive on/off flags as an immutable CharacterSpec subtype with value equality.
 */
package com.dradazo.tool.genshin.calculation

data class PassiveFlags(
    val aLadysCodeOfConductActive: Boolean,
    val lightOfRationalismeActive: Boolean,
    val morrowAfterTheGoldenDuskActive: Boolean,
    val narcissusWakesHerEyesUponTheDawnActive: Boolean,
) : CharacterSpec() {

    companion object
}
