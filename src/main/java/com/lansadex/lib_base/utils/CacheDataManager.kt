/*
 * Sums the sizes of all files under the internal cache directory and, when one exists, the
 * external cache directory, then formats the total. Clearing deletes each directory's contents but
 * keeps the directories themselves.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Measures and clears the app's cache folders (internal and external).
 */
object CacheDataManager {
    /**
     * Any failure during the walk comes back as a failed Result instead of being thrown.
     */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        formatSize(cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } })
    }

    fun clearAllCache(context: Context) {
        // listFiles returns null for an unreadable directory, which is then skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Bytes below 1 KB as "512B", larger sizes with two decimals: "1.50KB", "2.00MB".
     */
    private fun formatSize(bytes: Long): String {
        val units = listOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unit = 0
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1,572,864
        // bytes becomes 1536 KB, then 1.5 MB, printed as 1.50MB. Locale.US keeps the dot as the
        // decimal separator.
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${bytes}B" else String.format(Locale.US, "%.2f%s", size, units[unit])
    }
}
