package com.dradazo.tool.genshin.startup

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

/**
 * Lets one instance run at a time: the first start holds a lock on app.lock in the app directory
 * until its process ends.
 */
object StartupCheck {
    /**
     * The lock is kept in a field so that the lock and its channel stay open until the process
     * ends.
     */
    private var lock: FileLock? = null

    @Synchronized
    fun passes(): Boolean {
        // A repeated call in the same process returns true without trying to lock again.
        if (lock != null) return true
        return try {
            val channel = RandomAccessFile(File(AppDirectories.baseDir(), "app.lock"), "rw").channel
            lock = channel.tryLock()
            // tryLock returns null while another process holds the lock. The channel is then
            // closed so that no file handle stays open.
            if (lock == null) channel.close()
            lock != null
        } catch (e: OverlappingFileLockException) {
            false
        } catch (e: java.io.IOException) {
            false
        }
    }
}
