package args

/** The premium screen's arguments when the splash screen opens it at the end of its flow. */
enum class SplashArgs {
    DEFAULT,
}
