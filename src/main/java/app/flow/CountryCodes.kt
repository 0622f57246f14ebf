/*
 * A suspending contract. withLock returns whatever its block returns, and tryWithLock hands its
 * block a flag telling whether the lock was taken.
 */
package app.flow

import app.splash.FlowCollectWrapper

/**
 * Coordinates access to one data file (DataStore's InterProcessCoordinator under the name the project's code uses):
 * runs blocks under its lock, keeps a version counter and tells of updates.
 */
interface CountryCodes {
    suspend fun withLock(block: suspend () -> Any?): Any?
    suspend fun tryWithLock(block: suspend (Boolean) -> Any?): Any?
    suspend fun current(): Int
    suspend fun increment(): Int
    val stateFlow: FlowCollectWrapper
}
