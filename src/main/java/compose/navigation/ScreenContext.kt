package compose.navigation

/** The host a graph of destinations is built in, as the copied builder code (NavHostLambda kind 5) types it. */
interface ScreenContext
