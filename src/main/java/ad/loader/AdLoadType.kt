package ad.loader

// Where an ad loader stands in its load
enum class AdLoadType {
    DEFAULT, IDLE, NONE, LOADING, TIMED_OUT, READY, LOADED, NOT_LOADED, FAILED
}
