package app.speedtest

import speedtest.CoreEventHandler

/** An event of a speed-test run (location, ping, rates, phases) that the screen renders. */
interface MeasurementEvent : CoreEventHandler
