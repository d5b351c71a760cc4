package sync

/** An object to lock on. */
class LockObject
