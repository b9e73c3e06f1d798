package unnamed

/**
 * Runs the ad and session start-up (its steps come with the ad start-up job).
 */
class InitHelperRunner
