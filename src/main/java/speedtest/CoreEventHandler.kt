package speedtest

/** What the speed-test view model emits for its screen to render. */
interface CoreEventHandler
