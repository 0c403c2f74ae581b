package com.dradazo.tool.genshin.lib.updater.selfhosted

import com.dradazo.tool.genshin.lib.updater.UpdateInfo
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
internal data class SelfHostedManifest(
    val versionCode: Long,
    val versionName: String? = null,
    /** Epoch millis. */
    val publishedAt: Long? = null,
    val priority: Int = 0,
    /** Changelog text keyed by locale tag; `en` is the fallback. */
    val changelog: Map<String, String>? = null,
    val packages: List<SelfHostedPackage> = emptyList(),
) {
    /**
     * Picks the package to download:
     *  1. Keep packages whose platform matches [platform] (ignoring case) and
     *     whose arch is missing, `universal`, or one of [archPrefs].
     *  2. Group them by [archRank] and keep the lowest-ranked group.
     *  3. Sort that group with the locale-variant comparator and take the first.
     *  4. Collect the URLs of every package in the group that shares the
     *     first one's file name, sha256 and size.
     */
    fun selectPackage(
        platform: String,
        archPrefs: List<String>,
        localeVariant: String?,
    ): ResolvedPackage? {
        // If nothing matches, every group is empty and the method returns null.
        val archCompatible = packages.filter { pkg ->
            pkg.platform.equals(platform, true) &&
                (
                    pkg.arch == null ||
                        pkg.arch.equals("universal", true) ||
                        archPrefs.any { pkg.arch.equals(it, true) }
                    )
        }
        val byArchRank = archCompatible.groupBy { archRank(archPrefs, it.arch) }
        val archBest = byArchRank.minByOrNull { it.key }?.value ?: return null

        // Tie-break inside the best group by locale variant
        val locale = localeVariant?.takeIf(String::isNotEmpty)
        // An empty variant becomes null here, so the comparator never has to handle "".
        val comparator = LanguageComparator(locale)

        val sorted = archBest.sortedWith(comparator)
        val first = sorted.firstOrNull() ?: return null

        val urls = sorted
            .mapNotNull { pkg ->
                pkg.url.takeIf {
                    // Only packages that are byte-identical to the chosen one are kept, so every
                    // returned URL is a mirror of the same file. The first package always matches
                    // itself, so urls is never empty.
                    pkg.fileName == first.fileName &&
                        pkg.sha256 == first.sha256 &&
                        pkg.sizeBytes == first.sizeBytes
                }
            }

        return ResolvedPackage(
            fileName = first.fileName,
            sizeBytes = first.sizeBytes,
            sha256 = first.sha256,
            urls = urls,
        )
    }

    fun toUpdateInfo(selected: ResolvedPackage, localeVariant: String?): UpdateInfo {
        // The lookup runs localeVariant first, then `en`, then whatever entry the map yields
        // first. The result is null if changelog is null or empty.
        val resolvedChangelog = localeVariant?.let { changelog?.get(it) }
            ?: changelog?.get("en")
            ?: changelog?.values?.firstOrNull()
        return UpdateInfo(
            versionCode = versionCode,
            versionName = versionName,
            changelog = resolvedChangelog,
            sizeBytes = selected.sizeBytes,
            priority = priority,
            publishedAt = publishedAt?.let { Instant.fromEpochMilliseconds(it) },
            selectedPackage = selected,
        )
    }

    /**
     * Lower rank = better fit. A missing or `universal` arch ranks 1; an arch
     * at position 0 (or absent) in [archPrefs] ranks 0, any later position
     * ranks its index + 1.
     */
    private fun archRank(archPrefs: List<String>, packageArch: String?): Int = when {
        packageArch == null || packageArch.equals("universal", true) -> 1
        else -> {
            val index = archPrefs.indexOfFirst { it.equals(packageArch, true) }
            // Rank 0 goes to the first preferred arch and also to an arch not in archPrefs, though
            // the filter keeps unlisted arches out. Later positions skip rank 1, so e.g. prefs
            // [arm64, armeabi] rank arm64 at 0, universal at 1 and armeabi at 2.
            if (index <= 0) 0 else index + 1
        }
    }
}
