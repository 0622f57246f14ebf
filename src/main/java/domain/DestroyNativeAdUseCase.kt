package domain

import app.ads.cache2.NativeAdRepository

/**
 * Holds the native ad cache whose ads are dropped and destroyed after they were shown
 * (NativeAdRepository.destroy).
 */
class DestroyNativeAdUseCase(val repository: NativeAdRepository)
