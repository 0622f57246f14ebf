package app.splash

/** The splash fragment's injector: the fragment component serves it. */
interface SecondSessionBannerPlan
