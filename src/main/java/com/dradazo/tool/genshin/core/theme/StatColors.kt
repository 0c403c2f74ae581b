package com.dradazo.tool.genshin.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dradazo.tool.genshin.core.data.artifact.StatType

private val lightStatColors: Map<StatType, Color> = mapOf(
    StatType.Hp to Color(0xFF2E7D32),
    StatType.HpRate to Color(0xFF7CB342),
    StatType.Atk to Color(0xFF1976D2),
    StatType.AtkRate to Color(0xFF42A5F5),
    StatType.Def to Color(0xFF795548),
    StatType.DefRate to Color(0xFFA1887F),
    StatType.Em to Color(0xFF8E24AA),
    StatType.Er to Color(0xFF00897B),
    StatType.Cr to Color(0xFFE53935),
    StatType.Cd to Color(0xFFFB8C00),
)

private val darkStatColors: Map<StatType, Color> = mapOf(
    StatType.Hp to Color(0xFF81C784),
    StatType.HpRate to Color(0xFF4CAF50),
    StatType.Atk to Color(0xFF64B5F6),
    StatType.AtkRate to Color(0xFF2196F3),
    StatType.Def to Color(0xFFBCAAA4),
    StatType.DefRate to Color(0xFF8D6E63),
    StatType.Em to Color(0xFFBA68C8),
    StatType.Er to Color(0xFF4DB6AC),
    StatType.Cr to Color(0xFFE57373),
    StatType.Cd to Color(0xFFFFB74D),
)

@Composable
fun subStatColor(stat: StatType): Color {
    // Dark theme reads darkStatColors and light theme reads lightStatColors. Both maps must list
    // the same StatType keys, otherwise a stat gets a stat color in one theme and primary in the
    // other.
    return (if (LocalIsDarkTheme.current) darkStatColors[stat] else lightStatColors[stat])
        ?: MaterialTheme.colorScheme.primary
}
