// Join (datatransport's LogEventDropped.Reason under an R8-renamed name; used by app/dispatch3/RunnableWrapper.kt): the served enum.
package q4

typealias c_2 = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
