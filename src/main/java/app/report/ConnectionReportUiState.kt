/*
 * Each report field arrives as its own state, so the screen can update one view per emission;
 * every field except the server name may be null.
 */
package app.report

/** What the connection report view model emits for its screen to show. */
sealed interface ConnectionReportUiState

/** The session time, shown with the protocol tag when that is on. */
data class ProtocolState(val protocol: String?) : ConnectionReportUiState

data class IpAddressState(val ipAddress: String?) : ConnectionReportUiState

/** The server's city. */
data class ServerNameState(val serverName: String) : ConnectionReportUiState

data class ServerFlagState(val serverFlag: String?) : ConnectionReportUiState
