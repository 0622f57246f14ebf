// Stand-in for Play In-App Review's ReviewInfo: the result of a review-flow request, handed to
// launchReviewFlow. The stand-in review service never grants a flow, so it holds nothing.
package reviewinfo

class ReviewResult
