// Stand-in for Play In-App Review's ReviewManager implementation: holds the service requester.
package review

class ReviewClient(val service: Any)
