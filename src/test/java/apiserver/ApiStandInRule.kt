package apiserver

import org.junit.rules.ExternalResource

/** Runs the API stand-in on a free port for each test and points the app's api.base.url setting at it. */
class ApiStandInRule : ExternalResource() {
    lateinit var server: ApiStandInServer

    override fun before() {
        // Port 0 lets the system pick any free port.
        server = ApiStandInServer(0).start()
        System.setProperty("api.base.url", server.baseUrl)
    }

    override fun after() {
        System.clearProperty("api.base.url")
        server.stop()
    }
}
