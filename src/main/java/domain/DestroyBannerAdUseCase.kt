/*
 * Forwards the screen label to the banner repository's remove and returns its answer unchanged,
 * using the shared repository instance by default.
 */
package domain

import banner.BannerAdRepository

/**
 * Destroys the banner shown on a screen (by label); returns whether there was one.
 */
class DestroyBannerAdUseCase(private val repository: BannerAdRepository = BannerAdRepository.instance) {
    operator fun invoke(label: String): Boolean = repository.remove(label)
}
